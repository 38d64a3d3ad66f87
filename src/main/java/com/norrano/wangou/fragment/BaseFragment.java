package com.norrano.wangou.fragment;

import android.app.Fragment;

public class BaseFragment extends Fragment {

    /** Shows f in this fragment's container containerId. */
    public void replaceFragment(int containerId, Fragment f) {
        getChildFragmentManager().beginTransaction().replace(containerId, f).commit();
    }
}

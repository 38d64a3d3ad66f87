/*
 * Opens DetailActivity when its view is clicked, passing the fixed frg code 14 and the id of the
 * activity held by ProgressState2Fragment's detailHolder.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class OpenActivityDetailListener implements View.OnClickListener {
    final ProgressState2Fragment progressState2Fragment;


    OpenActivityDetailListener(ProgressState2Fragment progressState2Fragment) {
        this.progressState2Fragment = progressState2Fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(progressState2Fragment.getContext(), DetailActivity.class);
        it.putExtra("frg", 14);
        // The id is read at click time, not when the listener is built.
        it.putExtra("actId", progressState2Fragment.detailHolder.getActivityInfo().getId());
        progressState2Fragment.startActivity(it);
    }
}

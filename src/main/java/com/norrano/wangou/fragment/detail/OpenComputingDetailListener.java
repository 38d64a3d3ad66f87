/*
 * Opens DetailActivity on click for the activity in ProgressState3Fragment's detailHolder, with
 * the same frg code 14 and actId extras as OpenActivityDetailListener plus an isComputing flag set
 * to true.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.DetailActivity;

class OpenComputingDetailListener implements View.OnClickListener {
    final ProgressState3Fragment progressState3Fragment;


    OpenComputingDetailListener(ProgressState3Fragment progressState3Fragment) {
        this.progressState3Fragment = progressState3Fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(progressState3Fragment.getContext(), DetailActivity.class);
        it.putExtra("frg", 14);
        it.putExtra("actId", progressState3Fragment.detailHolder.getActivityInfo().getId());
        it.putExtra("isComputing", true);
        progressState3Fragment.startActivity(it);
    }
}

/*
 * Opens ZoneActivity on click with frg code 11, passing the lucky user's id from
 * ProgressState2Fragment's detailHolder as userId.
 */
package com.norrano.wangou.fragment.detail;

import android.content.Intent;
import android.view.View;

import com.norrano.wangou.ZoneActivity;

class OpenUserZoneListener implements View.OnClickListener {
    final ProgressState2Fragment progressState2Fragment;


    OpenUserZoneListener(ProgressState2Fragment progressState2Fragment) {
        this.progressState2Fragment = progressState2Fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(progressState2Fragment.getContext(), ZoneActivity.class);
        it.putExtra("frg", 11);
        // getLuckyUserInfo is dereferenced without a check, so winner info must be present when
        // the user taps.
        it.putExtra("userId", progressState2Fragment.detailHolder.getActivityInfo().getLuckyUserInfo().getId());
        progressState2Fragment.startActivity(it);
    }
}

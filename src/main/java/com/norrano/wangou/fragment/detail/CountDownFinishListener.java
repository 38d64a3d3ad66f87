/*
 * Reacts to the end of a detail countdown by asking CartManager for the activity's records, using
 * the activity id that the owning fragment stored as the timer view's tag.
 */
package com.norrano.wangou.fragment.detail;

import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.util.LogUtil;
import com.norrano.wangou.view.TimerTextView;

class CountDownFinishListener implements TimerTextView.OnCountDownListener {
    final ProgressState3Fragment progressState3Fragment;
    private TimerTextView timerView;


    public CountDownFinishListener(ProgressState3Fragment progressState3Fragment,
            TimerTextView timerView) {
        this.progressState3Fragment = progressState3Fragment;
        this.timerView = timerView;
    }

    @Override
    public void finish() {
        // The tag must hold a Long; a zero id skips both the request and the log line.
        long actId = (Long) timerView.getTag();
        if (actId != 0) {
            CartManager.getInstance().requestRecords(null, actId, 16484);
            LogUtil.i(getClass(), "---倒计时完成  夺宝记录全部--actId" + actId);
        }
    }
}

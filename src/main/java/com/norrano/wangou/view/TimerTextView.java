/*
 * A TextView that runs a one-second countdown by posting itself as a Runnable on its own message
 * queue; setStartTime starts it, run ticks and clearCancvs cancels.
 */
package com.norrano.wangou.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** Counts down from a start time in seconds, showing mm:ss, and tells its listener at zero. */
public class TimerTextView extends TextView implements Runnable {

    public interface OnCountDownListener {
        void finish();
    }

    private long remainSeconds;
    private OnCountDownListener listener;

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public void setTimerColorWhite() {
        setTextColor(Color.WHITE);
    }

    public void setStartTime(long seconds) {
        // Cancels any pending tick first, so calling setStartTime again restarts the countdown
        // instead of running two at double speed.
        clearCancvs();
        remainSeconds = seconds;
        // The start value shows at once and the first decrement comes one second later: 90 shows
        // "01:30", then "01:29".
        show();
        postDelayed(this, 1000L);
    }

    /** Stops the countdown where it is. */
    public void clearCancvs() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        remainSeconds--;
        show();
        // Stops reposting at zero, so for a positive start the listener hears finish once, after
        // "00:00" is shown.
        if (remainSeconds > 0) {
            postDelayed(this, 1000L);
        } else if (listener != null) {
            listener.finish();
        }
    }

    private void show() {
        // Minutes are whole seconds over 60, with no hour field: 3725 seconds shows "62:05".
        setText(String.format(Locale.ROOT, "%02d:%02d", remainSeconds / 60, remainSeconds % 60));
    }
}

/*
 * Holds one ActivityVo in a process-wide singleton. Each set replaces the last value, and readers
 * get null until it is first set.
 */
package com.norrano.wangou.holder;

import com.norrano.wangou.beando.ActivityVo;

/** The activity chosen to be shown on MainActivity's tab 3. */
public class ActivityHolder {
    private static final ActivityHolder instance = new ActivityHolder();
    private ActivityVo activity;

    public static ActivityHolder getInstance() {
        return instance;
    }

    public void setActivity(ActivityVo activity) {
        this.activity = activity;
    }

    public ActivityVo getActivity() {
        return activity;
    }
}

package com.norrano.wangou.fragment.main;

/** The tab MainActivity shows: 0 the latest activities, 3 the activity chosen in ActivityHolder. */
public class MainTabController {
    private static final MainTabController instance = new MainTabController();
    private int currentTab;

    public static MainTabController getInstance() {
        return instance;
    }

    public void setCurrentTab(int tab) {
        currentTab = tab;
    }

    public int getCurrentTab() {
        return currentTab;
    }
}

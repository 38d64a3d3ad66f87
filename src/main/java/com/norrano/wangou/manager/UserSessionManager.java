package com.norrano.wangou.manager;

import com.norrano.wangou.bean.MemberVoBean;

/** The member signed in for this run of the app. */
public class UserSessionManager {
    private static final UserSessionManager instance = new UserSessionManager();
    private volatile MemberVoBean member;

    public static UserSessionManager getInstance() {
        return instance;
    }

    public void setMember(MemberVoBean member) {
        this.member = member;
    }

    public MemberVoBean getMember() {
        return member;
    }
}

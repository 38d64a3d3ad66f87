package com.norrano.wangou.util;

import com.norrano.wangou.control.CartManager;
import com.norrano.wangou.manager.UserSessionManager;

/** Signs the member out: drops the session's member and the saved account. */
public class AccountManager {
    private static final AccountManager instance = new AccountManager();

    public static AccountManager getInstance() {
        return instance;
    }

    public void clear() {
        UserSessionManager.getInstance().setMember(null);
        SharedPrefUtil.saveMember(CartManager.getInstance().context, null);
    }
}

/*
 * Stand-in for a ShareSDK platform (Wechat, SinaWeibo, QQ, ...). There is no such service here:
 * sign-in completes only for an account that the caller put into the platform's db, else it
 * reports an error; a share completes.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Signs in and reads the user; account is ignored (null reads the signed-in user). */
    public void showUser(String account) {
        if (db.getUserId() == null) {
            listener.onError(this, 8, new IllegalStateException("no account on " + name));
        } else {
            listener.onComplete(this, 8, new HashMap<String, Object>());
        }
    }

    public void share(String title, String text) {
        HashMap<String, Object> result = new HashMap<>();
        result.put("title", title);
        result.put("text", text);
        listener.onComplete(this, 9, result);
    }
}

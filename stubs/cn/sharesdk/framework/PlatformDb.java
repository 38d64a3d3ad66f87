/* Stand-in for ShareSDK's store of a platform's signed-in account. */
package cn.sharesdk.framework;

/**
 * Keeps an account's fields; Platform.showUser reports an error while the user id is null.
 */
public class PlatformDb {
    private String userId;
    private String userName;
    private String userIcon;
    private String token;

    public void putUserId(String userId) {
        this.userId = userId;
    }

    public void putUserName(String userName) {
        this.userName = userName;
    }

    public void putUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void putToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getToken() {
        return token;
    }
}

/*
 * A member's id, name, head image and sign-in token, each with a setter.
 * CartManager.handleLoginResult fills one from a platform's sign-in data and saves it, and
 * verifyTrade sends its token.
 */
package com.norrano.wangou.bean;

public class MemberVoBean {
    private long id;
    private String name;
    private String headImg;
    private String token;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

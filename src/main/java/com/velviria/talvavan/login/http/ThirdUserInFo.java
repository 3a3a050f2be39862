/*
 * A plain Serializable holder: each field has a getter and a setter with no checks, and nothing is
 * derived. Until they are set, platform is 0, which is none of the listed platform codes, and
 * every string is null.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * 第三方登录返回的用户信息
 */
public class ThirdUserInFo implements Serializable {
    /**
     * The fixed serialVersionUID keeps serialized copies readable for as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 平台：1 微信，2 QQ，3 微博，4 Facebook，5 Google
     */
    private int platform;
    /**
     * The token is stored exactly as the setter receives it; no method here parses or checks it.
     */
    private String token;
    private String openid;
    private String unionid;
    private String nickName;
    /**
     * "1" 男，"0" 女
     */
    private String gender;
    private String avatar;
    private String email;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

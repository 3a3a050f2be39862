/*
 * A serializable credential record holding access and refresh token strings, login and expiry
 * times, and a scope list. Values are read and written through plain getters and setters with no
 * checks. Implementing BaseColumns adds only the inherited _ID and _COUNT constants.
 */
package com.velviria.talvavan.login.http;

import android.provider.BaseColumns;

import java.io.Serializable;
import java.util.List;

/**
 * 凭证的模块
 */
public class TokenModel implements Serializable, BaseColumns {
    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible changes.
     */
    private static final long serialVersionUID = 5980656799735029264L;
    /**
     * long loginTime; 登录时间
     */
    private long loginTime;
    /**
     * String accessToken token信息
     */
    private String accessToken;
    /**
     * long expireTime 过期时间
     */
    private long expireTime;
    /**
     * String refreshToken,刷新token的
     */
    private String refreshToken;
    /**
     * List<String> scope; 权限范围
     */
    private List<String> scope;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * The value is returned as stored, with no comparison to the current time or to loginTime.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public List<String> getScope() {
        return scope;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here.
     */
    public void setScope(List<String> scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        // Lists all five fields; scope prints through the list's own toString, or "null".
        return "TokenModel{" +
                "loginTime=" + loginTime +
                ", accessToken='" + accessToken + '\'' +
                ", expireTime=" + expireTime +
                ", refreshToken='" + refreshToken + '\'' +
                ", scope=" + scope +
                '}';
    }
}

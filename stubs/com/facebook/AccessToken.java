// Stand-in for the Facebook login SDK (facebook-login, not served here): only the members this project uses; Facebook login is not available, every login ends in onError.
package com.facebook;

import java.util.Date;

public final class AccessToken {
    private static AccessToken current;

    private final String token;
    private final Date expires;

    public AccessToken(String token, Date expires) {
        this.token = token;
        this.expires = expires;
    }

    /** Null: nobody is logged in with Facebook here. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public String getToken() {
        return token;
    }

    public boolean isExpired() {
        return expires == null || new Date().after(expires);
    }
}

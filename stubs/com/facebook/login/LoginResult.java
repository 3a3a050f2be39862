// Stand-in for the Facebook login SDK (facebook-login, not served here): only the members this project uses; Facebook login is not available, every login ends in onError.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}

// Stand-in for the Facebook login SDK (facebook-login, not served here): only the members this project uses; Facebook login is not available, every login ends in onError.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}

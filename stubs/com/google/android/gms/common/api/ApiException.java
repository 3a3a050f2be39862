// Stand-in for Google Sign-In (play-services-auth, not served here): only the members this project uses; Google sign-in is not available, every sign-in ends with an ApiException.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        // Built from a code and text here, whereas Google's ApiException is built from a Status.
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

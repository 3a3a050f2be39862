// Stand-in for the Facebook login SDK (facebook-login, not served here): only the members this project uses; Facebook login is not available, every login ends in onError.
package com.facebook;

import android.content.Intent;

public class CallbackManager {

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /** No Facebook screen is ever opened here, so no result is Facebook's. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}

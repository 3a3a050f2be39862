/*
 * Extends the default configuration by enabling Google and Facebook login, reporting isGm as true
 * and handing third-party login to a LoginDispatcher; everything else is inherited unchanged.
 */
package app.login.facade;

import android.content.Context;

import login.core.LoginDispatcher;
import login.core.LoginHandler;

public class GmLoginConfig extends DefaultLoginConfig {

    @Override
    public boolean enableGoogleLogin(Context context) {
        return true;
    }

    @Override
    public boolean enableFacebookLogin(Context context) {
        return true;
    }

    @Override
    public boolean isGm() {
        return true;
    }

    @Override
    public LoginHandler getThirdLoginHelper() {
        return new LoginDispatcher();
    }

}

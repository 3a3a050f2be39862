/*
 * Application class for this module that fills the BaseLjServiceApplication hooks with fixed
 * answers. isDebug and isTestUrl return true, login uses a DefaultLoginConfig, the navigator, user
 * service and launch message handler are null, and both SDK initialisation hooks do nothing.
 */
package oms.mmc.liba_power;

import app.fortune.pay.ModuleNavigator;

import message.LaunchMessageHandler;

import oms.mmc.centerservice.BaseLjServiceApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;

import app.login.facade.DefaultLoginConfig;
import app.login.facade.LoginConfig;

public final class PowerApplication extends BaseLjServiceApplication {

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public ModuleNavigator getPluginService() {
        return null;
    }

    @Override
    public UserService getUserService() {
        return null;
    }

    @Override
    public LoginConfig getLoginMsgClick() {
        // A new DefaultLoginConfig is built on each call; no instance is cached.
        return new DefaultLoginConfig();
    }

    @Override
    public LaunchMessageHandler getUMIMessageHandlerBiz() {
        return null;
    }

    @Override
    public boolean isTestUrl() {
        return true;
    }

    @Override
    public void preInitAppOtherSdk() {

    }

    @Override
    public void initAppOtherSdk() {

    }
}

/*
 * Standalone application for running the BZPP module by itself. It reports debug and test-URL mode
 * as true, supplies no user service, plugin navigator or launch-message handler, and uses the
 * default login configuration. With this as the running application, a null plugin navigator makes
 * ARouterBZMainImpl.changeRecord do nothing.
 */
package oms.mmc.liba_bzpp;

import app.fortune.pay.ModuleNavigator;

import app.login.facade.DefaultLoginConfig;
import app.login.facade.LoginConfig;

import message.LaunchMessageHandler;

import oms.mmc.centerservice.BaseLjServiceApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;

public final class BZPPApplication extends BaseLjServiceApplication {
    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public boolean isTestUrl() {
        return true;
    }

    @Override
    public UserService getUserService() {
        return null;
    }

    @Override
    public ModuleNavigator getPluginService() {
        return null;
    }

    @Override
    public void initAppOtherSdk() {

    }

    @Override
    public void preInitAppOtherSdk() {

    }

    @Override
    public LaunchMessageHandler getUMIMessageHandlerBiz() {
        return null;
    }

    @Override
    public LoginConfig getLoginMsgClick() {
        return new DefaultLoginConfig();
    }
}

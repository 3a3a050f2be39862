/*
 * Standalone application for running the liba_md module by itself. Like BZPPApplication, it
 * reports debug and test-URL mode as true, supplies no user service, plugin navigator or
 * launch-message handler, and uses the default login configuration. Unlike BZPPApplication,
 * initAppOtherSdk copies the test-URL flag into MdConfig, so the module's configuration follows
 * this application's setting.
 */
package oms.mmc.liba_md;

import app.fortune.pay.ModuleNavigator;

import app.login.facade.DefaultLoginConfig;
import app.login.facade.LoginConfig;

import message.LaunchMessageHandler;

import oms.mmc.centerservice.BaseLjServiceApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;

public final class MDApplication extends BaseLjServiceApplication {

    @Override
    public void initAppOtherSdk() {
        // isTestUrl returns true here, so this puts MdConfig in test-URL mode.
        MdConfig.getInstance().setIsTestUrl(isTestUrl());
    }

    @Override
    public void preInitAppOtherSdk() {

    }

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
    public LaunchMessageHandler getUMIMessageHandlerBiz() {
        return null;
    }

    @Override
    public LoginConfig getLoginMsgClick() {
        return new DefaultLoginConfig();
    }
}

/*
 * Sets up the login module before the base application's own start-up runs, and leaves the host
 * hooks and the push and launch handler to subclasses.
 */
package oms.mmc.centerservice;

import app.login.facade.LoginConfig;
import app.login.facade.LoginManager2;
import message.LaunchMessageHandler;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;

/**
 * Application base that joins the service modules: before the base start-up it sets up the login
 * module (its host hooks from getLoginMsgClick(), the stored token and user, the activity stack).
 * getUMIMessageHandlerBiz() gives the handler for push and launch-page actions.
 */
public abstract class BaseLjServiceApplication extends BaseLingJiApplication {

    @Override
    public void onCreate() {
        LoginManager2 loginManager = LoginManager2.getMsgHandler();
        // The host hooks are set before init, and all three steps come before super.onCreate(), so
        // the base start-up already finds login set up.
        loginManager.setMsgClick(getLoginMsgClick());
        loginManager.init(this, isDebug());
        loginManager.initActivityStack(this);
        super.onCreate();
    }

    /**
     * 登录模块的宿主回调
     */
    public abstract LoginConfig getLoginMsgClick();

    /**
     * 推送及启动页动作的处理
     */
    public abstract LaunchMessageHandler getUMIMessageHandlerBiz();
}

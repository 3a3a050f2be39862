/*
 * Sets up the app process once in onCreate and then counts started activities to tell foreground
 * from background. The static instance is published before super.onCreate, then the storage,
 * settings and router start, and the subclass hook initAppOtherSdk comes last so it can rely on
 * all of them. SDKs that need the user's consent wait for preInit, which a screen calls later and
 * which runs its hook at most once.
 */
package oms.mmc.fortunetelling.baselibrary.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.fortune.pay.ModuleNavigator;
import app.fortune.pay.Settings2;
import app.router.Router;
import oms.mmc.app.MMCApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.fortunetelling.baselibrary.manage.AppManager;
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants;
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore;

/**
 * Base of the Lingji applications. It keeps the running instance for getApp()/getContext(), runs
 * the start-up in onCreate (pay version through initPayManager; MMKV, Settings2 and the router;
 * then initAppOtherSdk) and, once the user has accepted the agreement, preInit()
 * (preInitAppOtherSdk). Subclasses supply the plugin and user services.
 */
public abstract class BaseLingJiApplication extends MMCApplication {

    /**
     * Assigned as the first step of onCreate, so it is null only until the application object has
     * been created.
     */
    private static BaseLingJiApplication app;

    /**
     * Activities between onStart and onStop; none means the app is in the background.
     */
    private int startedActivityCount;

    private boolean preInitDone;

    public static BaseLingJiApplication getApp() {
        return app;
    }

    public static Context getContext() {
        // Returns null until onCreate has assigned app, and the application context after that.
        return app != null ? app.getApplicationContext() : null;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so that getApp() and getContext() already work in anything
        // super.onCreate calls.
        app = this;
        super.onCreate();
        MmkvStore.INSTANCE.init(this);
        Settings2.init(this);
        Router.INSTANCE.init(this, isDebug());
        // Registered before any activity of the process can start, so the counter begins at zero
        // and sees every start and stop.
        registerActivityLifecycleCallbacks(new ForegroundCounter());
        initAppOtherSdk();
    }

    /**
     * Starts what may run only after the user has agreed to the agreement and privacy terms
     * (called by the first screen once the agreement is accepted). Runs once per process.
     */
    public void preInit() {
        if (preInitDone) {
            return;
        }
        // The flag is set before the hook runs, so a preInit call made from inside
        // preInitAppOtherSdk returns at once.
        preInitDone = true;
        preInitAppOtherSdk();
    }

    /**
     * 插件/模块跳转服务
     */
    public abstract ModuleNavigator getPluginService();

    /**
     * 用户模块服务
     */
    public abstract UserService getUserService();

    /**
     * True while no activity of the app is started (the app is behind another one).
     */
    public boolean isBackground() {
        // Moving from screen A to screen B starts B before A stops, so the count goes 1, 2, 1 and
        // never reads as background during the switch.
        return startedActivityCount <= 0;
    }

    /**
     * Opens the user's score page through the plugin service.
     */
    public void gotoUserScore() {
        ModuleNavigator navigator = getPluginService();
        if (navigator != null) {
            navigator.openModule(this, ActionConstants.ACTION_SCORE);
        }
    }

    /**
     * True for the Google Play edition.
     */
    public boolean isGm() {
        return false;
    }

    /**
     * 是否是测试模式
     */
    public boolean isDebug() {
        return false;
    }

    /**
     * 是否使用测试服务器
     */
    public boolean isTestUrl() {
        return false;
    }

    @Override
    public void initPayManager() {
        // super runs first, so setupPayVersion registers the version after the base pay set-up is
        // done.
        super.initPayManager();
        setupPayVersion();
    }

    /**
     * Registers the app's pay version class on getMMCVersionHelper(); none here, the app sets its
     * own after super.
     */
    public void setupPayVersion() {
    }

    /**
     * SDKs started after the agreement is accepted (see preInit).
     */
    public void preInitAppOtherSdk() {
    }

    /**
     * SDKs and modules the app starts in onCreate.
     */
    public void initAppOtherSdk() {
    }

    private final class ForegroundCounter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppManager.INSTANCE.addActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            AppManager.INSTANCE.removeActivity(activity);
        }
    }
}

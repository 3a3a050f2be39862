/*
 * An entry point that stores the Application, its context and the app id in static fields and
 * wires up the lock-screen subsystem. init validates its arguments, then onApplicationCreated
 * installs a handler, using the default one when none is given. It initializes the database, table
 * and downloader, registers broadcast receivers and a lifecycle listener, and loads settings. It
 * also schedules the local-notification config after 600 ms, downloads pending images in the main
 * process and starts the lock service. getInstance throws until init has stored a context, so
 * every caller depends on init running first.
 */
package oms.mmc.push.lock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import oms.mmc.push.lock.adapter.SimpleActivityLifecycleCallbacks;
import oms.mmc.push.lock.handler.IActivityObserver;
import oms.mmc.push.lock.handler.IScreenLockHandler;
import oms.mmc.push.lock.handler.impl.DefaultScreenLockHandler;
import oms.mmc.push.lock.model.ScreenLockPushInfoModel;
import oms.mmc.push.lock.receiver.ScreenLockReceiver;
import oms.mmc.push.lock.server.iml.ScreenLockPushInfoController;
import oms.mmc.push.lock.service.LockScreenService;
import oms.mmc.push.lock.util.ScreenLockBroadcastUtil;
import oms.mmc.push.lock.util.ScreenLockDownloadManager;
import oms.mmc.push.lock.util.ScreenLockGreenDaoManager;
import oms.mmc.push.lock.util.ScreenLockSettingHelper;
import oms.mmc.push.lock.util.ScreenLockUIHelper;
import oms.mmc.push.lock.util.ScreenLockUtil;

/**
 * 滑动解锁的主代理，在这里将进行初始化的所有信息
 */
public class ScreenLockAgent {

    private ScreenLockAgent() {}
    
    /**
     * Passing no handler makes onApplicationCreated install DefaultScreenLockHandler.
     */
    public static ScreenLockAgent init(Application application, IActivityObserver observable, String appId) {
        return init(application, null, observable, appId);
    }

    public static ScreenLockAgent init(Application application, IScreenLockHandler lockHandler, IActivityObserver observable, String appId) {
        sAppId = appId;
        if (application == null) {
            throw new IllegalArgumentException("init 方法传入的Application不能为null喔");
        }
        
        if (observable == null) {
            throw new IllegalArgumentException("init 方法传入的IActivityObserver不能为null喔");
        }

        // The context must be stored before getInstance below, because getInstance throws while it
        // is null.
        sApplication = application;
        sApplicationContext = application.getApplicationContext();
        ScreenLockAgent instance = getInstance();
        instance.onApplicationCreated(lockHandler, observable);
        
        return instance;
    }


    /**
     * 强制拉取本地通知配置
     */
    public static void obtainOnlineSetting() {
        // 强制进行本地锁屏的配置
        LocalNotifyScreenLockController.getInstance()
                .requestLocalNotifyScreenLockConfig(getApplicationContext(), sAppId);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /**
     * 通知注册生命周期的最后回调监听者
     */
    private void registerLastActivityLifecycle(final IActivityObserver observable) {
        // The listener watches every activity destroy in the app and restores the app's
        // lock-screen open flag when the observer's chosen class is destroyed.
        getApplication().registerActivityLifecycleCallbacks(new SimpleActivityLifecycleCallbacks(){
            @Override
            public void onActivityDestroyed(Activity activity) {
                // 最后关闭的Activity销毁时恢复锁屏开启标记
                if (activity == null) return;
                // The class is requested from the observer on each destroy, and a null class
                // disables the restore.
                Class<?> lastCloseActivityClass = observable.onRegisterLastCloseActivityClass();
                // This is an exact class comparison, so a subclass of the registered class does
                // not trigger the restore.
                if (lastCloseActivityClass != null && activity.getClass() == lastCloseActivityClass) {
                    ScreenLockSettingHelper.restoreAppIsScreenLockOpenFlag();
                }
            }
        });
	}

	public static ScreenLockAgent getInstance() {
        // The guard ties the singleton to init: any call before init throws NullPointerException
        // with this message.
        if (sApplicationContext == null) {
            throw new NullPointerException("请先调用Init初始化方法进行初始化");
        }
        return SingleHolder.instance;
    }
	
    public static final class SingleHolder {
        private static final ScreenLockAgent instance = new ScreenLockAgent();

        private SingleHolder() {
        }
    }

    /**
     * 下载没有下载的锁屏推送图片
     */
    public static void startDownloadNoDownloadPushImage() {
        // Every record whose image is not yet downloaded gets its own download with the
        // application context and a null callback. A null or empty list does nothing.
        List<ScreenLockPushInfoModel> allNoDownloadPushInfo = new ScreenLockPushInfoController().queryAllNoDownloadPushInfo();
        if (allNoDownloadPushInfo != null && allNoDownloadPushInfo.size() > 0) {
            for (ScreenLockPushInfoModel info : allNoDownloadPushInfo) {
                ScreenLockUIHelper.startDownloadPushImage(
                        ScreenLockUtil.getApplicationContext(),
                        info.getPushInfoId(),
                        info.getImageUrl(),
                        info.getImportType(),
                        null);
            }
        }
    }

    // 上下文对象
    private static Application sApplication;
    private static Context sApplicationContext;
    private static String sAppId;

    /**
     * This is only stored here and returned by getScreenLockCallback.
     */
    private ScreenLockReceiver.ScreenLockCallback screenLockCallback;

    private IScreenLockHandler mHandler;

    /**
     * 初始化滑动解锁的各种数据
     */
    public void onApplicationCreated(IScreenLockHandler screenLockHandler, IActivityObserver observable) {
        Context applicationContext = getApplicationContext();
        ScreenLockUtil.holdContextAndInit(applicationContext);

        // 注入处理Activity
        if (screenLockHandler == null) {
            // The getInstance call succeeds because init stored the context before calling this
            // method.
            getInstance().registerScreenLockHandler(new DefaultScreenLockHandler());
        } else {
            getInstance().registerScreenLockHandler(screenLockHandler);
        }

        // 数据库初始化
        ScreenLockGreenDaoManager.init(applicationContext);
        // The table setup runs after ScreenLockGreenDaoManager.init and before any receiver or
        // delayed task can query records.
        new ScreenLockPushInfoController().initTable(applicationContext);

        // 下载管理器初始化
        ScreenLockDownloadManager.init(applicationContext);

        // 注册插入推送广播
        ScreenLockBroadcastUtil.registerInsertScreenPushBroadcastReceiver();

        // 先进行本地的配置初始化
        ScreenLockSettingHelper.requestScreenLockSetting(getApplicationContext(), sAppId);

        // 监听最后关闭的Activity
        registerLastActivityLifecycle(observable);

        ScreenLockBroadcastUtil.registerScreenLockUnlockBroadcast();
        // 进行本地锁屏的配置
        obtainOnlineSetting();

        // 延时一定时间再次进行配置
        ScreenLockUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is the non-forced call, so it only configures when the cache time has
                // passed.
                LocalNotifyScreenLockController.getInstance().startConfigLocalNotifyScreenLock(getApplicationContext());
            }
        }, 600);

        // 进行下载锁屏推送的图片
        if (ScreenLockUtil.mainProcess(getApplicationContext())) {
            // Image downloads start only in the main process, so other processes that run init do
            // not download again.
            startDownloadNoDownloadPushImage();
        }

        startScreenLockService();
    }


    public ScreenLockAgent setScreenLockCallback(ScreenLockReceiver.ScreenLockCallback screenLockCallback) {
        this.screenLockCallback = screenLockCallback;
        return this;
    }

    // 注册用于注册用户主体代理
    public void registerScreenLockHandler(IScreenLockHandler screenLockHandler) {
        mHandler = screenLockHandler;
    }

    public IScreenLockHandler getScreenLockHandler() {
        return mHandler;
    }

    public ScreenLockReceiver.ScreenLockCallback getScreenLockCallback() {
        return screenLockCallback;
    }

    public void startScreenLockService(){
        Intent i = new Intent(getApplicationContext(), LockScreenService.class);
        // Any exception from startService is caught and dropped, so onApplicationCreated finishes
        // even when the service cannot be started.
        try {
            getApplicationContext().startService(i);
        }catch (Exception e){}
    }
    
}

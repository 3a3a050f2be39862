/*
 * Maps string keys to VersionManager classes and creates a fresh instance each time one is
 * requested. The typed setters register a class under a fixed key. The typed getters look it up,
 * instantiate it with its no-argument constructor, pass the Activity to setContext and cast the
 * result.
 */
package app.version;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 主UI控制版本注册
 */
public class VersionManagerRegistry {
    /**
     * One class per key; registering again under the same key replaces the earlier class.
     */
    public Map<String,Class<? extends VersionManager>> versionManagers = new HashMap<>();

    public static final String UI_VERSION_MANAGER_KEY = "ui_version_manager_key";
    public static final String PAY_VERSION_MANAGER_KEY = "pay_version_manager_key";
    public static final String PAY_VERSION_MANAGER_KEY_WEB = "pay_version_manager_key_web";
    public static final String MAIN_UI_VERSION_MANAGER_KEY = "main_ui_version_manager_key";

    /**
     * Returns null for an unregistered key or when reflection fails, for example when there is no
     * accessible no-argument constructor. An exception thrown by setContext, such as a
     * MainUIVersionManager given a context that is not an Activity, is not caught here.
     */
    public VersionManager getVersionManager(Context context, String versionManagerKey) {
        Class<?extends VersionManager> clz = versionManagers.get(versionManagerKey);
        if(clz == null) return null;
        try {
            VersionManager versionManager = clz.newInstance();
            versionManager.setContext(context);
            return versionManager;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void putVersionManager(String versionManagerKey, Class<? extends VersionManager> versionManager) {
        this.versionManagers.put(versionManagerKey,versionManager);
    }

    /**
     * 获取pay管理对象
     */
    public PayVersionManager getPayVersionManager(Activity activity) {
        // The cast throws ClassCastException if putVersionManager stored a class that is not a
        // PayVersionManager under this key.
        PayVersionManager versionManager = (PayVersionManager) getVersionManager(activity,PAY_VERSION_MANAGER_KEY);
        return versionManager;
    }

    /**
     * 获取ui管理类
     */
    public UIVersionManager getUIVersionManager(Activity activity) {
        UIVersionManager versionManager = (UIVersionManager) getVersionManager(activity,UI_VERSION_MANAGER_KEY);
        return versionManager;
    }

    /**
     * 添加支付相关到本管理类。请实现{@link PayVersionManager}
     */
    public void setPayVersionManager(Class<? extends PayVersionManager> payVersionManager) {
        putVersionManager(PAY_VERSION_MANAGER_KEY,payVersionManager);
    }

    /**
     * 添加ui相关到本管理类
     */
    public void setUIVersionManager(Class<? extends UIVersionManager> uiVersionManager) {
        putVersionManager(UI_VERSION_MANAGER_KEY,uiVersionManager);
    }

    /**
     * 获取主界面UI管理类
     */
    public MainUIVersionManager getMainUIVersionManager(Activity activity) {
        MainUIVersionManager versionManager = (MainUIVersionManager)getVersionManager(activity,MAIN_UI_VERSION_MANAGER_KEY);
        return versionManager;
    }

    /**
     * 添加主界面ui管理对象。请实现{@link MainUIVersionManager}
     */
    public void setMainUIVersionManager(Class<? extends MainUIVersionManager> mainUIVersionManager) {
        putVersionManager(MAIN_UI_VERSION_MANAGER_KEY,mainUIVersionManager);
    }
}

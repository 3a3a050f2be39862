package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;

/**
 * Firebase 数据采集开关管理
 */
public class DataCollectionSettings {
    /**
     * Key is shared by the stored preference and the manifest meta-data, so one name drives both
     * sources.
     */
    public static final String DATA_COLLECTION_DEFAULT_ENABLED =
            "firebase_data_collection_default_enabled";

    public final Context appContext;
    public final SharedPreferences prefs;
    public final Publisher eventPublisher;
    public boolean enabled;

    /**
     * 构造函数
     *
     * @param appContext     application context.
     * @param persistenceKey 用于生成 Shared Preferences 名称的 key.
     * @param eventPublisher 事件发布者.
     */
    public DataCollectionSettings(Context appContext, String persistenceKey, Publisher eventPublisher) {
        // Prefs are opened from the storage context, so on N and above they live in
        // device-protected storage.
        this.appContext = getStorageContext(appContext);
        this.prefs = this.appContext.getSharedPreferences(
                "com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);

        this.eventPublisher = eventPublisher;
        // Read once here; later changes only reach this field through setEnabled or updateEnabled.
        this.enabled = readEnabledSetting();
    }

    /**
     * Below N there is no device-protected storage, so the given context is returned unchanged.
     */
    public static Context getStorageContext(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return context;
        } else {
            // Android N 及以上使用设备保护存储
            return ContextCompat.createDeviceProtectedStorageContext(context);
        }
    }


    /**
     * A stored value wins over the manifest; the manifest is read only when no key has been
     * stored.
     */
    public final boolean readEnabledSetting() {
        if (prefs.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            return prefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            return readManifestEnabled();
        }
    }

    /**
     * 读取 manifest 中 “firebase_data_collection_default_enabled” 对应的 meta-data 值 true/false。
     *
     * @return 如果未设置此键，则返回true；否则为值
     */
    public final boolean readManifestEnabled() {
        // A missing package, a null PackageManager, absent metadata or an absent key all fall
        // through to true.
        try {

            final PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                final ApplicationInfo applicationInfo =
                        pm.getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null
                        && applicationInfo.metaData != null
                        && applicationInfo.metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                    return applicationInfo.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return true;
    }

    /**
     * Publishes only on a real change, so repeating the same value sends no event.
     */
    public final synchronized void updateEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }

        this.enabled = enabled;
        eventPublisher.publish(
                new Event<>(DataCollectionDefaultChange.class, new DataCollectionDefaultChange(enabled)));
    }

    /** 返回当前收集的启用状态. */
    public synchronized boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Sets the data collection enabled setting. If set to {@code null}, the stored setting is removed
     * and the application's manifest is used instead. Otherwise if set to {@code true}
     * or {@code false}, that setting is stored and used in lieu of the manifest setting.
     *
     * @param setEnabled the enabled setting, or null to fallback to the manifest setting.
     */
    public synchronized void setEnabled(Boolean setEnabled) {
        final boolean enabled;
        // Null clears the stored override, and the enabled state reverts to whatever the manifest
        // says.
        if (setEnabled == null) {
            prefs.edit().remove(DATA_COLLECTION_DEFAULT_ENABLED).apply();
            enabled = readManifestEnabled();
        } else {
            enabled = Boolean.TRUE.equals(setEnabled);
            prefs.edit().putBoolean(DATA_COLLECTION_DEFAULT_ENABLED, enabled).apply();
        }

        // The state is written to prefs before the field is updated and the event published.
        updateEnabled(enabled);
    }
}

/*
 * A lazily created singleton built from the application context. The token, the two user ids and
 * the VIP flag are read from and written to preferences on every call. The navigator, app id, gm
 * flag and pay point list live in memory only and start empty in each new process. hideVip and
 * isShowGongQingDaoJiaBtn are fixed at false.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.List;

import navigation.AppNavigator;

/**
 * Process-wide settings of the cangbaoge (treasure shop) screens: the host's navigator, app id,
 * edition flags and the signed-in user's token, ids and VIP state. The user fields are kept in
 * preferences so they survive a restart until updateAccessToken refreshes them.
 */
public class AppSdk {

    /** Test hosts instead of the live ones (ApiConfig, CbgApi). */
    public static boolean Debug = false;
    /** The host app has an altar the treasures can be placed on. */
    public static boolean IS_QIFUTAI = false;

    /**
     * The preference file that holds the user fields; the keys below name its entries.
     */
    private static final String PREFS_NAME = "cangbaoge_app_sdk";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_LINGJI_USER_ID = "lingji_user_id";
    private static final String KEY_VIP = "is_vip";

    /**
     * volatile so the double-checked creation in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AppSdk instance;

    public static AppSdk getInstance(Context context) {
        if (instance == null) {
            synchronized (AppSdk.class) {
                if (instance == null) {
                    // The application context is kept so the singleton holds no activity; the
                    // context passed on later calls is ignored.
                    instance = new AppSdk(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private final SharedPreferences prefs;
    /**
     * null until the host calls setCangBaoGeClick, so callers of the getter must handle null.
     */
    private AppNavigator cangBaoGeClick;
    private String appId = "";
    private boolean gm;
    /** The VIP upsell rows stay visible. */
    private final boolean hideVip = false;
    /** Delivery of physical treasures (请神到家) is not offered. */
    private final boolean isShowGongQingDaoJiaBtn = false;
    /**
     * null until set; the setter stores the given list itself, not a copy.
     */
    private List<ShengPinPayPoint> mShengPinPayPointList;

    private AppSdk(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public AppNavigator getCangBaoGeClick() {
        return cangBaoGeClick;
    }

    public void setCangBaoGeClick(AppNavigator cangBaoGeClick) {
        this.cangBaoGeClick = cangBaoGeClick;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        // null is turned into "", so getAppId never returns null.
        this.appId = appId == null ? "" : appId;
    }

    public boolean isGm() {
        return gm;
    }

    public void setGm(boolean gm) {
        this.gm = gm;
    }

    public boolean isHideVip() {
        return hideVip;
    }

    public boolean getIsShowGongQingDaoJiaBtn() {
        return isShowGongQingDaoJiaBtn;
    }

    public String getAccessToken() {
        // Returns "" when no token has been saved, never null.
        return prefs.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        // apply writes to disk in the background, but a following getAccessToken already sees the
        // value; a null token removes the key, so the getter then returns "".
        prefs.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    public String getUserId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        prefs.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getLingjiUserId() {
        return prefs.getString(KEY_LINGJI_USER_ID, "");
    }

    public void setLingjiUserId(String lingjiUserId) {
        prefs.edit().putString(KEY_LINGJI_USER_ID, lingjiUserId).apply();
    }

    public boolean isVip() {
        // false until setVip has stored a value.
        return prefs.getBoolean(KEY_VIP, false);
    }

    public void setVip(boolean vip) {
        prefs.edit().putBoolean(KEY_VIP, vip).apply();
    }

    public List<ShengPinPayPoint> getmShengPinPayPointList() {
        return mShengPinPayPointList;
    }

    public void setmShengPinPayPointList(List<ShengPinPayPoint> mShengPinPayPointList) {
        this.mShengPinPayPointList = mShengPinPayPointList;
    }
}

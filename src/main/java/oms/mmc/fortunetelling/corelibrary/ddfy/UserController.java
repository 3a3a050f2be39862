/*
 * Keeps the signed-in user's account data and profile for the whole process and serves it as the
 * app's UserService. A single instance is created by init and then fetched with getInstance. Most
 * values are strings in AppConfig, with booleans stored as "true" or "false", and every read and
 * write takes the class lock. Only the last-used login is kept in a private SharedPreferences
 * file. The profile JSON stored under userinfodata is parsed on each request. The avatar download,
 * user-info refresh and saveAccounts write their results back through setters that broadcast the
 * change actions that registerUserChanger subscribes to.
 */
package oms.mmc.fortunetelling.corelibrary.ddfy;

import app.fortune.pay.BroadcastHelper;
import app.fortune.pay.LocalCacheController;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.velviria.talvavan.login.ui.LoginDisplayActivity;

import app.model.ApiResult;
import app.model.DataCallback;

import download.FileDownloadCallback;
import download.FileDownloader;

import java.io.File;

import almanac.DeviceUtils;
import almanac.Logger;
import almanac.ActivityUtils;

import digest.Md5Utils;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.fortunetelling.baselibrary.ddfy.bean.UserInfo;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;

import app.login.facade.LoginManager2;
import appservice.AppConfig;
import app.network.LingjiApiController;
import app.api.RequestApi;
import app.api.JsonConverter;
import userinfo.UserInfoResponse;
import error.RequestError;
import http.HttpCallback;
import http.HttpResponse;
import login.ui.QuickLoginFragment;

@Keep
@SuppressWarnings("all")
public class UserController implements UserService {

    /**
     * These two flags keep the avatar download and the user-info request from starting twice at
     * the same time. The avatar flag is changed only under the class lock.
     */
    private boolean isLoaddingUserAvatar = false;
    private boolean isLoaddingUserInfo = false;
    private Context mContext;
    //缓存 用户 数据
    private AppConfig appConfig;


    /**
     * The constructor is private, so instances come only from init. The context is kept for
     * sending broadcasts and for registering receivers when the caller gives no context.
     */
    private UserController(Context context) {
        appConfig = AppConfig.getAppConfig(context);
        mContext = context;
        mSP = context.getSharedPreferences(SPNAME, Context.MODE_PRIVATE);
    }

    /**
     * This throws instead of returning null, so a call before init fails at once. It uses the same
     * class lock as init.
     */
    public static UserController getInstance() {
        synchronized (UserController.class) {
            if (current == null) {
                throw new NullPointerException("please first init!");
            }
            return current;
        }
    }

    /**
     * Each call replaces the current instance, so references taken earlier still point to the old
     * object.
     */
    public static UserController init(Context context) {
        synchronized (UserController.class) {
            current = new UserController(context);
            return current;
        }
    }

    /*
     * SharedPreferences存储用户信息
     */
    private static final String SPNAME = "basedata";

    public static final String MAP_KEY_USERID = "userid";// 用户id
    public static final String MAP_KEY_PASSWORD = "password";// 用户密码
    public static final String MAP_KEY_ISFIRST = "isfirst";// 是否是第一次登陆
    public static final String MAP_KEY_THIRD_PARTY = "third_party";//是否第三方登录

    public static final String MAP_KEY_ID = "id";

    public static final String MAP_KEY_AVATAR_PATH = "avatar_path";// 用户Icon的path
    public static final String MAP_KEY_ARTICLE = "article";
    public static final String MAP_KEY_YUNCHENGDAY = "yuncheng_day";
    public static final String MAP_KEY_YUNCHENGMOTH = "yuncheng_moth";
    public static final String MAP_KEY_YUNCHENGWEEK = "yuncheng_week";
    public static final String MAP_KEY_YUNCHENGLEADDAY = "lead_day";
    public static final String MAP_KEY_USERINFODATA = "userinfodata";

    private SharedPreferences mSP;
    public static UserController current;

    public void setFirstLogin(boolean bool) {
        putBoolean(MAP_KEY_ISFIRST, bool);
    }

    public String getArticle() {
        return getString(MAP_KEY_ARTICLE);
    }

    /**
     * Only the exact string "true" gives true. A missing value, null, "TRUE" or any other text
     * gives false.
     */
    @Override
    public boolean getBoolean(String key) {
        synchronized (UserController.class) {
            String value = appConfig.get(key);
            if (value != null && value.equals("true")) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public long getUniqueUserId() {
        // In this app the application's user service is UserController.getInstance(), so this
        // reads the same stored profile. It returns 0 when there is none.
        UserService userService = BaseLingJiApplication.getApp().getUserService();
        UserInfo userInfo = userService.getLocalUserInfo();

        return userInfo != null ? userInfo.getId() : 0;
    }

    /**
     * This reads the SharedPreferences file, not AppConfig, and gives an empty string when nothing
     * was saved.
     */
    public String getLastUserId() {
        return mSP.getString(MAP_KEY_USERID, "");
    }

    public String getLastUserPW() {
        return mSP.getString(MAP_KEY_PASSWORD, "");
    }

    public String getLeadDay() {
        return getString(MAP_KEY_YUNCHENGLEADDAY);
    }

    @Override
    public UserInfo getLocalUserInfo() {
        String userInfo = getUserInfoData();
        // A profile is returned only when both the stored JSON and a non-empty user id exist. The
        // JSON is wrapped in a status-1 ApiResult so the same response parser used for network
        // replies can read it.
        if (userInfo != null && !StringUtils.isEmpty(getUserId())) {
            ApiResult apiResult = new ApiResult();
            apiResult.setStatus(1);
            apiResult.setContent(userInfo);
            return UserInfoResponse.getUserInfoData(apiResult).getUserInfo();
        }
        return null;
    }

    @Override
    public String getString(String key) {
        synchronized (UserController.class) {
            return appConfig.get(key);
        }
    }

    public boolean getThirdParty() {
        return getBoolean(MAP_KEY_THIRD_PARTY);
    }

    @Override
    public String getUserAccessToken() {
        return "";
    }

    @Override
    public String getUserAvaterPath() {
        return getString(MAP_KEY_AVATAR_PATH);
    }

    @Override
    public String getUserId() {
        return getString(MAP_KEY_USERID);
    }

    public String getUserInfoData() {
        return getString(MAP_KEY_USERINFODATA);
    }

    /**
     * The stored id is trimmed and parsed, so " 123 " gives 123. A null or non-numeric value such
     * as "abc" gives 0.
     */
    public long getUser_id() {
        String id = getString(MAP_KEY_USERID);
        if (id == null) {
            return 0;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getWeekData() {
        return getString(MAP_KEY_YUNCHENGWEEK);
    }

    public String getYunChengDayData() {
        return getString(MAP_KEY_YUNCHENGDAY);
    }

    public String getYunChengMonth() {
        return getString(MAP_KEY_YUNCHENGMOTH);
    }

    public boolean isFirstLogin() {
        return getBoolean(MAP_KEY_ISFIRST);
    }

    /**
     * This only checks that both values are present. An empty string still counts as present.
     */
    @Override
    public boolean isLogin() {
        return getUserId() != null && getUserPassword() != null;
    }

    @Override
    public void launchLogin(Activity activity, int requestCode) {
        // Nothing happens if the activity is finishing or the login manager already reports a
        // signed-in user. Otherwise the quick-login fragment is shown in the display activity.
        if (ActivityUtils.isFinishing(activity)) return;
        boolean isLogin = LoginManager2.getMsgHandler().isLogin();
        if (!isLogin) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("display_fragment_is_login", true);
            LoginDisplayActivity.goDisplay(activity, QuickLoginFragment.class, bundle);
        }
    }

    @Override
    public void launchLogin(Context context) {
        if (ActivityUtils.isFinishing(context)) return;
        boolean isLogin = LoginManager2.getMsgHandler().isLogin();
        if (!isLogin) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("display_fragment_is_login", true);
            LoginDisplayActivity.goDisplay(context, QuickLoginFragment.class, bundle);
        }
    }

    @Override
    public void launchModifyUserInfo(Context context) {
    }

    /**
     * 加载用户头像
     *
     * @param callback 加载完成后的回调，可为null
     * @return 没有本地用户信息或头像正在加载时返回false
     */
    public boolean loadUserAvatar(final DataCallback<Bitmap> callback) {
        UserInfo userinfo = getLocalUserInfo();
        if (userinfo == null) {
            if (callback != null)
                callback.onCallBack(null);
            return false;
        }

        String url = userinfo.getImagUrl();

        if (DeviceUtils.isEmpty(url)) {
            if (callback != null)
                callback.onCallBack(null);
            return true;
        }

        File dir = LocalCacheController.getPictureDir();
        // The cache file is named by the MD5 of the URL, so the same URL reuses one file and a
        // changed URL downloads a new one.
        String fileName = Md5Utils.getMD5Str(url);
        final File file = new File(dir, fileName);

        // On a cache hit the bitmap is decoded only when there is a callback. The path is stored
        // only if none exists yet, using putString directly, so no avatar-change broadcast is
        // sent.
        if (file.exists()) {
            if (callback != null) {
                Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());
                callback.onCallBack(bm);
            }
            String avatarPath = getUserAvaterPath();
            if (DeviceUtils.isEmpty(avatarPath)) {
                putString("avatar_path", file.getAbsolutePath());
            }
            return true;
        } else {
            // Only one download runs at a time. A second call made while it is running returns
            // false and never calls its callback.
            synchronized (UserController.class) {
                if (isLoaddingUserAvatar)
                    return false;
                isLoaddingUserAvatar = true;
            }

            // The file is downloaded into the temp directory and then renamed into the picture
            // directory, so the cache never holds a partly written file.
            File tempDir = LocalCacheController.getTempDir();
            File cacheFile = new File(tempDir, fileName);
            FileDownloader downloader = new FileDownloader();
            downloader.download(url, cacheFile.getAbsolutePath(), new FileDownloadCallback<File>() {
                public String savedPath = null;

                @Override
                public void onSuccess(File f) {
                    // 将下载完的文件重命名
                    if (f.renameTo(file)) {
                        String path = file.getAbsolutePath();
                        savedPath = path;
                        setUserAvaterPath(path);
                    }
                }

                @Override
                public void onFinished() {
                    super.onFinished();
                    // The flag is cleared whether the download succeeded or failed, so a later
                    // call can try again.
                    synchronized (UserController.class) {
                        isLoaddingUserAvatar = false;
                    }

                    if (callback == null)
                        return;

                    if (savedPath == null) {
                        callback.onCallBack(null);
                        return;
                    }

                    Bitmap bm = BitmapFactory.decodeFile(savedPath);
                    callback.onCallBack(bm);
                }
            });

        }

        return true;
    }

    /**
     * The response is stored only when its status is 1. The loading flag is cleared first, so any
     * response, even a failed one, allows a new request.
     */
    public DataCallback<ApiResult> mOnDataCall = new DataCallback<ApiResult>() {

        @Override
        public void onCallBack(ApiResult result) {
            isLoaddingUserInfo = false;
            if (result.getStatus() == 1) {
                setUserBaseData(result.getContent());
            }
        }
    };

    @Override
    public void loadUserInfo() {
        // 检查是否正在加载
        if (isLoaddingUserInfo)
            return;

        synchronized (UserController.class) {
            isLoaddingUserInfo = true;
            LingjiApiController.getUserInfoAction(
                    getUserId(),
                    mOnDataCall);
        }
    }

    public void logout() {
        synchronized (UserController.class) {
            return;
        }
    }

    @Override
    public void putBoolean(String key, boolean value) {
        synchronized (UserController.class) {
            // Booleans are stored as the strings that getBoolean compares against.
            appConfig.set(key, value ? "true" : "false");
        }
    }

    @Override
    public void putString(String key, String value) {
        synchronized (UserController.class) {
            appConfig.set(key, value);
        }
    }

    @Override
    public void registerUserChanger(BroadcastReceiver receiver) {
        registerUserChanger(mContext, receiver);
    }

    @Override
    public void registerUserChanger(Context context, BroadcastReceiver receiver) {
        // The receiver gets both the avatar-change and the user-data-change actions.
        IntentFilter filter = new IntentFilter();
        filter.addAction("lingji_user_avatar_change");
        filter.addAction("lingji_userdata_change");

        context.registerReceiver(receiver, filter);
    }

    @Override
    public void saveAccounts(Context mContext, String username, String pw, final SaveAccountCallback syncCallback) {
        // The credentials are stored before the request is sent, so isLogin is already true while
        // the profile is being fetched.
        getInstance().setUserData(username, pw);
        if (syncCallback != null) {
            syncCallback.onRequestStart();
        }
        RequestApi.getInstance().RequestGetUserInfo(username, new HttpCallback<String>() {
            @Override
            public void onError(RequestError e) {
                if (syncCallback != null) {
                    syncCallback.onRequestError(e);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(HttpResponse httpResponse) {

            }

            @Override
            public void onSuccess(String response) {
                if (syncCallback != null) {
                    // onRequestSuccess runs before the body is parsed. If the status is not 1,
                    // neither onSaveSuccess nor onSaveFail is called. Only an exception during
                    // parsing or storing leads to onSaveFail.
                    syncCallback.onRequestSuccess();
                }
                try {
                    ApiResult apiResult = JsonConverter.convert(response);
                    if (apiResult.getStatus() == 1) {
                        new StringBuilder().append("用户获取信息").append(apiResult.getContent());
                        UserController.getInstance().setUserBaseData(apiResult.getContent());
                        // An account saved through username and password is marked as not a
                        // third-party login.
                        getInstance().setThirdParty(false);
                        if (syncCallback != null) {
                            syncCallback.onSaveSuccess(apiResult);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (syncCallback != null) {
                        syncCallback.onSaveFail();
                    }
                }
            }
        });
    }

    public void setArticle(String value) {
        putString(MAP_KEY_ARTICLE, value);
    }

    @Override
    public void setLastUserData(String username, String userpw) {
        // Each key is written and committed separately, so the writes are synchronous.
        mSP.edit().putString(MAP_KEY_USERID, username).commit();
        mSP.edit().putString(MAP_KEY_PASSWORD, userpw).commit();
    }

    public void setLeadDayData(String value) {
        putString(MAP_KEY_YUNCHENGLEADDAY, value);
    }

    public void setThirdParty(boolean bool) {
        putBoolean(MAP_KEY_THIRD_PARTY, bool);
    }

    public void setUserAvaterPath(String path) {
        putString(MAP_KEY_AVATAR_PATH, path);
        // Storing a new avatar path also broadcasts the avatar-change action to receivers
        // registered through registerUserChanger.
        BroadcastHelper.sendUserAvatarChangeBroadcast(mContext);
    }

    public void setUserBaseData(String value) {
        // Every profile update, whether from loadUserInfo or saveAccounts, goes through here and
        // triggers the user-data-change broadcast.
        putString(MAP_KEY_USERINFODATA, value);
        //当前用户保存发送传递信息
        BroadcastHelper.sendUserDataChangeBroadcast(mContext);
    }

    @Override
    public void setUserData(String username, String pw) {
        // Unlike the profile and avatar setters, this sends no broadcast.
        putString(MAP_KEY_USERID, username);
        putString(MAP_KEY_PASSWORD, pw);
    }

    @Override
    public String getUserPassword() {
        return getString(MAP_KEY_PASSWORD);
    }

    public void setWeekData(String value) {
        putString(MAP_KEY_YUNCHENGWEEK, value);
    }

    public void setYunChengDayData(String value) {
        putString(MAP_KEY_YUNCHENGDAY, value);
    }

    public void setYunChengMonth(String value) {
        putString(MAP_KEY_YUNCHENGMOTH, value);
    }

    @Override
    public void unregisterUserChanger(BroadcastReceiver receiver) {
        unregisterUserChanger(mContext, receiver);
    }

    @Override
    public void unregisterUserChanger(Context context, BroadcastReceiver receiver) {
        try {
            // Unregistering a receiver that was never registered throws. The exception is caught
            // and logged, so callers can unregister without tracking whether they registered.
            context.unregisterReceiver(receiver);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.e("你还没注册广播...");
        }
    }

}

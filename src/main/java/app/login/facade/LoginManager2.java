/*
 * Holds process-wide login state in a lazily created singleton: the current token, user info, the
 * installed LoginConfig and a temp folder for avatar images. init loads the saved token and user
 * profiles from LoginStorage, empties the temp folder and can start a login from another app on a
 * background pool. The save methods write storage and memory together. Logged-in status requires
 * both models to be present and the token to be within its lifetime less one hour, and the handle
 * methods ask the config to refresh an expired token. initActivityStack tracks live activities so
 * that a privacy link click can open its screen from the top one.
 */
package app.login.facade;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.LoginDataConverter;
import com.velviria.talvavan.login.http.TokenModel;

import java.io.File;
import java.lang.ref.WeakReference;

import oms.mmc.shanyan.ShanYanLogin;

import login.core.AccountManager;
import login.core.ActivityStack;
import login.core.LoginStorage;
import login.core.LoginUtils;

import app.user.UserApi;

import app.login.TipDialogFactory;

import other.OtherLoginHelper;

public class LoginManager2 {
    /**
     * volatile lets the double-checked locking in getMsgHandler publish a fully built instance to
     * other threads.
     */
    public volatile static LoginManager2 instance;

    public static LoginManager2 getMsgHandler() {
        if (instance == null) {
            synchronized (LoginManager2.class) {
                // The second null check, made inside the lock, stops two threads that both saw
                // null from each creating an instance.
                if (instance == null) {
                    instance = new LoginManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Null until setMsgClick is called; most callers here check for null, but the privacy click
     * handler in initActivityStack does not, so a config must be set before a privacy link can be
     * clicked.
     */
    public LoginConfig msgClick;
    public TokenModel tokenModel;
    public TalvavanUserInFo userInfo;
    public File userImgTmpDir; //用户头像列表的临时文件夹路径

    public LoginConfig getMsgClick() {
        return msgClick;
    }

    public File getUserImgTmpDir() {
        return userImgTmpDir;
    }

    public void setMsgClick(LoginConfig msgClick) {
        this.msgClick = msgClick;
    }

    public void init(Context context) {
        init(context, false);
    }

    public void init(Context context, boolean isDebug) {
        init(context, isDebug, false);
    }

    /**
     * Until init runs, tokenModel and userInfo stay null and isLogin returns false.
     */
    public void init(final Context context, boolean isDebug, boolean isXiaoMi) {
        UserApi.setDebug(isDebug);
        String tokenString = getTokenString(context);
        if (!TextUtils.isEmpty(tokenString)) {
            // A profile that does not convert leaves the model null, which reads as logged out.
            tokenModel = LoginDataConverter.convertToToken(tokenString);
        }
        String userString = getUserString(context);
        if (!TextUtils.isEmpty(userString)) {
            userInfo = LoginDataConverter.convertToTalvavanUser(userString);
        }
        File dir = context.getExternalFilesDir(null);
        userImgTmpDir = new File(dir, "talvavan_login");
        // Created on the first run and emptied on later runs, so crop files from an earlier
        // session do not pile up; File.delete removes only files and empty folders directly
        // inside.
        if (!userImgTmpDir.exists()) {
            userImgTmpDir.mkdirs();
        } else {
            File[] files = userImgTmpDir.listFiles();
            for (File f : files) {
                f.delete();
            }
        }

        if (isXiaoMi) {
            try {
                // The helper runs on the shared AsyncTask pool, not the calling thread, and gets
                // the application context so the task holds no reference to an Activity.
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        OtherLoginHelper.loginFromOther(context.getApplicationContext());
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    public String getTokenString(Context context) {
        return LoginStorage.getLoginProfile(context);
    }

    public String getUserString(Context context) {
        return LoginStorage.getUserProfile(context);
    }

    /**
     * A null model is ignored, so storage and the field are updated together or not at all;
     * synchronized serializes concurrent refresh responses.
     */
    public synchronized void saveTokenModel(Context context, String json, TokenModel tokenModel) {
        if (tokenModel != null) {
            LoginStorage.saveLoginProfile(context, json);
            this.tokenModel = tokenModel;
        }
    }

    public synchronized void saveUserInFo(Context context, String json, TalvavanUserInFo userInFo) {
        if (userInFo != null) {
            LoginStorage.saveUserProfile(context, json);
            this.userInfo = userInFo;
        }
    }

    public String getToken() {
        if (getTokenModel() != null) {
            return getTokenModel().getAccessToken();
        }
        return null;
    }

    public String getUserId() {
        if (isLogin()) {
            // Returns null when the token has expired, even though userInfo is still present.
            return getUserInFo().getUserId();
        }
        return null;
    }

    public String getPhone() {
        if (isLogin()) {
            String phone = getUserInFo().getPhone();
            // A phone that LoginUtils.isPhoneNull rejects counts as missing, so callers get null.
            if (!LoginUtils.isPhoneNull(phone)) {
                return phone;
            }
        }
        return null;
    }

    public boolean tokenValid() {
        boolean bool = false;
        if (getTokenModel() != null) {
            // expireTime is in seconds and is scaled to milliseconds, and one hour is kept as a
            // margin. For example, expireTime 7200 gives 7,200,000 − 3,600,000 = 3,600,000 ms, so
            // the token counts as valid for the first hour after loginTime.
            long tokenExpireTime = getTokenModel().getExpireTime() * 1000L;
            long loginTime = getTokenModel().getLoginTime();
            bool = System.currentTimeMillis() - loginTime <= tokenExpireTime - 3600000L;
        }
        return bool;
    }

    public boolean isLogin() {
        return hasInfo() && tokenValid();
    }

    /**
     * Checks only that both models are present; the handle methods use it to tell an expired
     * session, which can be refreshed, from no session at all.
     */
    public boolean hasInfo() {
        return getTokenModel() != null && getUserInFo() != null;
    }

    public TokenModel getTokenModel() {
        return this.tokenModel;
    }

    public TalvavanUserInFo getUserInFo() {
        return this.userInfo;
    }

    public void quit(Context context) {
        tokenModel = null;
        userInfo = null;
        // quit clears memory and storage only, while logout first calls AccountManager.logout and
        // then quit.
        LoginStorage.clear(context);
    }

    public void logout(Context context) {
        AccountManager.logout(context);
        getMsgHandler().quit(context);
    }

    public void alertLoginTip(Activity activity) {
        if (!isLogin()) {
            TipDialogFactory factory = new TipDialogFactory();
            factory.tipDialog(activity).show();
        }
    }

    public boolean alertBindPhoneTip(Context context) {
        String phone = getPhone();
        if (TextUtils.isEmpty(phone)) {
            // Cycle trace: a stored 0 shows the prompt and stores 2; the next call stores 3; the
            // call after that shows the prompt again and stores 2. After the first prompt, the
            // prompt therefore appears on every second call. Both branches return false.
            int alertCount = LoginStorage.getUseCount(context);
            int startCount = 0;
            if (alertCount % 3 == 0) {
                // restart the counter after showing the prompt
                startCount = 2;
                if (getMsgClick() != null) {
                    getMsgClick().goPhoneModified(context, true, 0);
                }
            } else {
                startCount = alertCount + 1;
            }
            LoginStorage.saveUseCount(context, startCount);
            return false;
        }
        return false;
    }

    /**
     * With no info the callback gets false at once, and with a valid token it gets true. With an
     * expired token, the config's refreshToken reports the result later, and the access token and
     * refresh token are passed as its two string arguments.
     */
    public void handleLogin(Context context, final RefreshCallback callback) {
        boolean canNext = false;
        if (hasInfo()) {
            if (!tokenValid()) {
                if (getMsgClick() != null) {
                    getMsgClick().refreshToken(context, getTokenModel().getAccessToken(), getTokenModel().getRefreshToken(), callback);
                }
                return;
            }
            canNext = true;
        }
        callback.onRefreshFinish(canNext);
    }

    public void handleRefreshToken(Context context) {
        if (hasInfo()) {
            if (!tokenValid()) {
                if (getMsgClick() != null) {
                    getMsgClick().refreshToken(context, getTokenModel().getAccessToken(), getTokenModel().getRefreshToken());
                }
            }
        }
    }

    /**
     * Old stored info takes priority: the callback gets false and the login storage is cleared,
     * even when the current token would still be valid.
     */
    public void handleRefreshToken(Context context, RefreshCallback refreshCallback) {
        if(LoginStorage.hasOldInfo(context)) {
            refreshCallback.onRefreshFinish(false);
            LoginStorage.clearLogin(context);
            return;
        }
        if (hasInfo()) {
            if (!tokenValid()) {
                if (getMsgClick() != null) {
                    getMsgClick().refreshToken(context,
                            getTokenModel().getAccessToken(),
                            getTokenModel().getRefreshToken(),
                            refreshCallback);
                }
            }
        }
    }

    public interface RefreshCallback {
        void onRefreshFinish(boolean bool);
    }

    public void initActivityStack(Application application) {
        // Activities are tracked through weak references so the stack does not keep destroyed
        // activities in memory.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().addActivity(new WeakReference<>(activity));
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }
        });

        ShanYanLogin.getInstance().setPrivacyContentClickCallback(new ShanYanLogin.OnPrivacyContentClickCallback() {

            @Override
            public void onClick(int index, String name) {

                // Only link indexes 1 and 2 are handled, and any other index is ignored.
                if (index == 1 || index == 2) {
                    Activity topActivity = ActivityStack.getInstance().getTopActivity();
                    // A top activity whose class name starts with the checked prefix is finished
                    // first. The top is then read again and passed as the activity that opens the
                    // privacy screen.
                    if (topActivity != null && topActivity.getClass().getName().startsWith("com.chuanglan")) {
                        topActivity.finish();
                    }
                    Activity currentActivity = ActivityStack.getInstance().getTopActivity();
                    if (index == 1) {
                        LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(currentActivity, 1);
                    } else if (index == 2) {
                        LoginManager2.getMsgHandler().getMsgClick().goToPrivacyActivity(currentActivity, 2);
                    }
                }
            }
        });
    }
}

/*
 * Declares the user module contract. It covers launching the login and profile-editing screens,
 * login state, and the current user's id, token, numeric id and password. It also covers saving an
 * account with staged callbacks, reading and writing string and boolean values by key, and
 * registering receivers for user changes.
 */
package oms.mmc.fortunetelling.baselibrary.ddfy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;

import app.model.ApiResult;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.ddfy.bean.UserInfo;

/**
 * The user module as the application offers it (BaseLingJiApplication.getUserService()): login
 * state and screens, the stored account, the local profile and the user-change broadcast.
 */
public interface UserService {

    void launchLogin(Context context);

    void launchLogin(Activity context, int requestCode);

    boolean isLogin();

    void registerUserChanger(BroadcastReceiver receiver);

    void unregisterUserChanger(BroadcastReceiver receiver);

    /**
     * Unlike the single-argument forms, these overloads take the Context to register with
     * explicitly.
     */
    void registerUserChanger(Context context, BroadcastReceiver receiver);

    void unregisterUserChanger(Context context, BroadcastReceiver receiver);

    String getUserId();

    String getUserAccessToken();

    /**
     * A numeric identity, in contrast to the String returned by getUserId.
     */
    long getUniqueUserId();

    void loadUserInfo();

    /**
     * Returns nothing; results arrive only through the callback's methods.
     */
    void saveAccounts(Context context, String userName, String password, SaveAccountCallback callback);

    boolean getBoolean(String key);

    void launchModifyUserInfo(Context context);

    void putBoolean(String key, boolean value);

    String getString(String key);

    String getUserPassword();

    void putString(String key, String value);

    UserInfo getLocalUserInfo();

    String getUserAvaterPath();

    void setUserData(String key, String value);

    void setLastUserData(String key, String value);

    /**
     * Progress of saveAccounts: the request, its outcome, then whether the fetched user data
     * was stored.
     */
    interface SaveAccountCallback {
        void onRequestStart();

        void onRequestError(RequestError e);

        void onRequestSuccess();

        void onSaveSuccess(ApiResult result);

        void onSaveFail();
    }
}

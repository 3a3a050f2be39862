/*
 * Keeps one app-wide instance that holds the auth-screen config builders and the click handlers
 * for the login screens to read. Both entry points build their builder into a theme config and
 * hand it to OneKeyLoginManager before asking for the phone info. The answer arrives on the SDK's
 * listener, where the result text is turned into a readable message for the caller.
 */
package oms.mmc.shanyan;

import android.app.Activity;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One-tap login over the ShanYan SDK: the auth screen configs, the privacy and other-login clicks,
 * and the login itself. The login asks the SDK for the phone info first; when the SDK reports it
 * unavailable the callback gets onError with the SDK's message, and callers fall back to the other
 * login ways.
 */
public class ShanYanLogin {

    /**
     * Only this code counts as the phone info being ready; every other code goes to onError.
     */
    public static final int CODE_PHONE_INFO_OK = 1022;

    private static final ShanYanLogin INSTANCE = new ShanYanLogin();

    public static ShanYanLogin getInstance() {
        return INSTANCE;
    }

    /**
     * New builders by default; the getters return the live builder, so callers may configure it in
     * place before a login builds it.
     */
    private ShanYanUIConfig.Builder shanYanUIConfigBuilder = new ShanYanUIConfig.Builder();
    private ShanYanUIConfig.Builder shanYanDialogUIConfigBuilder = new ShanYanUIConfig.Builder();
    /**
     * Stored for the login screens to read through the getters.
     */
    private OnPrivacyContentClickCallback privacyContentClickCallback;
    private ShanYanCustomInterface otherLoginClickListener;

    private ShanYanLogin() {
    }

    public ShanYanUIConfig.Builder getShanYanUIConfigBuilder() {
        return shanYanUIConfigBuilder;
    }

    public void setShanYanUIConfigBuilder(ShanYanUIConfig.Builder builder) {
        this.shanYanUIConfigBuilder = builder;
    }

    public ShanYanUIConfig.Builder getShanYanDialogUIConfigBuilder() {
        return shanYanDialogUIConfigBuilder;
    }

    public void setShanYanDialogUIConfigBuilder(ShanYanUIConfig.Builder builder) {
        this.shanYanDialogUIConfigBuilder = builder;
    }

    public OnPrivacyContentClickCallback getPrivacyContentClickCallback() {
        return privacyContentClickCallback;
    }

    public void setPrivacyContentClickCallback(OnPrivacyContentClickCallback callback) {
        this.privacyContentClickCallback = callback;
    }

    public ShanYanCustomInterface getOtherLoginClickListener() {
        return otherLoginClickListener;
    }

    public void setOtherLoginClickListener(ShanYanCustomInterface listener) {
        this.otherLoginClickListener = listener;
    }

    /**
     * Full-screen one-tap login.
     */
    public void login(Activity activity, OnLoginCallback callback) {
        // The config is built from the builder at call time, so earlier changes to it apply, and
        // it is set before the phone-info request starts.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(shanYanUIConfigBuilder.build());
        start(callback);
    }

    /**
     * One-tap login in the dialog-styled auth screen.
     */
    public void showQuickLoginDialog(Activity activity, OnLoginCallback callback) {
        OneKeyLoginManager.getInstance().setAuthThemeConfig(shanYanDialogUIConfigBuilder.build());
        start(callback);
    }

    private void start(final OnLoginCallback callback) {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                // With no callback, the SDK's answer is dropped.
                if (callback == null) {
                    return;
                }
                if (code != CODE_PHONE_INFO_OK) {
                    String message = result;
                    // The result is tried as JSON: {"message":"x"} gives x, JSON without a message
                    // key keeps the whole result, and text that is not JSON is passed on
                    // unchanged.
                    try {
                        message = new JSONObject(result).optString("message", result);
                    } catch (JSONException ignored) {
                    }
                    callback.onError(message);
                }
            }
        });
    }

    public interface OnLoginCallback {
        void onSuccess(String token, String data);

        void onError(String message);
    }

    public interface OnPrivacyContentClickCallback {
        void onClick(int index, String name);
    }
}

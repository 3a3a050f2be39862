/*
 * Runs Facebook sign-in through a shared singleton and turns the Graph API profile into a
 * ThirdUserInFo for the stored LoginCallback. init must come first: it stores the callback and
 * registers a fresh CallbackManager with the SDK's LoginManager. signIn then either reuses a
 * still-valid current token or starts the read-permission login. That login's result only arrives
 * once the host activity forwards onActivityResult here. Both paths end in requestUserInfo, which
 * fetches the profile asynchronously and reports it, or reports null on cancel, error or an
 * unreadable response.
 */
package login.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Facebook登录
 *
 */
public class FacebookLogin {

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static FacebookLogin instance;

    /**
     * Created in init and null until then; while it is null, onActivityResult ignores results.
     */
    public CallbackManager mCallbackManager;

    /**
     * Replaced on every init call, so only the most recent caller receives results, including
     * those of a login started before that call.
     */
    public LoginCallback mCallback;

    //创建FacebookLogin对象
    public static FacebookLogin getInstance() {
        if (instance == null) {
            instance = new FacebookLogin();
        }
        return instance;
    }

    /**
     * Asks for id, name, email and picture of the token's user and handles the reply in the SDK
     * callback. A missing "id", "picture" or "picture.data" key throws JSONException and is
     * reported as null. A missing name or email becomes an empty string through optString.
     */
    public final void requestUserInfo(final AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(final JSONObject object, GraphResponse response) {
                try {
                    if (object != null) {
                        final String id = object.getString("id");
                        String nickName = object.optString("name");
                        String email = object.optString("email");
                        String avatar = "";

                        final JSONObject pictureJson = object.getJSONObject("picture");
                        if (pictureJson != null) {
                            JSONObject dataJson = pictureJson.getJSONObject("data");
                            if (dataJson != null) {
                                avatar = dataJson.optString("url");
                            }
                        }

                        if (mCallback != null) {
                            ThirdUserInFo info = new ThirdUserInFo();
                            // Platform code 4 and gender "1" are fixed here; gender is not among
                            // the requested fields.
                            info.setPlatform(4);
                            // The token comes from the AccessToken passed in, not from the Graph
                            // response.
                            info.setToken(accessToken.getToken());
                            info.setOpenid(id);
                            info.setNickName(nickName);
                            info.setGender("1");
                            info.setAvatar(avatar);
                            // optString yields "" for an absent email, so the field is left unset
                            // rather than set to an empty string.
                            if (!TextUtils.isEmpty(email)) {
                                info.setEmail(email);
                            }
                            mCallback.loginComplete(info);
                        }
                    } else {
                        // A null object means the request produced no JSON, and the caller gets
                        // null.
                        if (mCallback != null) {
                            mCallback.loginComplete(null);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (mCallback != null) {
                        mCallback.loginComplete(null);
                    }
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    //初始化
    public void init(Context context, final LoginCallback callback) {
        this.mCallback = callback;
        // Each init creates a new manager and registers a new LoginManager callback;
        // onActivityResult forwards to whichever manager is current.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A null result produces no callback at all.
                if (loginResult != null) {
                    AccessToken accessToken = loginResult.getAccessToken();
                    requestUserInfo(accessToken);
                }
            }

            @Override
            public void onCancel() {
                if (mCallback != null) {
                    mCallback.loginComplete(null);
                }
            }

            @Override
            public void onError(FacebookException e) {
                if (mCallback != null) {
                    mCallback.loginComplete(null);
                }
            }
        });
    }

    //页面回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must call this from its own onActivityResult, otherwise the login
        // result never reaches the registered FacebookCallback.
        if (mCallbackManager != null) {
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    //点击登录
    public void signIn(Activity activity) {
        // 检测现在是不是已经登录过了，没有的话才进行登录
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        // An absent or expired token goes through the full login UI. A valid one skips straight to
        // the profile request with no UI.
        if (accessToken == null || accessToken.isExpired()) {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile", "email"));
        } else {
            requestUserInfo(accessToken);
        }
    }
}

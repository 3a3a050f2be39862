/*
 * Wraps Google Sign-In in a shared singleton that reports a ThirdUserInFo through the stored
 * LoginCallback. init stores the context and callback and builds a client that requests an ID
 * token for the server client id resource and the email; signIn does nothing until init has run. A
 * cached account already holding the drive.appdata scope is reported at once. Otherwise the
 * sign-in activity is launched with request code 9001, and its result must be passed back through
 * onActivityResult. signOut and revokeAccess use the same client and report to the caller's
 * listener.
 */
package login.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

/**
 * <p>
 * google登录
 *
 */
public class GoogleLogin {

    public static GoogleLogin instance;
    public Context mContext;

    public GoogleSignInClient mGoogleClient;
    public LoginCallback mCallback;

    //单例模式 创建对象
    public static GoogleLogin getInstance() {
        if (instance == null) {
            instance = new GoogleLogin();
        }
        return instance;
    }

    //获取上次登录记录
    public final GoogleSignInAccount getLastSignedInAccount(Context context) {
        return GoogleSignIn.getLastSignedInAccount(context);
    }

    /**
     * Returns true only for a non-null account already granted the drive.appdata scope; a null
     * account or one without that scope makes signIn open the sign-in UI.
     */
    public final boolean hasRequiredPermissions(GoogleSignInAccount account) {
        if (account != null && GoogleSignIn.hasPermissions(
                account, new Scope("https://www.googleapis.com/auth/drive.appdata"))) {
            return true;
        }
        return false;
    }

    /**
     * Returns null for a null account. The token is the ID token requested in init, and platform
     * code 5 and gender "1" are fixed. Avatar and email are set only when present.
     */
    public final ThirdUserInFo buildUserInfo(GoogleSignInAccount account) {
        if (account == null) {
            return null;
        }
        ThirdUserInFo userInfo = new ThirdUserInFo();
        userInfo.setPlatform(5);
        userInfo.setToken(account.getIdToken());
        userInfo.setOpenid(account.getId());
        userInfo.setNickName(account.getDisplayName());
        userInfo.setGender("1");
        Uri uri = account.getPhotoUrl();
        if (uri != null) {
            userInfo.setAvatar(uri.toString());
        }
        if (!TextUtils.isEmpty(account.getEmail())) {
            userInfo.setEmail(account.getEmail());
        }
        return userInfo;
    }

    //初始化
    public void init(Context context, LoginCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        //构建GoogleSignInOptions对象 选择登录方式 请求用户数据
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(mContext.getString(R.string.platformlogin_gms_server_client_id))
                .requestEmail()
                .build();
        //Google 登录
        mGoogleClient = GoogleSignIn.getClient(context, gso);
    }

    //回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results with request code 9001, the code signIn uses, are handled; others pass
        // through untouched.
        if (requestCode == 9001) {
            //google 方式回调
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            ThirdUserInFo thirdUserInFo = null;
            try {
                // getResult throws ApiException when sign-in fails or is cancelled; thirdUserInFo
                // then stays null and the callback still fires with null.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                thirdUserInFo = buildUserInfo(account);
            } catch (ApiException e) {
                e.printStackTrace();
            }

            if (mCallback != null) {
                mCallback.loginComplete(thirdUserInFo);
            }
        }
    }

    //登录
    public void signIn(Activity activity) {
        // Returns silently if init has not run, so no callback is made.
        if (mGoogleClient == null) {
            return;
        }
        GoogleSignInAccount account = getLastSignedInAccount(activity);
        if (hasRequiredPermissions(account)) {
            if (mCallback != null) {
                mCallback.loginComplete(buildUserInfo(account));
            }
        } else {
            activity.startActivityForResult(mGoogleClient.getSignInIntent(), 9001);
        }
    }

    //注销
    public void signOut(Activity activity, OnCompleteListener<Void> listener) {
        if (mGoogleClient == null) {
            return;
        }
        mGoogleClient.signOut().addOnCompleteListener(activity, listener);
    }

    public void revokeAccess(Activity activity, OnCompleteListener<Void> listener) {
        // Has no null check on the client, so init must have run first.
        mGoogleClient.revokeAccess().addOnCompleteListener(activity, listener);
    }
}

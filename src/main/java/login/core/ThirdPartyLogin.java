/*
 * Implements LoginHandler on ShareSDK for WeChat, QQ and Weibo, and also acts as the platforms'
 * action listener. Each of those handlers stores the context and passes the platform name to
 * startLogin. startLogin clears any stored authorization, applies SSOSetting(false), registers
 * this listener and calls showUser, after which the SDK calls onComplete, onCancel or onError.
 * onComplete turns the platform's stored data into a ThirdUserInFo. The other two show a toast,
 * remove the authorization and report null. Google and Facebook only show a toast.
 */
package login.core;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import app.login.ui.ToastUtil;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import java.util.HashMap;

/**
 * <p>
 * ShareSDK 第三方登录（微信、QQ、微博）
 *
 */
public class ThirdPartyLogin implements PlatformActionListener, LoginHandler {

    /**
     * Set only by the three ShareSDK handlers. The listener methods use it for toasts, and onError
     * casts it to Activity.
     */
    public Context mContext;
    /**
     * Overwritten by every startLogin call, so results go to the latest caller.
     */
    public LoginCallback mCallback;

    /**
     * Reads the token, user id, name, gender and icon from the platform's local store after
     * authorization. Gender "m" maps to "1", and anything else, including null, maps to "0". A
     * platform name other than the three leaves the platform unset. The unionid is copied only
     * when the result map contains it.
     */
    public final ThirdUserInFo buildUserInfo(Platform platform, HashMap<String, Object> hashMap) {
        PlatformDb db = platform.getDb();
        String token = db.getToken();
        String uid = db.getUserId();
        String userName = db.getUserName();
        String gender = db.getUserGender();
        String icon = db.getUserIcon();

        ThirdUserInFo userInfo = new ThirdUserInFo();
        // 平台：1 微信，2 QQ，3 微博
        if (platform.getName().equals(Wechat.NAME)) {
            userInfo.setPlatform(1);
        } else if (platform.getName().equals(QQ.NAME)) {
            userInfo.setPlatform(2);
        } else if (platform.getName().equals(SinaWeibo.NAME)) {
            userInfo.setPlatform(3);
        }
        userInfo.setToken(token);
        userInfo.setOpenid(uid);
        userInfo.setNickName(userName);
        userInfo.setGender("m".equals(gender) ? "1" : "0");
        userInfo.setAvatar(icon);
        if (hashMap.containsKey("unionid")) {
            userInfo.setUnionid((String) hashMap.get("unionid"));
        }
        return userInfo;
    }

    public void startLogin(Context context, String pathName, LoginCallback callback) {
        this.mCallback = callback;
        // An unknown platform name yields null, and the method returns without calling back.
        Platform platform = ShareSDK.getPlatform(pathName);
        if (platform != null) {
            if (platform.isAuthValid()) {
                // 如果有authorize信息就直接删除
                platform.removeAccount(true);
            }
            platform.SSOSetting(false);
            platform.setPlatformActionListener(this); // 设置事件回调

            platform.showUser(null);   // 授权并获取用户信息
        }
    }

    @Override
    public void weiboLoginHandle(Context context, LoginCallback callback) {
        this.mContext = context;
        startLogin(context, SinaWeibo.NAME, callback);
    }

    @Override
    public void qqLoginHandle(Context context, LoginCallback callback) {
        this.mContext = context;
        startLogin(context, QQ.NAME, callback);
    }

    @Override
    public void wxLoginHandle(Context context, LoginCallback callback) {
        this.mContext = context;
        startLogin(context, Wechat.NAME, callback);
    }

    @Override
    public void googleHandle(Context context, LoginCallback callback) {
        com.talvavan.pay.ToastUtil.show(context, "CN版本不提供Google登录");
    }

    @Override
    public void fackBookHandle(Context context, LoginCallback callback) {
        com.talvavan.pay.ToastUtil.show(context, "CN版本不提供FaceBook登录");
    }


    @Override
    public void onCancel(Platform platform, int i) {
        // Without a context, neither the toast nor the authorization removal happens, but the
        // callback still receives null.
        if (mContext != null) {
            ToastUtil.getTipUtil().showMsg(mContext, R.string.talvavan_login_hint_third_cancel);
            // 移除授权
            platform.removeAccount(true);
        }
        if (mCallback != null) {
            mCallback.loginComplete(null);
        }
    }

    @Override
    public void onComplete(Platform platform, int type, HashMap<String, Object> hashMap) {
        // hashMap is the user data returned by showUser; buildUserInfo reads only unionid from it.
        ThirdUserInFo userInfo = buildUserInfo(platform, hashMap);
        if (userInfo != null) {
            if (mCallback != null) {
                mCallback.loginComplete(userInfo);
            }
        } else {
            if (mContext != null) {
                ToastUtil.getTipUtil().showMsg(mContext, R.string.talvavan_login_hint_third_error);
                // 移除授权
                platform.removeAccount(true);
            }
            if (mCallback != null) {
                mCallback.loginComplete(null);
            }
        }
    }

    @Override
    public void onError(final Platform platform, int i, Throwable throwable) {
        // The toast, authorization removal and callback are posted to the activity's UI thread,
        // which requires mContext to be an Activity. When mContext is null, nothing runs,
        // including the callback.
        if (mContext != null) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.getTipUtil().showMsg(mContext, R.string.talvavan_login_hint_third_error);
                    platform.removeAccount(true);
                    if (mCallback != null) {
                        mCallback.loginComplete(null);
                    }
                }
            });
        }
    }
}

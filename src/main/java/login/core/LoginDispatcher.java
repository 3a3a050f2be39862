package login.core;

import android.app.Activity;
import android.content.Context;

import com.talvavan.pay.ToastUtil;

/**
 * Dispatcher for the overseas build: only Google and Facebook work, and the other methods only
 * show a toast.
 */
public class LoginDispatcher implements LoginHandler {

    @Override
    public void weiboLoginHandle(Context context, LoginCallback callback) {
        ToastUtil.show(context, "GM版本不提供微博登录");
    }

    @Override
    public void qqLoginHandle(Context context, LoginCallback callback) {
        //GM 环境无法使用此登录方式，请使用facebook或Google登录验证
        ToastUtil.show(context, "GM版本不提供QQ登录");
    }

    @Override
    public void wxLoginHandle(Context context, LoginCallback callback) {
        //GM 环境无法使用此登录方式，请使用facebook或Google登录验证
        ToastUtil.show(context, "GM版本不提供微信登录");
    }

    @Override
    public void googleHandle(Context context, LoginCallback callback) {
        // init must run before signIn, because signIn returns silently while no client exists. The
        // context must be an Activity.
        GoogleLogin.getInstance().init(context, callback);
        GoogleLogin.getInstance().signIn((Activity) context);
    }

    @Override
    public void fackBookHandle(Context context, LoginCallback callback) {
        // The host Activity must forward onActivityResult to FacebookLogin so that the result is
        // delivered.
        FacebookLogin.getInstance().init(context, callback);
        FacebookLogin.getInstance().signIn((Activity) context);
    }
}

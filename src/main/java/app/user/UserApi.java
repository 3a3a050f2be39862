/*
 * Static helpers that build and send HTTP requests for account work: registration, login, token
 * refresh, password reset, verification codes, third-party login, profile read and save, email and
 * phone binding, push-token upload and order sync. Nearly every method builds a request through
 * HttpClient on a path resolved by PayRequest.genUrl. It then attaches default headers computed
 * from the app host, the HTTP method and that same path, adds parameters, and executes with the
 * caller's StringCallback. Register and login calls also append the visitor and product ids from
 * UserIdManager when non-empty. Authenticated calls take the access token either as an argument or
 * from LoginManager2's handler. reqForgetEmail chains reqAccountState before the reset, and
 * reqLocation alone targets an absolute URL without default headers.
 */
package app.user;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.ToastUtil;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.velviria.talvavan.login.http.ThirdUserInFo;

import almanac.UserIdManager;

import app.login.facade.LoginManager2;

import app.callback2.StringCallback;

import net.sydalor.HttpResult;
import net.gardanex.ErrorUtils;
import http.HttpClient;
import push.DeviceTokenProvider;

/**
 * 用户登录Api
 */

public class UserApi {

    /**
     * Shared static flag, written only through setDebug.
     */
    public static boolean debug = false;

    /**
     * 注册
     *
     * @param mContext
     * @param type
     * @param code
     * @param uuid
     * @param isEmail
     * @param callback
     */
    public static void reqRegister(Context mContext, String type, String code, String uuid, boolean isEmail, final StringCallback callback) {
        // The email branch posts to /auth/user and sends the password twice, once as a
        // confirmation field. The phone branch posts to /auth/user/quick with a single password.
        // In both branches, type carries the email or phone, and uuid is what gets sent as the
        // password.
        PostRequest<String> request;
        if (isEmail) {
            request = HttpClient.post(PayRequest.genUrl("/auth/user"));
            // genDefaultHeads receives the same path string that genUrl received, so when a path
            // is edited, both literals must change together.
            request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), "/auth/user"));
            request.params("email", type);
            request.params("code", code);
            request.params("password", uuid);
            request.params("password_confirmation", uuid);
            // The visitor id is read once for the check and again for the value. It is only sent
            // when non-empty, so no empty visitor_id field reaches the server.
            if (!TextUtils.isEmpty(UserIdManager.getInstance().getVisitorId(mContext))) {
                request.params("visitor_id", UserIdManager.getInstance().getVisitorId(mContext));
            }
            if (!TextUtils.isEmpty(UserIdManager.getInstance().getLtvId(mContext))) {
                request.params("product_id", UserIdManager.getInstance().getLtvId(mContext));
            }
        } else {
            request = HttpClient.post(PayRequest.genUrl("/auth/user/quick"));
            request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), "/auth/user/quick"));
            request.params("phone", type);
            request.params("code", code);
            request.params("password", uuid);
            if (!TextUtils.isEmpty(UserIdManager.getInstance().getVisitorId(mContext))) {
                request.params("visitor_id", UserIdManager.getInstance().getVisitorId(mContext));
            }
            if (!TextUtils.isEmpty(UserIdManager.getInstance().getLtvId(mContext))) {
                request.params("product_id", UserIdManager.getInstance().getLtvId(mContext));
            }
        }
        request.execute(callback);
    }

    /**
     * 登录
     */
    public static void reqLogin(Context mContext, boolean isQuickLogin, String phone, String pwd, final StringCallback callback) {
        // Quick login reuses the /auth/user/quick path that phone registration posts to, but sends
        // different fields.
        String url = "/auth/user/password";
        if (isQuickLogin) {
            url = "/auth/user/quick";
        }
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        // In quick mode, pwd is the verification code and phone goes out as "phone". Otherwise the
        // pair goes out as account and password.
        if (isQuickLogin) {
            request.params("phone", phone);
            request.params("code", pwd);
        } else {
            request.params("account", phone);
            request.params("password", pwd);
        }
        // Same optional visitor and product ids as registration, added after the credential
        // fields.
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getVisitorId(mContext))) {
            request.params("visitor_id", UserIdManager.getInstance().getVisitorId(mContext));
        }
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getLtvId(mContext))) {
            request.params("product_id", UserIdManager.getInstance().getLtvId(mContext));
        }
        request.execute(callback);
    }

    /**
     * 刷新token
     * @param mContext
     * @param accessToken
     * @param refreshToken
     * @param callback
     */
    public static void reqRefreshToken(Context mContext,String accessToken, String refreshToken, StringCallback callback) {
        // The expiring access token travels as a header and the refresh token as a form parameter.
        // Both go to /auth/token.
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl("/auth/token"));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), "/auth/token"));
        request.headers("access_token",accessToken);
        request.params("refresh_token", refreshToken);
        request.execute(callback);
    }

    /**
     * 退出登录
     */
    public static void reqLogout(Context mContext,final String accessToken) {
    }

    /**
     * 忘记密码
     *
     * @param mContext
     * @param type
     * @param isEmail
     * @param code
     * @param pwd
     * @param callback
     */
    public static void reqForget(Context mContext, String type, boolean isEmail, String code, String pwd, final StringCallback callback) {
        // Sends type "phone" on every call. The email reset goes through reqForgetEmail, which
        // posts to this same path with type "email" after an account-state check.
        String url = "/auth/user/password/forget";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("account", type);
        request.params("password", pwd);
        request.params("type", "phone");
        request.params("code", code);
        request.execute(callback);
    }

    /**
     * 邮箱忘记密码
     *
     * @param mContext
     * @param type
     * @param callback
     */
    public static void reqForgetEmail(final Context mContext, final String type,final String pwd, final String code, final StringCallback callback) {
        // The reset request is sent only after the account-state check succeeds. On a failed check
        // the error is shown as a toast and passed on to the callback.
        reqAccountState(mContext, type, new StringCallback() {
            // Builds the same reset request as reqForget except for type "email". Its final
            // outcome reaches callback through request.execute.
            @Override
            public void onSuccess(HttpResult<String> result) {
                String url = "/auth/user/password/forget";
                PostRequest<String> request =  HttpClient.post(PayRequest.genUrl(url));
                request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
                request.params("account", type);
                request.params("password", pwd);
                request.params("type", "email");
                request.params("code", code);
                request.execute(callback);
            }

            // The reset request is skipped here, and callback is still told of the failure, so the
            // caller sees one outcome on either branch.
            @Override
            public void onError(HttpResult<String> result) {
                ToastUtil.show(mContext, ErrorUtils.getErrorInfo(result).getMsg());
                callback.onError(result);
            }
        });
    }

    /**
     * 检测账号是否存在
     *
     * @param mContext
     * @param type
     * @param callback
     */
    public static void reqAccountState(Context mContext, String type, StringCallback callback) {
        // GET request with the account passed as a query parameter. reqForgetEmail uses it as a
        // gate before posting a reset.
        String url = "/auth/user/account/state";
        GetRequest<String> request = HttpClient.get(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("account", type);
        request.execute(callback);
    }

    /**
     * 获取uuid
     *
     * @param mContext
     * @param callback
     */
    public static void reqUuid(Context mContext, final StringCallback callback) {
        // No parameters beyond the default headers. reqPicVerifyCode, reqVerifyCode and sendEmail
        // each take a uuid argument.
        String url = "/auth/uuid";
        GetRequest<String> request = HttpClient.get(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.execute(callback);
    }

    /**
     * 验证码
     *
     * @param mContext
     * @param uuid
     * @param verifyCode
     * @param phone
     * @param isChina
     * @param callback
     */
    public static void reqVerifyCode(Context mContext, String uuid, String verifyCode, String phone, boolean isChina, final StringCallback callback) {
        // isChina picks phone_type "mainland" or "oversea". uuid and verifyCode are added only
        // when non-empty, so a request without an image code sends neither field.
        String url = "/auth/sms";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("phone", phone);
        request.params("phone_type", isChina ? "mainland" : "oversea");
        if (!TextUtils.isEmpty(uuid)) {
            request.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verify_code", verifyCode);
        }
        request.execute(callback);
    }

    /**
     * 图形验证码
     *
     * @param mContext
     * @param uuid
     * @param callback
     */
    public static void reqPicVerifyCode(Context mContext, String uuid, final StringCallback callback) {
        // The image-code request is keyed only by uuid, and that parameter is sent without an
        // emptiness check.
        String url = "/auth/verify/code";
        GetRequest<String> request = HttpClient.get(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("uuid", uuid);
        request.execute(callback);
    }

    /**
     * 发送邮箱验证
     *
     * @param email      邮箱
     * @param uuid       图片验证码UUID，为空时不发送
     * @param verifyCode 图片验证码，为空时不发送
     * @param callback   回调
     */
    public static void sendEmail(String email, String uuid, String verifyCode, StringCallback callback) {
        // Same optional uuid and verify_code handling as reqVerifyCode, with the email in place of
        // the phone fields.
        String url = "/auth/email";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("email", email);
        if (!TextUtils.isEmpty(uuid)) {
            request.params("uuid", uuid);
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("verify_code", verifyCode);
        }
        request.execute(callback);
    }

    /**
     * 第三方登录
     *
     * @param mContext
     * @param mThirdUserInFo
     * @param telPhone
     * @param verifyCode
     * @param mHttpCallBackString
     */
    public static void reqThirdLogin(Context mContext, ThirdUserInFo mThirdUserInFo, String telPhone, String verifyCode, StringCallback mHttpCallBackString) {
        // Platform numbers map to register_type as follows: 1 wechat, 2 qq, 3 sina, 4 facebook, 5
        // google. Only 1 also sends union_id. Any other number sends no register_type, but the
        // remaining fields are still posted.
        String url = "/auth/user/third";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        if (mThirdUserInFo.getPlatform() == 2) {
            request.params("register_type", "qq");
        } else if (mThirdUserInFo.getPlatform() == 1) {
            request.params("register_type", "wechat");
            request.params("union_id", mThirdUserInFo.getUnionid());
        } else if (mThirdUserInFo.getPlatform() == 3) {
            request.params("register_type", "sina");
        } else if (mThirdUserInFo.getPlatform() == 4) {
            request.params("register_type", "facebook");
        } else if (mThirdUserInFo.getPlatform() == 5) {
            request.params("register_type", "google");
        }
        // open_id, nickname, avatar and gender are added whatever their values, with no emptiness
        // check.
        request.params("open_id", mThirdUserInFo.getOpenid());
        request.params("nickname", mThirdUserInFo.getNickName());
        request.params("avatar", mThirdUserInFo.getAvatar());
        request.params("gender", mThirdUserInFo.getGender());
        if (!TextUtils.isEmpty(telPhone)) {
            if (telPhone.contains("@")) {
                request.params("email", telPhone);
            } else {
                request.params("phone", telPhone);
            }
        }
        // The third-party account's own email is added after any email taken from telPhone, so
        // both can be supplied on one request.
        if (!TextUtils.isEmpty(mThirdUserInFo.getEmail())) {
            request.params("email", mThirdUserInFo.getEmail());
        }
        if (!TextUtils.isEmpty(verifyCode)) {
            request.params("code", verifyCode);
        }
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getVisitorId(mContext))) {
            request.params("visitor_id", UserIdManager.getInstance().getVisitorId(mContext));
        }
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getLtvId(mContext))) {
            request.params("product_id", UserIdManager.getInstance().getLtvId(mContext));
        }
        request.execute(mHttpCallBackString);
    }

    /**
     * 第三方登录状态校验
     *
     * @param mContext
     * @param mThirdUserInFo
     * @param mHttpCallBackString
     */
    public static void reqThirdLoginState(Context mContext, ThirdUserInFo mThirdUserInFo, StringCallback mHttpCallBackString) {
        // Uses the same path and platform mapping as reqThirdLogin but as a GET. It sends only
        // register_type, open_id and the optional ids, with no union_id or profile fields.
        String url = "/auth/user/third";
        GetRequest<String> request = HttpClient.get(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        if (mThirdUserInFo.getPlatform() == 2) {
            request.params("register_type", "qq");
        } else if (mThirdUserInFo.getPlatform() == 1) {
            request.params("register_type", "wechat");
        } else if (mThirdUserInFo.getPlatform() == 3) {
            request.params("register_type", "sina");
        } else if (mThirdUserInFo.getPlatform() == 4) {
            request.params("register_type", "facebook");
        } else if (mThirdUserInFo.getPlatform() == 5) {
            request.params("register_type", "google");
        }
        request.params("open_id", mThirdUserInFo.getOpenid());
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getVisitorId(mContext))) {
            request.params("visitor_id", UserIdManager.getInstance().getVisitorId(mContext));
        }
        if (!TextUtils.isEmpty(UserIdManager.getInstance().getLtvId(mContext))) {
            request.params("product_id", UserIdManager.getInstance().getLtvId(mContext));
        }
        request.execute(mHttpCallBackString);
    }

    /**
     * 保存个人资料
     *
     * @param mContext
     * @param access_token
     * @param mTalvavanUserInFo
     * @param mHttpCallBackString
     */
    public static void reqModifiedUserInFo(Context mContext, String access_token, TalvavanUserInFo mTalvavanUserInFo, StringCallback mHttpCallBackString) {
        // PUT to the same path that reqUserInFo reads with GET. The access token is required as a
        // header here.
        String url = "/auth/user/info";
        PutRequest<String> request = HttpClient.put(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.headers("access_token", access_token);
        // An empty nickname is replaced by a fixed default literal, so the nickname field is never
        // sent empty.
        if (TextUtils.isEmpty(mTalvavanUserInFo.getNickName())) {
            request.params("nickname", "星云用户");
        } else {
            request.params("nickname", mTalvavanUserInFo.getNickName());
        }
        request.params("gender", mTalvavanUserInFo.getGender());
        request.params("birthday", mTalvavanUserInFo.getBirthday());
        // realname is filled from the nickname, not from a separate field, and falls back to the
        // same default literal.
        if (TextUtils.isEmpty(mTalvavanUserInFo.getNickName())) {
            request.params("realname", "星云用户");
        } else {
            request.params("realname", mTalvavanUserInFo.getNickName());
        }
        request.params("marriage", mTalvavanUserInFo.getMarried());
        request.params("job", mTalvavanUserInFo.getWorkStatus());
        request.params("province", mTalvavanUserInFo.getProvince());
        request.params("city", mTalvavanUserInFo.getCity());
        request.params("area", mTalvavanUserInFo.getArea());
        // avatar is the only profile field left out when empty. The other fields are sent as
        // returned by the getters.
        if (!TextUtils.isEmpty(mTalvavanUserInFo.getAvatar())) {
            request.params("avatar", mTalvavanUserInFo.getAvatar());
        }
        request.params("birth_province", mTalvavanUserInFo.getBirthProvince());
        request.params("birth_city", mTalvavanUserInFo.getBirthCity());
        request.params("birth_area", mTalvavanUserInFo.getBirthArea());
        request.execute(mHttpCallBackString);
    }

    /**
     * 获取个人信息
     *
     * @param mContext
     * @param access_token
     * @param mHttpCallBackString
     */
    public static void reqUserInFo(Context mContext, String access_token, StringCallback mHttpCallBackString) {
        // Read counterpart of reqModifiedUserInFo: same path, GET, with the access token passed by
        // the caller.
        String url = "/auth/user/info";
        GetRequest<String> request = HttpClient.get(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.headers("access_token", access_token);
        request.execute(mHttpCallBackString);
    }

    /**
     * 提交手机号、备注、旧用户信息及第三方账号信息
     *
     * @param mContext
     * @param telPhone
     * @param remark
     * @param mThirdUserInFo
     * @param mHttpCallBackString
     */
    public static void sendOrder(Context mContext, String telPhone, String remark, ThirdUserInFo mThirdUserInFo, StringCallback mHttpCallBackString) {
        // Posts the phone and remark together with any stored old user info. The type and account
        // fields come from the third-party login, when one is given.
        String url = "/auth/work";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.params("phone", telPhone);
        request.params("remark", remark);

        // The old user info comes from the message handler registered with LoginManager2, and info
        // is sent only when that text is non-empty.
        String userInfo = LoginManager2.getMsgHandler().getMsgClick().getOldUserInfo(mContext);
        if (!TextUtils.isEmpty(userInfo)) {
            request.params("info", userInfo);
        }
        // Platform 2 sends qq, 1 sends wechat plus union_id, and 3 sends sina. A null
        // mThirdUserInFo, or any other platform (including 4 and 5), falls through to type "other"
        // with no open_id.
        if (mThirdUserInFo != null && mThirdUserInFo.getPlatform() == 2) {
            request.params("open_id", mThirdUserInFo.getOpenid());
            request.params("type", "qq");
        } else if (mThirdUserInFo != null && mThirdUserInFo.getPlatform() == 1) {
            request.params("open_id", mThirdUserInFo.getOpenid());
            request.params("union_id", mThirdUserInFo.getUnionid());
            request.params("type", "wechat");
        } else if (mThirdUserInFo != null && mThirdUserInFo.getPlatform() == 3) {
            request.params("open_id", mThirdUserInFo.getOpenid());
            request.params("type", "sina");
        } else {
            request.params("type", "other");
        }
        request.execute(mHttpCallBackString);
    }

    /**
     * @param mContext
     * @param access_token
     * @param code
     * @param pwd
     * @param callback
     */
    public static void reqModifiedPassword(Context mContext, String access_token, String code, String pwd, final StringCallback callback) {
        // The code and the new password go out together, with the password repeated as its
        // confirmation. The caller supplies the token.
        String url = "/auth/user/password/reset";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.headers("access_token", access_token);
        request.params("password", pwd);
        request.params("password_confirmation", pwd);
        request.params("code", code);
        request.execute(callback);
    }

    /**
     * 绑定邮箱
     *
     * @param email
     * @param code
     * @param mHttpCallBackString
     */
    public static void bindEmail(String email, String code, StringCallback mHttpCallBackString) {
        // Unlike reqModifiedPassword, the token is read from LoginManager2's handler at call time
        // rather than passed in.
        String url = "/auth/user/email";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.headers("access_token", LoginManager2.getMsgHandler().getToken());
        request.params("email", email);
        request.params("code", code);
        request.execute(mHttpCallBackString);
    }

    /**
     * 修改手机号
     *
     * @param mContext
     * @param telPhone
     * @param code
     * @param mHttpCallBackString
     */
    public static void reqModifyPhone(Context mContext, String telPhone, String code, StringCallback mHttpCallBackString) {
        // Takes the token from LoginManager2 the same way as bindEmail. The new phone is confirmed
        // by code.
        String url = "/auth/user/phone";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        request.headers("access_token", LoginManager2.getMsgHandler().getToken());
        request.params("phone", telPhone);
        request.params("code", code);
        request.execute(mHttpCallBackString);
    }

    /**
     * 同步用户信息
     *
     * @param mContext
     */
    public static void uploadInfo(Context mContext) {
        // Starts the push-token upload and the order sync one after the other without waiting, so
        // no order between their responses is guaranteed. Both callbacks ignore success.
        uploadTokenV2(mContext, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {

            }
        });
        orderSync(mContext, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
            }
        });
    }

    /**
     * 同步账户信息
     *
     * @param mContext
     * @param mHttpCallBackString
     */
    public static void orderSync(Context mContext, StringCallback mHttpCallBackString) {
        // Without a token nothing is sent and the callback is never invoked, so callers must not
        // wait on it when logged out.
        String url = "/auth/order";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        String access_token = LoginManager2.getMsgHandler().getToken();
        if (!TextUtils.isEmpty(access_token)) {
            request.headers("access_token", access_token);
            // VALID_FOR_TODAY with cacheTime 2 lets a cached result for this request stand in for
            // a repeat call within the same day.
            request.cacheMode(CacheMode.VALID_FOR_TODAY);
            request.cacheTime(2);
            request.execute(mHttpCallBackString);
        }
    }

    /**
     * 上传device token
     * 推荐使用 uploadTokenV2
     * @param mContext
     * @param mHttpCallBackString
     */
    @Deprecated
    public static void uploadToken(Context mContext, StringCallback mHttpCallBackString) {
        // Sends only when both the access token and the device token are non-empty. Otherwise the
        // callback is never invoked.
        String url = "/auth/push/collect";
        PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
        request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(), request.getMethod().toString(), url));
        String device_token = DeviceTokenProvider.getDeviceToken(mContext);
        String access_token = LoginManager2.getMsgHandler().getToken();
        if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(device_token)) {
            request.headers("access_token", access_token);
            request.cacheMode(CacheMode.VALID_FOR_TODAY);
            request.params("push_type", "umeng");
            request.params("token", device_token);
            request.params("device_name", Build.MODEL);
            request.cacheTime(2);
            request.execute(mHttpCallBackString);
        }
    }
    /**
     * Unlike uploadToken, this always sends. The access_token header is set without a check, and
     * the token parameter is left out only when the device token is empty.
     */
    public static void uploadTokenV2(Context context, StringCallback stringCallback) {
            String url = "/auth/push/collect/v2";
            PostRequest<String> request = HttpClient.post(PayRequest.genUrl(url));
            request.headers(PayRequest.genDefaultHeads(PayRequest.getAppHost(),
                    request.getMethod().toString(),url));
            String deviceToken = DeviceTokenProvider.getDeviceToken(context);
            String accessToken = LoginManager2.getMsgHandler().getToken();
            request.headers("access_token",accessToken);
            request.params("push_type","umeng");
            if (!TextUtils.isEmpty(deviceToken)) {
                request.params("token",deviceToken);
            }
            request.params("device_name",Build.MODEL);
            // Uses the same once-a-day caching as orderSync, so repeated calls on one day can be
            // answered from cache.
            request.cacheMode(CacheMode.VALID_FOR_TODAY);
            request.cacheTime(2);
            request.execute(stringCallback);
    }


    /**
     * Sets the shared static flag, so the change is visible to every caller in the process.
     */
    public static void setDebug(boolean debug) {
        UserApi.debug = debug;
    }

    /**
     * 获取当前的地址信息
     * @param mContext
     * @param httpCallBackString
     */
    public static void reqLocation(Context mContext, StringCallback httpCallBackString) {
        // Absolute URL used as-is, without genUrl or the default signed headers.
        String url = "https://api.location-service.example/v3/position.json";
        GetRequest<String> request = HttpClient.get(url);
        // Served from cache when a cached copy exists. Otherwise fetched. The cache time is 2 × 60
        // × 60 × 1000 = 7,200,000 ms, which is two hours.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        request.cacheTime(2L * 60 * 60 * 1000);
        request.execute(httpCallBackString);
    }

}

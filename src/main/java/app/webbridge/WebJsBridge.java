/*
 * Takes JSON messages from a web page, calls the public bridge method they name by reflection, and
 * answers the page by wrapping a status and data in JSON and loading it into the WebView as a
 * javascript: URL. The activity, target class, WebView and WebIntentParams are shared state set by
 * the constructor or setData, and almost every method reads them, so they must be set before any
 * message arrives. A payment request takes one of four flows, chosen by the pay version and flags
 * in WebIntentParams: PayIntentParams, BraraTraManager2, HuaweiPayManager or PayParams. The other
 * methods return device, app and user JSON, or store user data.
 */
package app.webbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.gm.BraraTraCallback;
import com.talvavan.pay.gm.BraraTraManager2;
import com.talvavan.pay.model.PayParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import almanac.AppInfo;
import utils.ApkUtils;
import almanac.DeviceUtils;
import utils.LocaleUtils;
import almanac.Logger;
import almanac.NotificationHelper;

import callback.FileDownloadCallback;
import app.db.online.OnlineUserDao;
import app.db.online.OrderRecovery;

import huawei.HuaweiPayCallback;
import huawei.HuaweiPayManager;

import net.sydalor.HttpResult;

import oms.mmc.R;
import oms.mmc.pay.PayIntentParams;
import oms.mmc.web.WebIntentParams;

import org.json.JSONException;
import org.json.JSONObject;

import http.HttpClient;

/**
 * 供网页 js 调用的方法，postMessage 按方法名反射分发到对应方法
 */
public class WebJsBridge implements JsMessageSink, JsBridge {
    /**
     * Used when a version string is given: the first %s is the page callback name and the second
     * is the JSON payload, both passed to MMCWKEventWeb.callJsFunc on the page instead of calling
     * the callback directly.
     */
    public static final String JS_HANDLE_MESSAGE_FROM_JAVA = "javascript:MMCWKEventWeb.callJsFunc('%s', '%s');";

    /**
     * callJs writes to webView, and intentParams supplies the product id, user data and pay
     * settings, so none of these may be null when a bridge method runs.
     */
    public WebIntentParams intentParams;
    public Activity activity;
    public Class<?> targetClass;
    public WebView webView;

    /**
     * Leaves every field null, so setData must be called before the bridge is used.
     */
    public WebJsBridge() {}

    public WebJsBridge(Activity act, Class<?> targetClass, WebView webView, WebIntentParams intentParams) {
        this.activity = act;
        this.targetClass = targetClass;
        this.webView = webView;
        this.intentParams = intentParams;
    }

    /**
     * Returns this so the call can be chained after the no-argument constructor.
     */
    public WebJsBridge setData(Activity act, Class<?> targetClass, WebView webView, WebIntentParams intentParams) {
        this.activity = act;
        this.targetClass = targetClass;
        this.webView = webView;
        this.intentParams = intentParams;

        return this;
    }

    /**
     * Expects {"methodName":..., "params":..., "callBackID":...} and picks the overload by how
     * many strings are present; for example {"methodName":"getAppInfo","callBackID":"cb1"} has no
     * params but has a callback, so it runs getAppInfo("cb1"). A one-string method gets either
     * params or the callback id, depending on which one was sent.
     */
    @Override
    public void postMessage(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String methodName = jsonObject.getString("methodName");
            String params = jsonObject.optString("params");
            String callBackID = jsonObject.optString("callBackID");

            // optString gives "" for a missing key, and a params value of "{}" also counts as
            // absent, so such a message goes to an overload without a params argument.
            boolean havePrams = !TextUtils.isEmpty(params) && !"{}".equals(params);
            boolean haveCallback = !TextUtils.isEmpty(callBackID);
            Method method = null;
            if (havePrams) {
                if (haveCallback) {
                    // getMethod finds only public methods, inherited ones included; an unknown
                    // name or a wrong argument count throws NoSuchMethodException into the catch
                    // below, and the message is then dropped.
                    method = this.getClass().getMethod(methodName, String.class, String.class);
                } else {
                    method = this.getClass().getMethod(methodName, String.class);
                }
            } else {
                if (haveCallback) {
                    method = this.getClass().getMethod(methodName, String.class);
                } else {
                    method = this.getClass().getMethod(methodName);
                }
            }
            if (method != null) {
                method.setAccessible(true);
                if (havePrams) {
                    if (haveCallback) {
                        method.invoke(this, params, callBackID);
                    } else {
                        method.invoke(this, params);
                    }
                } else {
                    if (haveCallback) {
                        method.invoke(this, callBackID);
                    } else {
                        method.invoke(this);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取设备信息
     *
     * @return JsonString
     */
    @Override
    public String getDeviceInfo() {
        // Passes a null callback, so callJs loads nothing and the caller gets the JSON only as the
        // return value; the other no-callback overloads below work the same way.
        return getDeviceInfo(null);
    }

    @Override
    public String getDeviceInfo(final String jsCallBackMethodName) {
        JSONObject deviceJson = getDeviceJson();
        // The data is passed as a String, so the String overload of callJs is chosen; the page
        // receives {"status":1,"data":"..."} with the device JSON nested as a string, not as an
        // object.
        callJs(webView, jsCallBackMethodName, 1, deviceJson.toString(), intentParams.getNwVersion());
        return deviceJson.toString();
    }

    /**
     * 获取应用基本信息
     *
     * @return JsonString
     */
    @Override
    public String getAppInfo() {
        return getAppInfo(null);
    }

    @Override
    public String getAppInfo(final String jsCallBackMethodName) {
        JSONObject appJson = getAppJson();
        callJs(webView, jsCallBackMethodName, 1, appJson.toString(), intentParams.getNwVersion());
        return appJson.toString();
    }

    @Override
    public void MMCGoto(String url, String param) {

    }

    @Override
    public void MMCGoto(String url) {
        MMCGoto(url, null);
    }

    @Override
    public void MMCOpenWindow(String appInfo, String callback) {

    }

    @Override
    public void MMCOpenWindow(String appInfo) {
        MMCOpenWindow(appInfo, null);
    }


    /**
     * 下载 apk，完成后安装
     */
    @Override
    public void MMCDownLoadApp(String downloadParam) {
        // Saves the file as app.apk in the parent of the external cache directory; onSuccess
        // builds the same path again instead of using the result, so the two paths must stay the
        // same.
        HttpClient.get(downloadParam).execute(new FileDownloadCallback(activity.getExternalCacheDir().getParent(), "app.apk") {
            @Override
            public void onStart(Request<File, ? extends Request> request) {
                Toast.makeText(activity, "开始下载", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(HttpResult<File> f) {
                // The same notification id is used for progress, success and error, so the
                // progress notification is updated in place and then removed.
                NotificationHelper.cancleNotification(activity.getApplicationContext(), 10086);
                File apkFile = new File(activity.getApplicationContext().getExternalCacheDir().getParent(), "app.apk");
                ApkUtils.installApk(activity.getApplicationContext(), apkFile);
            }

            @Override
            public void downloadProgress(Progress progress) {
                // fraction runs from 0 to 1; for example 0.425 gives (int)42.5 = 42, shown as
                // "42%" with the bar at 42 of 100.
                NotificationHelper.showNotificationProgress(activity.getApplicationContext(), "正在下载", (int)(progress.fraction * 100) + "%", 10086, "lingji", (int)(progress.fraction * 100), 100);
            }

            @Override
            public void onError(HttpResult<File> response) {
                NotificationHelper.cancleNotification(activity.getApplicationContext(), 10086);
            }
        });
    }

    /**
     * 调用支付
     */
    @Override
    public void MMCOnlinePay(String json) {
        MMCOnlinePay(json, null);
    }

    /**
     * getString throws if order_id is missing, which lands in the catch at the end; an order_id
     * that is present but empty shows a short toast and returns.
     */
    @Override
    public void MMCOnlinePay(String json, String callback) {
        if (Logger.Debug) {
            Toast.makeText(activity, "请求支付数据：" + json, Toast.LENGTH_SHORT).show();
        }
        JSONObject jo;
        try {
            jo = new JSONObject(json);
            String orderid = jo.getString("order_id");
            if (TextUtils.isEmpty(orderid)) {
                Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show();
                return;
            }
            // Pay version 1 uses PayIntentParams. Version 3 uses BraraTra when isgm is set,
            // otherwise Huawei when that is enabled. Any other case, including version 3 with
            // neither flag, goes to startDefaultPay. Because isgm is checked first, BraraTra wins
            // when both flags are set.
            if (intentParams.getPayVersion() == 1) {
                String serverId = "";
                String orderPlatformid = "";

                PayIntentParams payIntentParams = new PayIntentParams();
                payIntentParams.productid = intentParams.getProductId();
                payIntentParams.onLineParamsKey = "web_payment";
                payIntentParams.isWxPayV3 = intentParams.isWxV3();

                // Here pay_point is required through getString, and a missing key ends in the
                // outer catch, which shows the order_id message.
                serverId = jo.getString("pay_point");
                orderPlatformid = jo.optString("order_platform_id");

                payIntentParams.onLineOrderId = orderid;
                payIntentParams.onLineServerId = serverId;
                // A value that is not a number is ignored, and orderPlatformid keeps its default.
                if (!TextUtils.isEmpty(orderPlatformid)) {
                    try {
                        payIntentParams.orderPlatformid = Integer.parseInt(orderPlatformid);
                    } catch (Exception e) {

                    }
                }

                // In isgm mode BraraTra is on and WeChat and UnionPay are off; otherwise BraraTra
                // is off and WeChat and UnionPay follow intentParams. Alipay follows intentParams
                // in both cases.
                if (intentParams.isgm()) {
                    payIntentParams.enableAliPay = intentParams.isEnableAliPay();
                    payIntentParams.enabBraraTra = true;
                    payIntentParams.enabWxPay = false;
                    payIntentParams.enabUnionPay = false;
                } else {
                    payIntentParams.enableAliPay = intentParams.isEnableAliPay();
                    payIntentParams.enabWxPay = intentParams.isEnabWxPay();
                    payIntentParams.enabUnionPay = intentParams.isEnabUnionPay();
                    payIntentParams.enabBraraTra = false;
                }
                payIntentParams.hiddenPrice = intentParams.isHiddenPrice();
                payIntentParams.useAndroidM = intentParams.isUseAndroidM();
                payIntentParams.serviceContent = OrderRecovery.generateOnlinesc(activity, payIntentParams.onLineOrderId);

                // The SKU is "online_" plus pay_point; for example pay_point "1234" gives
                // "online_1234", the same rule used by startBraraTra and startHuaweiPay.
                String[] consumableSkus = new String[]{"online_" + payIntentParams.onLineServerId};
                payIntentParams.consumableSkus = consumableSkus;
                PayIntentParams.startPay(activity, payIntentParams, targetClass);
            } else if (intentParams.getPayVersion() == 3 && intentParams.isgm()) {
                String pay_point = jo.getString("pay_point");
                // getString already throws on a missing key, so this check only catches a
                // pay_point that is present but empty; the method then returns with no message to
                // the page, and a toast only in debug builds.
                if (TextUtils.isEmpty(pay_point)) {
                    if (Logger.Debug) {
                        Toast.makeText(activity, "请传递带有pay_point的正确的Json", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                startBraraTra(orderid, pay_point);
            } else if (intentParams.getPayVersion() == 3 && intentParams.isEnableHuaweiPay()) {
                String pay_point = jo.getString("pay_point");
                if (TextUtils.isEmpty(pay_point)) {
                    if (Logger.Debug) {
                        Toast.makeText(activity, "请传递带有pay_point的正确的Json", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                startHuaweiPay(orderid, pay_point);
            } else {
                // Receives the whole JSON object because startDefaultPay reads order_platform_id
                // from it.
                startDefaultPay(orderid, jo);
            }


        } catch (Exception e) {
            e.printStackTrace();
            if (Logger.Debug) {
                Toast.makeText(activity, "请传递带有order_id的正确的Json", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }

    @Override
    public void MMCCloseWindow() {
        MMCCloseWindow(null);
    }

    @Override
    public void MMCCloseWindow(String callbackName) {

    }

    /**
     * 获取用户生日星座等信息
     */
    @Override
    public String MMCOnlineGetUserInfo(String params) {
        return MMCOnlineGetUserInfo(params, null);
    }

    @Override
    public String MMCOnlineGetUserInfo(final String params, final String jsCallBackMethodName) {
        // getOnlineUserJson returns an empty object on bad params, so the page still gets status
        // 1, with "{}" as the data.
        JSONObject deviceJson = getOnlineUserJson(params);
        callJs(webView, jsCallBackMethodName, 1, deviceJson.toString(), intentParams.getNwVersion());
        return deviceJson.toString();
    }

    /**
     * 登陆
     */
    @Override
    public void MMCLogin() {
        MMCLogin(null);
    }

    @Override
    public void MMCLogin(String jsCallBackMethodName) {

    }

    /**
     * 分享
     */
    @Override
    public void MMCShare(String shareParams) {
        MMCShare(shareParams, null);
    }

    @Override
    public void MMCShare(String shareParams, String jsCallBackMethodName) {

    }

    @Override
    public void QimingAskForWechat(String shareParams) {
        QimingAskForWechat(shareParams, null);
    }

    @Override
    public void QimingAskForWechat(String shareParams, String jsCallBackMethodName) {

    }


    /**
     * 本地通知
     */
    @Override
    public void MMCLocalNotification(String notifyParams) {
        MMCLocalNotification(notifyParams, null);
    }

    @Override
    public void MMCLocalNotification(String notifyParams, String jsCallBackMethodName) {

    }

    @Override
    public String MMCGetCommonParams() {
        return MMCGetCommonParams(null);
    }

    /**
     * 获取基本参数
     * appversion : String 应用版本名称
     */
    @Override
    public String MMCGetCommonParams(String jsCallBackMethodName) {
        JSONObject deviceJson = getCommonJson();
        callJs(webView, jsCallBackMethodName, 1, deviceJson.toString(), intentParams.getNwVersion());
        return deviceJson.toString();
    }

    /**
     * Wraps the data as {"status":..., "data":...}. Unlike the String overload, it puts the JSON
     * text into the script as it is, without escaping single quotes.
     */
    public static void callJs(WebView webView, String callBack, int status, Object data, String verion) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With a null or empty callback nothing is loaded into the WebView.
        if (!TextUtils.isEmpty(callBack)) {
            // With no version, callBack "cb", status 1 and data "x" give
            // javascript:cb('{"status":1,"data":"x"}'); with a version they give
            // javascript:MMCWKEventWeb.callJsFunc('cb', '{"status":1,"data":"x"}');
            if (TextUtils.isEmpty(verion)) {
                webView.loadUrl("javascript:" + callBack + "('" + jsonObject.toString() + "')");
            } else {
                webView.loadUrl(String.format(JS_HANDLE_MESSAGE_FROM_JAVA, callBack, jsonObject.toString()));
            }
        }
    }

    public static void callJs(WebView webView, String callBack, int status, String data, String verion) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("status", status);
            jsonObject.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(callBack)) {
            // Escapes single quotes so the payload stays inside the single-quoted JS string; for
            // example data "it's" is sent as it\'s.
            String jsonStr = jsonObject.toString().replace("'", "\\'");
            if (TextUtils.isEmpty(verion)) {
                webView.loadUrl("javascript:" + callBack + "('" + jsonStr + "')");
            } else {
                webView.loadUrl(String.format(JS_HANDLE_MESSAGE_FROM_JAVA, callBack, jsonStr));
            }
        }
    }

    /**
     * Sends the given object as it is, with no status wrapper and no quote escaping.
     */
    public static void callJs(WebView webView, String callBack, JSONObject data, String verion) {
        if (!TextUtils.isEmpty(callBack)) {
            if (TextUtils.isEmpty(verion)) {
                webView.loadUrl("javascript:" + callBack + "('" + data.toString() + "')");
            } else {
                webView.loadUrl(String.format(JS_HANDLE_MESSAGE_FROM_JAVA, callBack, data.toString()));
            }
        }
    }

    /**
     * 存用户数据到数据库
     */
    @Override
    public void MMCOnlineUserInfo(String data) {
        MMCOnlineUserInfo(data, null);
    }

    @Override
    public void MMCOnlineUserInfo(String data, String jsCallBackMethodName) {
        // Stores the raw string as given; the callback name is not used and the page gets no
        // reply.
        OnlineUserDao.getInstance(activity.getApplicationContext()).insertUserData(data);
    }

    /**
     * 获取app缓存的最后一个用户资料信息
     *
     * @return JsonString
     */
    @Override
    public String getLastUserInfoFromApp() {
        return getLastUserInfoFromApp(null);
    }

    @Override
    public String getLastUserInfoFromApp(final String jsCallBackMethodName) {
        JSONObject userJson = getLastUserJson();
        callJs(webView, jsCallBackMethodName, 1, userJson.toString(), intentParams.getNwVersion());
        return userJson.toString();
    }

    /**
     * 获取用户资料信息
     *
     * @return JsonString
     */
    @Override
    public String getUserInfo() {
        return getUserInfo(null);
    }

    @Override
    public String getUserInfo(final String jsCallBackMethodName) {
        JSONObject userJson = getUserJson();
        callJs(webView, jsCallBackMethodName, 1, userJson.toString(), intentParams.getNwVersion());
        return userJson.toString();
    }

    /**
     * 获取设备信息
     *
     * @return JSON
     */
    public JSONObject getDeviceJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // pluginid is the product id and the package name joined by "@", for example "p1@pkg";
            // udid and deviceid carry the same value.
            jsonObject.put("pluginid", intentParams.getProductId() + "@" + activity.getPackageName());
            jsonObject.put("udid", DeviceUtils.getUUID(activity));
            jsonObject.put("deviceid", DeviceUtils.getUUID(activity));
            jsonObject.put("module", Build.MODEL);
            jsonObject.put("language", LocaleUtils.getDeviceLanguage(activity));
            jsonObject.put("area", LocaleUtils.getDeviceCountry(activity));
            jsonObject.put("systemversion", Build.VERSION.RELEASE);
            jsonObject.put("platform", "2");   // 2 表示 android
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject getAppJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pluginid", intentParams.getProductId() + "@" + activity.getPackageName());
            jsonObject.put("appname", AppInfo.getAppName(activity));
            jsonObject.put("appversion", AppInfo.getVersionName(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject getLastUserJson() {
        JSONObject jsonObject = new JSONObject();
        // The birthday is formatted in the default time zone; a birthday of 0 is sent as the
        // string "0" instead of a date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
        try {
            jsonObject.put("name", intentParams.getUserName() == null ? "" : intentParams.getUserName());
            jsonObject.put("birthday", intentParams.getBirthday() == 0 ? "0" : sdf.format(new Date(intentParams.getBirthday())));
            jsonObject.put("sex", intentParams.getGender());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    public JSONObject getUserJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", intentParams.getUserName() == null ? "" : intentParams.getUserName());
            // Unlike getLastUserJson, this sends the birthday as epoch seconds; for example
            // 946684800000 ms becomes 946684800, and 0 stays the number 0.
            jsonObject.put("birthday", intentParams.getBirthday() == 0 ? 0 : intentParams.getBirthday() / 1000);
            jsonObject.put("sex", intentParams.getGender());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public JSONObject getCommonJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appversion", AppInfo.getVersionName(activity));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Reads userType (0 if missing), calravioName and calravioType and looks up the matching
     * record in OnlineUserDao. Any exception, from parsing or from the lookup, shows the debug
     * dialog and returns an empty object.
     */
    public JSONObject getOnlineUserJson(String params) {
        try {
            JSONObject psamObj = new JSONObject(params);
            int gender = psamObj.optInt("userType");
            String name = psamObj.optString("calravioName");
            String birthdayStr = psamObj.optString("calravioType");
            JSONObject jsonObject = OnlineUserDao.getInstance(activity.getApplicationContext()).getUserStrFromdb(gender, name, birthdayStr);
            return jsonObject;
        } catch (Exception e) {
            showDebugDialog("调用MMCOnlineGetUserInfo方法", "参数有错误:" + params);
            return new JSONObject();
        }
    }

    /**
     * Does anything only in debug builds: it shows a toast, then posts showAdCallback() to the
     * page through webView.post. Otherwise the call does nothing.
     */
    @Override
    public void showAd() {
        if (Logger.Debug) {
            Toast.makeText(activity, "弹出广告,覆写盖方法然后处理回调", Toast.LENGTH_SHORT).show();
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:showAdCallback()");
                }
            });
        }
    }

    /**
     * Returns at once unless Logger.Debug is set, so production builds never show this dialog.
     */
    private void showDebugDialog(String title, String content) {
        if (!Logger.Debug) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void QimingDashiMsg(final String data) {
        QimingDashiMsg(data, null);
    }

    @Override
    public void QimingDashiMsg(final String data, String jsCallBackMethodName) {

    }

    @Override
    public void QimingShowPaidTipsDialog(final String data) {
        QimingShowPaidTipsDialog(data, null);
    }

    @Override
    public void QimingShowPaidTipsDialog(final String data, String jsCallBackMethodName) {

    }

    /**
     * 登出
     */
    @Override
    public void MMCLogout() {
        Toast.makeText(activity, "请退出登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void MMCRegist() {
        MMCRegist(null);
    }

    @Override
    public void MMCRegist(String jsCallBackMethodName) {

    }

    /**
     * 评论
     */
    @Override
    public void MMCComment() {
        MMCComment(null);
    }

    @Override
    public void MMCComment(String commentParams) {

    }

    /**
     * 日签
     */
    @Override
    public void MMCDailySign(String param) {
        MMCDailySign(param, null);
    }

    @Override
    public void MMCDailySign(String param, String jsCallBackMethodName) {

    }

    /**
     * order_platform_id defaults to 1; "2" turns coupons off, while "abc" fails to parse and stays
     * 1. Coupon fields are set only when the value is 1 and both the business id and the user id
     * are non-empty.
     */
    public void startDefaultPay(String orderid, JSONObject jo) {
        String productId = intentParams.getProductId();
        String userId = intentParams.getUserId();
        String orderPlatformid;
        int order_platform_id = 1;
        orderPlatformid = jo.optString("order_platform_id");
        if (!TextUtils.isEmpty(orderPlatformid)) {
            try {
                order_platform_id = Integer.parseInt(orderPlatformid);
            } catch (Exception e) {

            }
        }

        boolean isNewVipV2 = order_platform_id == 1;

        PayParams mPayParams = PayParams.genPayParams(productId, orderid);
        if (!TextUtils.isEmpty(userId)) {
            mPayParams.setUserId(userId);
        }

        // 优惠券参数
        if (isNewVipV2 && !TextUtils.isEmpty(intentParams.getBussinessId()) && !TextUtils.isEmpty(intentParams.getUserId())) {
            mPayParams.setUseCoupon(true);
            mPayParams.setCouponAppId(intentParams.getBussinessId());
            mPayParams.setCouponRule(intentParams.getRuleId());
            mPayParams.setCouponExtend("");
            mPayParams.setCouponExtend2("");
        }

        try {
            // Exceptions from startPay are only printed, and the page is not told.
            PayParams.startPay(activity, mPayParams, targetClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds PayParams with the order id and the SKU "online_" plus pay_point, then starts the
     * BraraTraManager2 flow; results are shown only as toasts and are never sent to the page.
     */
    public void startBraraTra(String orderid, String pay_point) {
        String productId = intentParams.getProductId();
        String userId = intentParams.getUserId();
        PayParams mPayParams2 = PayParams.genPayParams(productId, orderid);
        if (!TextUtils.isEmpty(userId)) {
            mPayParams2.setUserId(userId);
        }
        String productId2 = "online_" + pay_point;
        mPayParams2.setOrderId(orderid);
        mPayParams2.setSku(productId2);
        BraraTraManager2.getInstance().startPay(activity, mPayParams2, new BraraTraCallback() {
            @Override
            public void onFail(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String msg, Purchase purchase, GmProductDetails gmProductDetails) {

            }

            public void onSuccess(String msg, Purchase purchase, SkuDetails skuDetails) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same setup as startBraraTra, but handed to HuaweiPayManager; success, failure and cancel are
     * shown only as toasts.
     */
    public void startHuaweiPay(String orderid, String pay_point) {
        String productId = intentParams.getProductId();
        String userId = intentParams.getUserId();
        PayParams mPayParams2 = PayParams.genPayParams(productId, orderid);
        if (!TextUtils.isEmpty(userId)) {
            mPayParams2.setUserId(userId);
        }
        String productId2 = "online_" + pay_point;
        mPayParams2.setOrderId(orderid);
        mPayParams2.setSku(productId2);
        HuaweiPayManager.getInstance().startPay(activity, mPayParams2, new HuaweiPayCallback() {
            @Override
            public void onSuccess(String msg) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

/*
 * Mixes static helpers, which need no instance, with per-instance payment hand-off. The statics
 * hold the host's handlers, which a single setter call replaces for the whole process, and they
 * convert times with a new Locale.CHINA formatter in the default time zone on each call. An
 * instance starts an Alipay, WeChat or browser payment and remembers the activity and listener of
 * the latest hand-off until onDestroy.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import pay.callback.PayCallback;

/**
 * The pay component's helpers: the hooks the host app registers (VIP and feedback actions,
 * analytics), the check that a screen is still alive, the time formats the pay server uses, the
 * reading of the pay screen's result, and the hand-off of a charge to Alipay or WeChat.
 */
public class ActivityChecker {

    /** Birthdays and ids as the pay server writes them, e.g. "19850615050000". */
    public static final String NEED_TIME_FORMAT = "yyyyMMddHHmmss";

    /**
     * Static, so one handler serves every screen until it is replaced; null until the host sets
     * it.
     */
    private static PayActionListener payEventHandle;
    private static PayCallback analysisEventHandle;

    /**
     * Written by wxpay and openUrl before they try anything, so even a failed hand-off is
     * recorded.
     */
    private Activity payingActivity;
    private PayResultListener payingListener;

    public static PayActionListener getPayEventHandle() {
        return payEventHandle;
    }

    public static void setPayEventHandle(PayActionListener handle) {
        payEventHandle = handle;
    }

    public static PayCallback getAnalysisEventHandle() {
        return analysisEventHandle;
    }

    public static void setAnalysisEventHandle(PayCallback handle) {
        analysisEventHandle = handle;
    }

    /** True when there is no activity behind context any more, or it is finishing or destroyed. */
    public static boolean isFinishing(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            // A null context counts as finishing; an application or service context has no
            // activity behind it and always counts as alive.
            return context == null;
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    private static Activity findActivity(Context context) {
        // Stops at the first Activity, or returns null at the first base context that is not a
        // wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The device's offset from UTC in whole hours (8 in China), as records carry it. */
    public static int getTimezoneOffset() {
        // Integer division truncates, so +5:30 gives 5; the offset is taken for the current
        // moment, so daylight saving is included.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    /** millis as "yyyyMMddHHmmss". */
    public static String getNeedTime(long millis) {
        return getNeedTime(NEED_TIME_FORMAT, millis);
    }

    public static String getNeedTime(String format, long millis) {
        // A new formatter is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /** Parses a "yyyyMMddHHmmss" time; 0 when it cannot be read. */
    public static long getDate(String time) {
        return getDate(NEED_TIME_FORMAT, time);
    }

    /** Parses time with format; 0 when it cannot be read. */
    public static long getDate(String format, String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(format, Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole hours from now until endTime (negative once it has passed). */
    public static long getHour(long endTime) {
        // Truncates toward zero: 90 minutes ahead gives 1, 30 minutes past gives 0 and 90 minutes
        // past gives -1.
        return (endTime - System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    /** A remaining time as "HH:mm:ss". */
    public static String formatLongToTimeStr(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Hours are not capped at 24, so 90061000 ms gives "25:01:01"; negative input shows
        // "00:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /** A remaining time under an hour as "mm:ss". */
    public static String formatLongToTimeStr2(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Minutes are not wrapped, so 3725000 ms gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The status a web payment page returned: its "pay_status" extra when it finished with
     * RESULT_OK, otherwise a cancel.
     */
    public static int getWebBraraTraBackPayStatus(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra also reads as a cancel.
            return data.getIntExtra(PayOrderCallback.PAY_STATUS, PayOrderCallback.PAY_CANCEL);
        }
        return PayOrderCallback.PAY_CANCEL;
    }

    /**
     * Reads what the pay screen returned for {@link PayParams#REQUEST_CODE}: success with the
     * paid order, or failure (with the order when it came back). Other requests are ignored.
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayOrderCallback callback) {
        if (requestCode != PayParams.REQUEST_CODE || callback == null) {
            return;
        }
        PayOrderModel order = null;
        int status = PayOrderCallback.PAY_CANCEL;
        if (data != null) {
            // The status extra is read whatever resultCode is; success needs both RESULT_OK and
            // PAY_SUCC.
            status = data.getIntExtra(PayOrderCallback.PAY_STATUS, PayOrderCallback.PAY_CANCEL);
            String json = data.getStringExtra(PayOrderCallback.PAY_ORDER_DATA);
            // When the order json is absent, onPaySuccess or onPayFail receives a null order.
            if (!TextUtils.isEmpty(json)) {
                order = JsonParser.fromJson(json, PayOrderModel.class);
            }
        }
        if (resultCode == Activity.RESULT_OK && status == PayOrderCallback.PAY_SUCC) {
            callback.onPaySuccess(order);
        } else {
            callback.onPayFail(order);
        }
    }

    /** Whether WeChat is installed on the device. */
    public static boolean isInstallWeixin(Context context) {
        if (context == null) {
            return false;
        }
        try {
            // A null app id is enough to ask whether WeChat is installed; any Throwable from the
            // SDK reads as not installed.
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            return api != null && api.isWXAppInstalled();
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Alipay's app SDK is not part of this build: the charge cannot be handed to Alipay, so it
     * reports a failure and the order stays unpaid.
     */
    public void alipay(Activity activity, String payInfo, PayResultListener listener) {
        // Nothing is reported when the listener is null or the activity is closing.
        if (listener != null && !isFinishing(activity)) {
            listener.onPayFailture();
        }
    }

    /**
     * Hands a WeChat charge (the server's JSON: appid, partnerid, prepayid, noncestr, timestamp,
     * package, sign) to the WeChat app. The result comes back through the order status query when
     * the user returns; a charge WeChat does not take is reported as failed at once.
     */
    public void wxpay(Activity activity, String payInfo, PayResultListener listener) {
        payingActivity = activity;
        payingListener = listener;
        boolean sent = false;
        try {
            JSONObject json = new JSONObject(payInfo);
            // optString gives "" for a missing key, so absent fields are sent empty instead of
            // failing the parse.
            String appId = json.optString("appid");
            IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
            // Without WeChat installed, no request is made and sent stays false, which reports a
            // failure below.
            if (api.isWXAppInstalled()) {
                // The app id taken from the charge is registered before sendReq.
                api.registerApp(appId);
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                req.packageValue = json.optString("package");
                req.sign = json.optString("sign");
                // true only means that WeChat accepted the request; the payment itself is not yet
                // settled.
                sent = api.sendReq(req);
            }
        } catch (Throwable e) {
            sent = false;
        }
        if (!sent && listener != null && !isFinishing(activity)) {
            listener.onPayFailture();
        }
    }

    /** Opens the WeChat H5 pay page payInfo (a URL); the status is queried on return. */
    public void wxpayH5(Activity activity, String payInfo, PayResultListener listener) {
        openUrl(activity, payInfo, listener);
    }

    /** Opens the Alipay wap pay page payInfo (a URL); the status is queried on return. */
    public void alipayH5(Activity activity, String payInfo, PayResultListener listener) {
        openUrl(activity, payInfo, listener);
    }

    private void openUrl(Activity activity, String url, PayResultListener listener) {
        payingActivity = activity;
        payingListener = listener;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            if (listener != null && !isFinishing(activity)) {
                listener.onPayFailture();
            }
        }
    }

    /** Drops the screen and listener of the payment in progress. */
    public void onDestroy() {
        // Releases the activity so that a closed screen is not held by this object.
        payingActivity = null;
        payingListener = null;
    }
}

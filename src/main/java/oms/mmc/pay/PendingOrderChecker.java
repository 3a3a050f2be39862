/*
 * Re-checks payment orders that were saved locally and are not yet confirmed. The constructor
 * snapshots every entry of the "oms.mmc.pay.wechat.save.new" SharedPreferences file, keyed by
 * order number with an encoded JSON value. check() starts a CheckOrderTask only when the network
 * is up and at least one entry exists. The task decodes each entry, queries the server
 * synchronously, and deletes entries that are empty, unreadable or answered with a status other
 * than 1. It hands the orders still pending to ResultCallback on the main thread, and remove()
 * deletes one entry once the caller has handled it.
 */
package oms.mmc.pay;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import appinfo.AppUtils;
import com.velviria.base.http.HttpRequest;
import http.HttpClient;
import payment.CodecUtil;
import payment.ServerConfig;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PendingOrderChecker {
    public static final String TAG = "f";
    public Map<String, String> orders;
    public ResultCallback callback;
    public SharedPreferences prefs;
    public Activity activity;

    public interface ResultCallback {
        /**
         * @param result 返回的本地待完成订单，如果有网络，已删除未完成订单
         */
        void onResult(List<PayIntentParams> result);
    }

    public PendingOrderChecker(Activity activity, ResultCallback callback) {
        try {
            SharedPreferences prefs = activity.getSharedPreferences("oms.mmc.pay.wechat.save.new", Context.MODE_PRIVATE);
            orders = (Map<String, String>) prefs.getAll();
            this.prefs = prefs;
            this.callback = callback;
            this.activity = activity;
        } catch (Exception e) {

        }
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * Runs the per-order server check off the main thread. It holds the context weakly, so a
     * finished Activity can be collected, and the loop stops once that happens.
     */
    public static class CheckOrderTask extends AsyncTask<Void, Void, List<PayIntentParams>> {

        public WeakReference<Context> contextRef;
        public SharedPreferences prefs;
        public ResultCallback callback;
        public Map<String, String> orders;

        public CheckOrderTask(Context context, Map<String, String> orders, SharedPreferences prefs, ResultCallback callback) {
            this.contextRef = new WeakReference<Context>(context);
            this.orders = orders;
            this.prefs = prefs;
            this.callback = callback;
        }

        @Override
        public List<PayIntentParams> doInBackground(Void... voids) {
            List<PayIntentParams> result = new ArrayList<PayIntentParams>();
            // Each key is an order number and each value an encoded order record. Entries are
            // deleted from prefs inside the loop, while the loop walks the orders map captured
            // earlier.
            for (String key : orders.keySet()) {
                String orderValue = orders.get(key);
                if (TextUtils.isEmpty(orderValue)) {
                    prefs.edit().remove(key).apply();
                    continue;
                }
                String decodeValue;
                try {
                    // The value is decoded by CodecUtil, read as UTF-8 JSON, and must hold
                    // productid, serverid, pay_id and servicecontent. getString throws on any
                    // missing key, which lands in the catch and deletes the entry.
                    decodeValue = new String(CodecUtil.decode(orderValue), "UTF-8");
                    JSONObject json = new JSONObject(decodeValue);
                    String productid = json.getString("productid");
                    String serverid = json.getString("serverid");
                    // A pay_id of "8" selects which check URL ServerConfig returns and is copied
                    // into isWxPayV3 of the result.
                    boolean isWxV3 = json.getString("pay_id").equals("8");
                    String servicecontent = json.getString("servicecontent");
                    MMCPayController.ServiceContent serviceContent = MMCPayController.ServiceContent.parseServiceContent(servicecontent);

                    String checkAddress = ServerConfig.getCheckOrderUrl(isWxV3);
                    PendingOrderChecker.getTag();
                    // message built but not logged
                    new StringBuilder().append("[WXPay] [Check] 微信支付校验订单URL : ").append(checkAddress);
                    // The check request carries the app key, the order number and the product and
                    // service ids read from the stored record.
                    HttpRequest.Builder builder = new HttpRequest.Builder(checkAddress)
                            .setRetryPolicy(7000, 2, 1.0f)
                            .setMethod(1)
                            .addParam("appkey", ServerConfig.getAppKey())
                            .addParam("ordersn", key)
                            .addParam("product_id", productid)
                            .addParam("service_id", serverid);
                    HttpRequest request = builder.build();
                    PendingOrderChecker.getTag();
                    // message built but not logged
                    new StringBuilder().append("[WXPay] [Check] 订单号 : ").append(key);
                    // If the context has been collected, the loop ends early and only the orders
                    // confirmed so far are returned; the remaining entries stay in prefs
                    // untouched.
                    if (contextRef.get() == null) {
                        break;
                    }
                    // A blocking call, allowed here because doInBackground runs on a worker
                    // thread.
                    String checkOrderResult = HttpClient.getInstance(contextRef.get()).syncRequest(request, null);
                    // An empty response neither keeps nor deletes the entry. The order stays in
                    // prefs but is not returned, so a later check tries it again.
                    if (!TextUtils.isEmpty(checkOrderResult)) {
                        JSONObject result_json = new JSONObject(checkOrderResult);
                        int status = result_json.getInt("status");
                        // With status 1 the order is reported back to the caller and kept in
                        // prefs; any other status deletes the local entry.
                        if (status == 1) {
                            PayIntentParams params = new PayIntentParams();
                            params.orderId = key;
                            params.isWxPayV3 = isWxV3;
                            params.productid = productid;
                            params.serverid = serverid;
                            params.serviceContent = serviceContent;
                            result.add(params);
                        } else {
                            prefs.edit().remove(key).apply();
                        }
                    }
                } catch (Exception e) {
                    prefs.edit().remove(key).apply();
                }
            }
            return result;
        }

        @Override
        public void onPostExecute(List<PayIntentParams> result) {
            // Runs on the main thread once per task, with a list that may be empty.
            callback.onResult(result);
        }
    }

    public void asyncOrder(Map<String, String> orders, SharedPreferences prefs, ResultCallback callback) {
        CheckOrderTask task = new CheckOrderTask(activity, orders, prefs, callback);
        task.execute();
    }

    /**
     * When there is no network or no saved order, no task starts and the callback is never
     * invoked, so callers cannot count on a reply.
     */
    public void check() {
        boolean netWork = AppUtils.hasNetWork(activity);
        if (netWork) {
            if (orders != null && orders.size() > 0) {
                asyncOrder(orders, prefs, callback);
            }
        }

    }

    /**
     * Deletes the stored record for an order the caller has finished with; the in-memory orders
     * map is left as it was.
     */
    public void remove(String orderId) {

        // message built but not logged
        new StringBuilder().append("处理完成删除本地订单信息 OrderID : ").append(orderId);
        prefs.edit().remove(orderId).apply();
    }
}

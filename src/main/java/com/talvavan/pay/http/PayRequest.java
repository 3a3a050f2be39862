/*
 * Static client for the pay server. Each call builds a GET, POST or DELETE request for a path on
 * the app host, adds two header sets (request date, nonce, method and path, then app and device
 * details) and its parameters, and runs it with a callback. getReq and postReq build the requests
 * and jsonResult and stringResult adapt the replies. Most public calls hand their callback a
 * parsed model, a single JSON field, or a fallback of null, 0 or false when the request fails. The
 * exception is reqInstallAppSync, which blocks the calling thread and returns its result.
 */
package com.talvavan.pay.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvavan.pay.ResultCallback;
import com.google.gson.reflect.TypeToken;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.UpLoadRecordModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import almanac.DeviceUtils;
import analytics.AnalyticsUtil;
import app.callback2.StringCallback;
import app.offering.ApiConstants;
import convert.StringResponseConverter;
import http.HttpClient;
import net.sydalor.HttpResult;
import org.json.JSONObject;

public class PayRequest {

    private static final String APP_HOST = "https://pay.example";

    private static boolean isTest = false;

    public static boolean isCurrentTest() {
        return isTest;
    }

    /**
     * Every full URL and every X-Ca-Host header goes through this, so the host chosen by
     * ApiConstants.host for APP_HOST is the one all requests use.
     */
    public static String getAppHost() {
        return ApiConstants.host(APP_HOST);
    }

    /**
     * Full addresses pass through unchanged. Relative paths get a leading slash and the host in
     * front. Example: "order_app/feed" and "/order_app/feed" both become host + "/order_app/feed",
     * and null or "" gives the host alone.
     */
    public static String genUrl(String path) {
        if (path == null) {
            path = "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        String host = getAppHost();
        if (!path.isEmpty() && !path.startsWith("/")) {
            path = "/" + path;
        }
        return host + path;
    }

    /**
     * Headers every request to an app host carries: the request date, a nonce, and the method and
     * path the request was made for, so the server can match them against the request line.
     */
    public static HttpHeaders genDefaultHeads(String host, String method, String path) {
        HttpHeaders headers = new HttpHeaders();
        // A new formatter is built for each call because SimpleDateFormat is not thread-safe.
        // Locale.US keeps the English day and month names, and the GMT zone makes the quoted 'GMT'
        // suffix true.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        headers.put("Accept", "application/json");
        headers.put("Date", format.format(new Date()));
        // A random UUID per call, so two identical requests still carry different nonces.
        headers.put("X-Ca-Nonce", UUID.randomUUID().toString());
        headers.put("X-Ca-Host", host == null ? "" : host);
        // Null method means GET and null path means "/". Callers pass the bare path without host
        // or query, the same one used to build the URL, so the header matches the request line.
        headers.put("X-Ca-Method", method == null ? "GET" : method.toUpperCase(Locale.US));
        headers.put("X-Ca-Path", path == null ? "/" : path);
        return headers;
    }

    /** Headers that describe the app and the device. */
    public static HttpHeaders genOtherHeaders(Context context) {
        HttpHeaders headers = new HttpHeaders();
        String versionName = "";
        if (context != null) {
            try {
                // Only the version name is read. If the package lookup throws, the stack trace is
                // printed and app-version is sent as "".
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // app-id is the same ApiConstants.APP_ID that getPriceReq sends as a parameter.
        headers.put("app-id", ApiConstants.APP_ID);
        headers.put("app-version", versionName);
        headers.put("platform", "android");
        headers.put("device-model", Build.MODEL == null ? "" : Build.MODEL);
        return headers;
    }

    /**
     * Base path of the record calls. delRecord appends "/" and the record id to it.
     */
    private static final String PATH_RECORDS = "/auth/records";

    /**
     * Saves a record (a person, or a couple for type "couple_contact") on the server; callback
     * gets the new record's id, or null when saving failed.
     */
    public static void addRecord(Context context, String tag, String deviceId, String userId, String type,
                                 RecordModel record, final ResultCallback<String> callback) {
        PostRequest<String> req = HttpClient.post(genUrl(PATH_RECORDS));
        req.tag(tag);
        // Both header sets go on each request. The default set is built from the bare path, which
        // is why the URL and the X-Ca-Path header agree.
        req.headers(genDefaultHeads(getAppHost(), "POST", PATH_RECORDS));
        req.headers(genOtherHeaders(context));
        // Null ids and type are sent as empty strings, not left out, so the server always receives
        // every field.
        req.params("device_id", deviceId == null ? "" : deviceId);
        req.params("user_id", userId == null ? "" : userId);
        req.params("type", type == null ? "" : type);
        // attributes is the JSON text of the key/value list from toAttributes, e.g.
        // {"list":[{"key":"name","value":"A"}, ...]}.
        req.params("attributes", toAttributes(record).toString());
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String id = null;
                try {
                    // optString with a null fallback gives null when the reply has no "id". A body
                    // that is not JSON is caught and also leaves id null, so the callback sees it
                    // the same as a failed request.
                    id = new JSONObject(result.body()).optString("id", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onCallBack(id);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                // super.onError runs the base callback's own error handling before the caller is
                // told with null.
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }

    /**
     * One page of the user's records of a type ("user", "contact", "couple_contact"), for a
     * module; callback gets null on failure.
     */
    public static void reqRecords(Context context, String tag, String deviceId, String userId, String module,
                                  String type, int page, int pageSize,
                                  final ResultCallback<ResultModel<RecordModel>> callback) {
        // RecordCallback delivers the reply already parsed as ResultModel<RecordModel>, so
        // onSuccess just passes the body on.
        GetRequest<ResultModel<RecordModel>> req = HttpClient.get(genUrl(PATH_RECORDS));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "GET", PATH_RECORDS));
        req.headers(genOtherHeaders(context));
        req.params("device_id", deviceId == null ? "" : deviceId);
        req.params("user_id", userId == null ? "" : userId);
        req.params("module", module == null ? "" : module);
        req.params("type", type == null ? "" : type);
        // page and per_page are sent as given, with no range check.
        req.params("page", page);
        req.params("per_page", pageSize);
        req.execute(new RecordCallback() {
            @Override
            public void onSuccess(HttpResult<ResultModel<RecordModel>> result) {
                if (callback != null) {
                    callback.onCallBack(result.body());
                }
            }

            @Override
            public void onError(HttpResult<ResultModel<RecordModel>> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }

    /** Deletes a record; callback gets the number of records deleted (0 on failure). */
    public static void delRecord(Context context, String tag, String recordId, String deviceId, String userId,
                                 final ResultCallback<Integer> callback) {
        // The same path string builds the URL and the X-Ca-Path header, so both name the record
        // being deleted.
        String path = PATH_RECORDS + "/" + recordId;
        DeleteRequest<String> req = HttpClient.delete(genUrl(path));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "DELETE", path));
        req.headers(genOtherHeaders(context));
        req.params("device_id", deviceId == null ? "" : deviceId);
        req.params("user_id", userId == null ? "" : userId);
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                int count = 0;
                try {
                    // "count" defaults to 0 when it is missing or the body is not JSON, so the
                    // callback cannot tell these apart from a failed request.
                    count = new JSONObject(result.body()).optInt("count", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onCallBack(count);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(0);
                }
            }
        });
    }

    /** The record as the key/value list RecordCallback reads back. */
    public static JsonObject toAttributes(RecordModel record) {
        // Each non-null field becomes {"key": name, "value": text} in the order listed. Null
        // fields are left out, but the three default-hour flags are always sent as "yes" or "no".
        // Example: a record with only name "A" and every flag false gives the list name=A,
        // default_hour=no, male_default_hour=no, female_default_hour=no. A null record gives
        // {"list":[]}.
        JsonArray list = new JsonArray();
        if (record != null) {
            addAttribute(list, "name", record.getName());
            addAttribute(list, "family_name", record.getFamilyName());
            addAttribute(list, "given_name", record.getGivenName());
            addAttribute(list, "gender", record.getGender());
            addAttribute(list, "birthday", record.getBirthday());
            addAttribute(list, "calendar_type", record.getCalendarType());
            addAttribute(list, "timezone", record.getTimezone());
            addAttribute(list, "default_hour", record.defaultHour() ? "yes" : "no");
            addAttribute(list, "relation", record.getRelation());
            addAttribute(list, "male_name", record.getMaleName());
            addAttribute(list, "male_birthday", record.getMaleBirthday());
            addAttribute(list, "male_calendar_type", record.getMaleCalendarType());
            addAttribute(list, "male_default_hour", record.maleDefaultHour() ? "yes" : "no");
            addAttribute(list, "male_timezone", record.getMaleTimezone());
            addAttribute(list, "female_name", record.getFemaleName());
            addAttribute(list, "female_birthday", record.getFemaleBirthday());
            addAttribute(list, "female_calendar_type", record.getFemaleCalendarType());
            addAttribute(list, "female_default_hour", record.femaleDefaultHour() ? "yes" : "no");
            addAttribute(list, "female_timezone", record.getFemaleTimezone());
        }
        JsonObject attributes = new JsonObject();
        attributes.add("list", list);
        return attributes;
    }

    private static void addAttribute(JsonArray list, String key, Object value) {
        // A null value adds nothing, so the key is missing from the list rather than present with
        // an empty value.
        if (value == null) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        // String.valueOf turns any non-string value, such as a number, into text, so every value
        // in the list is a JSON string.
        item.addProperty("value", String.valueOf(value));
        list.add(item);
    }

    /**
     * Order paths. The order-specific calls append "/" + orderId and a sub-path such as "/charges"
     * or "/coupon".
     */
    private static final String PATH_ORDERS = "/order_app/orders";
    private static final String PATH_PAY_POINTS = "/order_app/pay_points";
    private static final String PATH_PAY_CHANNELS = "/order_app/pay_channels";
    private static final String PATH_COUPONS = "/order_app/coupons";
    private static final String PATH_PRICES = "/order_app/prices";
    private static final String PATH_FEED = "/order_app/feed";

    /**
     * Shared GET builder. The tag groups the request under the caller's tag, and the headers are
     * added here so no caller can forget them. T is chosen by the caller and must match the
     * callback passed to execute.
     */
    private static <T> GetRequest<T> getReq(Context context, String tag, String path) {
        GetRequest<T> req = HttpClient.get(genUrl(path));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "GET", path));
        req.headers(genOtherHeaders(context));
        return req;
    }

    /**
     * POST counterpart of getReq. The parameters added later are sent in the request body.
     */
    private static <T> PostRequest<T> postReq(Context context, String tag, String path) {
        PostRequest<T> req = HttpClient.post(genUrl(path));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "POST", path));
        req.headers(genOtherHeaders(context));
        return req;
    }

    /**
     * Turns null into "", so a parameter is always sent even when its value is unknown.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** Hands the body of a JSON reply to callback, or null when the request failed. */
    private static <T> JsonCallback<T> jsonResult(Type type, final ResultCallback<T> callback) {
        return new JsonCallback<T>(type) {
            @Override
            public void onSuccess(HttpResult<T> result) {
                if (callback != null) {
                    callback.onCallBack(result.body());
                }
            }

            @Override
            public void onError(HttpResult<T> result) {
                // A failed request reaches the caller as null, after the base error handling has
                // run.
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        };
    }

    /** Hands the text of a reply to callback, or null when the request failed. */
    private static StringCallback stringResult(final ResultCallback<String> callback) {
        // Used where the caller wants the raw reply text, e.g. the coupon reply whose code the
        // caller checks.
        return new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                if (callback != null) {
                    callback.onCallBack(result.body());
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        };
    }

    /** The pay point (name, price, store products) of the products in params. */
    public static void reqPoint(Context context, String tag, PayParams params, ResultCallback<PayPointModel> callback) {
        GetRequest<PayPointModel> req = getReq(context, tag, PATH_PAY_POINTS);
        // params must not be null; only the products, app and user are sent.
        req.params("app_id", orEmpty(params.getAppId()));
        String products = params.getProductString();
        // A ready product string wins. Otherwise the product list is sent as JSON, and if neither
        // is set the parameter is "".
        if (products == null && params.getProducts() != null) {
            products = JsonParser.toJson(params.getProducts());
        }
        req.params("products", orEmpty(products));
        req.params("user_id", orEmpty(params.getUserId()));
        req.execute(jsonResult(PayPointModel.class, callback));
    }

    /** The request for one order of the user. */
    public static <T> GetRequest<T> getOrderInfoReq(Context context, String tag, String orderId, String userId) {
        GetRequest<T> req = getReq(context, tag, PATH_ORDERS + "/" + orderId);
        // Generic, so reqOrderInfo and reqOrderStatus share the same request with different result
        // types.
        req.params("user_id", orEmpty(userId));
        return req;
    }

    /** One order of the user; callback gets null when it could not be read. */
    public static void reqOrderInfo(Context context, String tag, String orderId, String userId, ResultCallback<PayOrderModel> callback) {
        GetRequest<PayOrderModel> req = getOrderInfoReq(context, tag, orderId, userId);
        req.execute(jsonResult(PayOrderModel.class, callback));
    }

    /**
     * Polls an order until it is paid or the retries after retryCount run out (see
     * OrderPollCallback); callback gets the last order read.
     */
    public static void reqOrderStatus(Context context, String tag, Handler handler, String orderId, String userId,
                                      int retryCount, ResultCallback<PayOrderModel> callback) {
        GetRequest<PayOrderModel> req = getOrderInfoReq(context, tag, orderId, userId);
        // The built request, handler, ids and retryCount all go to OrderPollCallback, which
        // decides when to ask again and when to report.
        req.execute(new OrderPollCallback(context, retryCount, callback, handler, tag, orderId, userId, req));
    }

    /** Reports a failed pay request to the analytics with its address and status. */
    public static void countError(Context context, GetRequest request, HttpResult result) {
        // The event value is the URL, a space and the status, e.g. "<url> 500". A missing request
        // gives an empty URL and a missing result gives -1.
        String url = request == null ? "" : request.getUrl();
        int code = result == null ? -1 : result.code();
        AnalyticsUtil.onEvent(context, "mmc_pay_request_error", url + " " + code);
    }

    /** The pay channels an app offers. */
    public static void reqPayList(Context context, String tag, String appId, ResultCallback<ResultModel<PayChannelModel>> callback) {
        GetRequest<ResultModel<PayChannelModel>> req = getReq(context, tag, PATH_PAY_CHANNELS);
        req.params("app_id", orEmpty(appId));
        // The anonymous TypeToken subclass keeps the generic type ResultModel<PayChannelModel>,
        // which a plain Class object cannot carry.
        Type type = new TypeToken<ResultModel<PayChannelModel>>() {
        }.getType();
        req.execute(jsonResult(type, callback));
    }

    /** Creates the order params describe (products, record, user, coupon); callback gets it or null. */
    public static void reqAddOrder(Context context, String tag, PayParams params, ResultCallback<PayOrderModel> callback) {
        PostRequest<PayOrderModel> req = postReq(context, tag, PATH_ORDERS);
        req.params("app_id", orEmpty(params.getAppId()));
        String products = params.getProductString();
        // Same product fallback as in reqPoint, so the order is created for the same products the
        // pay point was read for.
        if (products == null && params.getProducts() != null) {
            products = JsonParser.toJson(params.getProducts());
        }
        req.params("products", orEmpty(products));
        req.params("user_id", orEmpty(params.getUserId()));
        req.params("module", orEmpty(params.getModuleName()));
        req.params("record_type", orEmpty(params.getRecordType()));
        // The record id and attributes are sent only when a record is set. Otherwise only
        // record_type goes with the order.
        if (params.getRecordModel() != null) {
            req.params("record_id", orEmpty(params.getRecordModel().getId()));
            req.params("record", toAttributes(params.getRecordModel()).toString());
        }
        req.params("coupon_id", orEmpty(params.getCouponId()));
        req.params("subject", orEmpty(params.getSubject()));
        req.params("description", orEmpty(params.getDescription()));
        req.params("platform_id", params.getOrderPlatformid());
        // amount is sent only when a custom amount is set; otherwise the request has no amount at
        // all.
        if (params.getCustomAmount() != null) {
            req.params("amount", String.valueOf(params.getCustomAmount()));
        }
        // The channel name is read from a static on PayParams, so it is the same for every order
        // until changed.
        if (PayParams.getChannelName() != null) {
            req.params("channel", PayParams.getChannelName());
        }
        req.execute(jsonResult(PayOrderModel.class, callback));
    }

    /**
     * What the pay SDK of a channel needs to charge an order (the WeChat request JSON, the Alipay
     * order string, or the address of an H5 pay page); callback gets null on failure.
     */
    public static void reqChargeInfo(Context context, String tag, String orderId, String channelId, String appId,
                                     final ResultCallback<String> callback) {
        // The charge is created under the order, so the order must already exist, e.g. from
        // reqAddOrder.
        String path = PATH_ORDERS + "/" + orderId + "/charges";
        PostRequest<String> req = postReq(context, tag, path);
        req.params("channel_id", orEmpty(channelId));
        req.params("app_id", orEmpty(appId));
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String charge = null;
                try {
                    JSONObject json = new JSONObject(result.body());
                    // Only the "charge" field is passed on, as text. It is null when the field is
                    // missing, the body is not JSON, or the request failed.
                    charge = json.optString("charge", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onCallBack(charge);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }

    /**
     * Charges an order through a store (platform "google"): the reply names the store product
     * (iap_product) and the payment id.
     */
    public static void reqOtherCharge(Context context, String platform, String channelId, String orderId, StringCallback callback) {
        String path = PATH_ORDERS + "/" + orderId + "/charges";
        // platform serves as the request tag and as a parameter. The raw reply goes to the
        // caller's callback unparsed.
        PostRequest<String> req = postReq(context, platform, path);
        req.params("channel_id", orEmpty(channelId));
        req.params("platform", orEmpty(platform));
        req.execute(callback);
    }

    /** Applies a coupon to an existing order; the reply carries a code (200 or 201 when done). */
    public static void reqChangePrice(Context context, String tag, String orderId, String couponCode, ResultCallback<String> callback) {
        // Only the coupon code is sent. The server finds the order from the path.
        String path = PATH_ORDERS + "/" + orderId + "/coupon";
        PostRequest<String> req = postReq(context, tag, path);
        req.params("coupon_code", orEmpty(couponCode));
        req.execute(stringResult(callback));
    }

    /** The request for the user's usable coupons of an app. */
    public static <T> GetRequest<T> getCouponReq(Context context, String tag, String userId, String appId, String rule,
                                                 String extend, String extend2) {
        GetRequest<T> req = getReq(context, tag, PATH_COUPONS);
        req.params("user_id", orEmpty(userId));
        req.params("app_id", orEmpty(appId));
        req.params("rule", orEmpty(rule));
        req.params("extend", orEmpty(extend));
        req.params("extend2", orEmpty(extend2));
        return req;
    }

    /** The user's usable coupons of an app; callback gets null on failure. */
    public static void reqCoupon(Context context, String tag, String userId, String appId, String rule, String extend,
                                 String extend2, ResultCallback<List<CouponModel>> callback) {
        // Without a product the call goes to the longer overload with a null adhibitionId, which
        // is sent as "".
        reqCoupon(context, tag, userId, appId, rule, extend, extend2, null, callback);
    }

    /** The user's usable coupons of an app, for the given product; callback gets null on failure. */
    public static void reqCoupon(Context context, String tag, String userId, String appId, String rule, String extend,
                                 String extend2, String adhibitionId, ResultCallback<List<CouponModel>> callback) {
        GetRequest<List<CouponModel>> req = getCouponReq(context, tag, userId, appId, rule, extend, extend2);
        req.params("adhibition_id", orEmpty(adhibitionId));
        // The reply is a bare JSON array, hence a list type rather than a ResultModel.
        Type type = new TypeToken<List<CouponModel>>() {
        }.getType();
        req.execute(jsonResult(type, callback));
    }

    /** The price list of the app's products (a JSON array), for the callback to keep. */
    public static void getPriceReq(Context context, String tag, StringCallback callback) {
        GetRequest<String> req = getReq(context, tag, PATH_PRICES);
        // app_id always comes from ApiConstants here, never from the caller.
        req.params("app_id", ApiConstants.APP_ID);
        req.execute(callback);
    }

    /** The address of the picture shown under the pay channels; callback gets null when there is none. */
    public static void reqFeedUrl(Context context, String tag, final ResultCallback<String> callback) {
        GetRequest<String> req = getReq(context, tag, PATH_FEED);
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String url = null;
                try {
                    // Only the "url" field is kept. A reply without it, or a body that is not
                    // JSON, gives null as when there is no picture.
                    url = new JSONObject(result.body()).optString("url", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onCallBack(url);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(null);
                }
            }
        });
    }


    /**
     * Tells the pay server about a Google Play purchase of an order: for a one-time product the
     * token goes in purchaseToken, for a subscription in subToken (with subProductId).
     */
    public static void reqUploadGooglePayOrderMessage(Context context, String type, String purchaseType, String purchaseToken,
                                                      String channelId, String orderId, String paymentId, String googleOrderId,
                                                      String productId, String subToken, String subProductId) {
        String path = PATH_ORDERS + "/" + orderId + "/google_purchases";
        // Tagged "google" and given a callback that does nothing on success, so no caller is told
        // the outcome. Every token and id is sent, blank where it does not apply.
        PostRequest<String> req = postReq(context, "google", path);
        req.params("type", orEmpty(type));
        req.params("purchase_type", orEmpty(purchaseType));
        req.params("purchase_token", orEmpty(purchaseToken));
        req.params("channel_id", orEmpty(channelId));
        req.params("payment_id", orEmpty(paymentId));
        req.params("google_order_id", orEmpty(googleOrderId));
        req.params("product_id", orEmpty(productId));
        req.params("subscription_token", orEmpty(subToken));
        req.params("subscription_product_id", orEmpty(subProductId));
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
            }
        });
    }

    /**
     * kind, "one_time" or "subscribe", is the only difference between the two public verify calls.
     * orderNo is sent as google_order_id.
     */
    private static void reqVerifyGoogle(Context context, String kind, String purchaseToken, String channelId, String productId,
                                        String orderId, String paymentId, String orderNo, StringCallback callback) {
        String path = PATH_ORDERS + "/" + orderId + "/google_verify";
        PostRequest<String> req = postReq(context, "google", path);
        req.params("kind", kind);
        req.params("purchase_token", orEmpty(purchaseToken));
        req.params("channel_id", orEmpty(channelId));
        req.params("product_id", orEmpty(productId));
        req.params("payment_id", orEmpty(paymentId));
        req.params("google_order_id", orEmpty(orderNo));
        req.execute(callback);
    }

    /** Asks the pay server to verify a one-time Google Play purchase of an order. */
    public static void reqVerifyOrder(Context context, String purchaseToken, String channelId, String productId, String orderId,
                                      String paymentId, String orderNo, StringCallback callback) {
        reqVerifyGoogle(context, "one_time", purchaseToken, channelId, productId, orderId, paymentId, orderNo, callback);
    }

    /** Asks the pay server to verify a Google Play subscription of an order. */
    public static void reqVerifyGoogleSubOrder(Context context, String purchaseToken, String channelId, String productId,
                                               String orderId, String paymentId, String orderNo, StringCallback callback) {
        reqVerifyGoogle(context, "subscribe", purchaseToken, channelId, productId, orderId, paymentId, orderNo, callback);
    }

    /** Whether the pay server has the PayPal order of an order as paid; false when it could not tell. */
    public static void reqPayPalCheckOrder(Context context, String tag, String channelId, String orderId, String payPalOrderId,
                                           final ResultCallback<Boolean> callback) {
        String path = PATH_ORDERS + "/" + orderId + "/paypal_check";
        PostRequest<String> req = postReq(context, tag, path);
        req.params("channel_id", orEmpty(channelId));
        req.params("paypal_order_id", orEmpty(payPalOrderId));
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // "is_pay" defaults to false when missing, and a body that is not JSON also gives
                // false, the same as a failed request.
                boolean paid = false;
                try {
                    paid = new JSONObject(result.body()).optBoolean("is_pay", false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onCallBack(paid);
                }
            }

            @Override
            public void onError(HttpResult<String> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onCallBack(false);
                }
            }
        });
    }

    /**
     * The order sub-paths for the device's unsynced count and for binding the device's orders to
     * an account.
     */
    private static final String PATH_ORDERS_NOT_SYNC = "/order_app/orders/not_sync_count";
    private static final String PATH_ORDERS_BIND = "/order_app/orders/bind";

    /**
     * One page of orders of the user (and of the device deviceId), filtered by status (e.g.
     * "paid"), app and products when given; callback gets null when they could not be read.
     */
    public static void reqOrders(Context context, String tag, String deviceId, String userId, String appId,
                                 String[] status, String[] products, int page, int pageSize,
                                 ResultCallback<ResultModel<PayOrderModel>> callback) {
        GetRequest<ResultModel<PayOrderModel>> req = getReq(context, tag, PATH_ORDERS);
        req.params("device_id", orEmpty(deviceId));
        req.params("user_id", orEmpty(userId));
        req.params("app_id", orEmpty(appId));
        // Empty or null filters are left out entirely, not sent as "". Values are comma-joined,
        // e.g. {"paid","refunded"} becomes "paid,refunded".
        if (status != null && status.length > 0) {
            req.params("status", join(status));
        }
        if (products != null && products.length > 0) {
            req.params("products", join(products));
        }
        req.params("page", page);
        req.params("per_page", pageSize);
        Type type = new TypeToken<ResultModel<PayOrderModel>>() {
        }.getType();
        req.execute(jsonResult(type, callback));
    }

    /**
     * Elements are joined as they are, with a comma before every element but the first, so
     * {"a","","b"} gives "a,,b".
     */
    private static String join(String[] values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * How many orders made on this device are not bound to an account yet; callback gets null
     * when the count could not be read.
     */
    public static void reqNotSyncCount(Context context, String tag, final ResultCallback<Integer> callback) {
        GetRequest<String> req = getReq(context, tag, PATH_ORDERS_NOT_SYNC);
        // The device is identified by DeviceUtils.getUUID, the same id reqBindAccount sends, so
        // both calls refer to the same device's orders.
        req.params("device_id", orEmpty(DeviceUtils.getUUID(context)));
        req.execute(stringResult(new ResultCallback<String>() {
            @Override
            public void onCallBack(String body) {
                Integer count = null;
                if (body != null) {
                    try {
                        // Three outcomes: a number when "count" is present, -1 when the JSON lacks
                        // it, and null when the request failed or the body is not JSON.
                        count = new JSONObject(body).optInt("count", -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (callback != null) {
                    callback.onCallBack(count);
                }
            }
        }));
    }

    /** Binds the orders made on this device to the account userId; callback gets whether it worked. */
    public static void reqBindAccount(Context context, String tag, String userId, final ResultCallback<Boolean> callback) {
        PostRequest<String> req = postReq(context, tag, PATH_ORDERS_BIND);
        req.params("device_id", orEmpty(DeviceUtils.getUUID(context)));
        req.params("user_id", orEmpty(userId));
        req.execute(stringResult(new ResultCallback<String>() {
            @Override
            public void onCallBack(String body) {
                if (callback != null) {
                    // True whenever the request succeeded with a body, whatever that body says.
                    callback.onCallBack(body != null);
                }
            }
        }));
    }

    /** Reports an order whose payment through platform (e.g. "paypal") failed. */
    public static void reportErrorOrder(Context context, String platform, String orderId, String platformOrderId,
                                        StringCallback callback) {
        String path = PATH_ORDERS + "/" + orderId + "/errors";
        // platform also serves as the tag, so error reports are grouped under the platform's name.
        PostRequest<String> req = postReq(context, platform, path);
        req.params("platform", orEmpty(platform));
        req.params("platform_order_id", orEmpty(platformOrderId));
        req.execute(callback);
    }


    private static final String PATH_RECORDS_UPLOAD = "/auth/records/upload";
    private static final String PATH_INSTALLATIONS = "/order_app/installations";

    /**
     * The request that uploads the records (people and couples) saved on the device under
     * deviceId to the user's records; the reply's "jobs" counts the records taken.
     */
    public static PostRequest<String> getAddRecordsReq(Context context, String tag, String deviceId, String userId,
                                                       List<UpLoadRecordModel> records) {
        // This only builds the request. The caller runs it and reads "jobs" from the reply.
        PostRequest<String> req = postReq(context, tag, PATH_RECORDS_UPLOAD);
        req.params("device_id", orEmpty(deviceId));
        req.params("user_id", orEmpty(userId));
        req.params("is_queue", 0);
        // The whole list goes as one JSON text through the shared Gson, with HTML escaping off.
        req.params("records", JsonParser.toJson(records));
        return req;
    }

    /**
     * Registers this installation with the pay server on the calling thread and returns its id,
     * or "" when the request failed.
     */
    public static String reqInstallAppSync(Context context, String tag) {
        PostRequest<String> req = postReq(context, tag, PATH_INSTALLATIONS);
        req.params("device_id", orEmpty(DeviceUtils.getUUID(context)));
        req.params("platform", "android");
        // There is no callback here to parse the body, so a converter is set to turn the reply
        // into a String for the blocking call.
        req.converter(new StringResponseConverter());
        try {
            // adapt().execute() blocks until the reply arrives, so this must not run on the
            // Android main thread, where network calls throw.
            HttpResult<String> result = req.adapt().execute();
            if (result.isSuccessful() && result.body() != null) {
                // A reply without "id" gives "", the same as a failed request or an exception, so
                // callers cannot tell the three apart.
                return new JSONObject(result.body()).optString("id", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}

package com.talvavan.pay.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.callback2.StringCallback;
import app.offering.ApiConstants;
import http.HttpClient;
import net.sydalor.HttpResult;
import org.json.JSONObject;

public class PayRequest {

    private static final String APP_HOST = "https://pay.example";

    private static boolean isTest = false;

    public static boolean isCurrentTest() {
        return isTest;
    }

    public static String getAppHost() {
        return ApiConstants.host(APP_HOST);
    }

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
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        headers.put("Accept", "application/json");
        headers.put("Date", format.format(new Date()));
        headers.put("X-Ca-Nonce", UUID.randomUUID().toString());
        headers.put("X-Ca-Host", host == null ? "" : host);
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
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionName = info.versionName == null ? "" : info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        headers.put("app-id", ApiConstants.APP_ID);
        headers.put("app-version", versionName);
        headers.put("platform", "android");
        headers.put("device-model", Build.MODEL == null ? "" : Build.MODEL);
        return headers;
    }

    private static final String PATH_RECORDS = "/auth/records";

    /**
     * Saves a record (a person, or a couple for type "couple_contact") on the server; callback
     * gets the new record's id, or null when saving failed.
     */
    public static void addRecord(Context context, String tag, String deviceId, String userId, String type,
                                 RecordModel record, final ResultCallback<String> callback) {
        PostRequest<String> req = HttpClient.post(genUrl(PATH_RECORDS));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "POST", PATH_RECORDS));
        req.headers(genOtherHeaders(context));
        req.params("device_id", deviceId == null ? "" : deviceId);
        req.params("user_id", userId == null ? "" : userId);
        req.params("type", type == null ? "" : type);
        req.params("attributes", toAttributes(record).toString());
        req.execute(new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                String id = null;
                try {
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
        GetRequest<ResultModel<RecordModel>> req = HttpClient.get(genUrl(PATH_RECORDS));
        req.tag(tag);
        req.headers(genDefaultHeads(getAppHost(), "GET", PATH_RECORDS));
        req.headers(genOtherHeaders(context));
        req.params("device_id", deviceId == null ? "" : deviceId);
        req.params("user_id", userId == null ? "" : userId);
        req.params("module", module == null ? "" : module);
        req.params("type", type == null ? "" : type);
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
        if (value == null) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        item.addProperty("value", String.valueOf(value));
        list.add(item);
    }
}

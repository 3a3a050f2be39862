package com.talvavan.pay.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.lzy.okgo.model.HttpHeaders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import app.offering.ApiConstants;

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
}

package app.fu.track;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.velviria.base.http.HttpRequest;

import java.util.Iterator;
import java.util.Map;

import almanac.ActivityUtils;
import almanac.ChineseConverter;
import almanac.DeviceUtils;
import almanac.Logger;

import app.fortune.pay.FortunePayFragment;
import app.offering.ApiConstants;

import http.HttpClient;
import http.ResponseCallback;

import org.json.JSONObject;

public class FuApiClient {
    public HttpClient requestManager;
    public String language;
    public String packageName;
    public String deviceId;
    public String channel;

    public static FuApiClient instance;

    public FuApiClient(Context ctx) {
        if (ctx instanceof Activity) {
            ctx = ctx.getApplicationContext();
        }
        channel = ActivityUtils.getAppProperties(ctx, ApiConstants.LINGJI_CHANNEL_META_KEY);
        if (channel == null) {
            channel = ActivityUtils.getMetaData(ctx, ApiConstants.LINGJI_CHANNEL_META_KEY);
        }
        if (channel == null || channel.equals("")) {
            channel = "lingjimiaosuan";
        }

        this.language = ctx.getResources().getConfiguration().locale.getLanguage();
        this.packageName = ctx.getPackageName();
        this.deviceId = DeviceUtils.getUUID(ctx);

        requestManager = HttpClient.getInstance(ctx);
    }


    public static FuApiClient getInstance(Context ctx) {
        if (instance == null) {
            synchronized (FuApiClient.class) {
                if (instance == null)
                    instance = new FuApiClient(ctx);
            }
        }
        return instance;
    }

    public void cleanAllRequest(Object tag) {
        if (requestManager != null)
            requestManager.cancelRequest(tag);
    }

    public void syncUserLabelInfoService(String userId, ResponseCallback<JSONObject> responseCallback, Object tag) {
        HttpRequest.Builder req = buildRequest("", "");
        req.setMethod(1);
        req.addParam("user_id", userId);
        logRequest(req.build().getParams(), req.build().getUrl());

        requestManager.jsonObjectRequest(req.build(), responseCallback, tag);
    }


    public void uploadUserLabelToService(String userId, String content, ResponseCallback<JSONObject> responseCallback, Object tag) {
        HttpRequest.Builder req = buildRequest("", "");
        req.setMethod(1);
        req.addParam("user_id", userId);
        req.addParam("content", content);
        logRequest(req.build().getParams(), req.build().getUrl());

        requestManager.jsonObjectRequest(req.build(), responseCallback, tag);
    }


    public void getAllFuUserLabelFromNet(String userId, String lastVersion, ResponseCallback<JSONObject> responseCallback, Object tag) {
        HttpRequest.Builder req = buildRequest("", "");
        req.setMethod(0);
        req.addParam("user_id", userId);
        req.addParam("data_version", lastVersion);
        logRequest(req.build().getParams(), req.build().getUrl());

        requestManager.jsonObjectRequest(req.build(), responseCallback, tag);
    }

    public void getFuRequestPersonNumber(String fullName, ResponseCallback<JSONObject> responseCallback, Object tag) {
        HttpRequest.Builder req = buildRequest("", "");
        req.setMethod(0);
        req.addParam("amulet_name", ChineseConverter.complToSimple(fullName));
        logRequest(req.build().getParams(), req.build().getUrl());

        requestManager.jsonObjectRequest(req.build(), responseCallback, tag);
    }

    // Base URL, version path and service path are all stored Base64-encoded
    public final HttpRequest.Builder buildRequest(String service, String vsersion) {
        String url = new String(Base64.decode("aHR0cHM6Ly9kYWRlLmZ4ejM2NS5jb20vYXBpLw==", Base64.DEFAULT));
        url += new String(Base64.decode(vsersion, Base64.DEFAULT));
        url += new String(Base64.decode(service, Base64.DEFAULT));
        HttpRequest.Builder req = new HttpRequest.Builder(url);
        req.addParam("mmc_code_tag", "1.0.0");
        req.addParam("mmc_operate_tag", "1.0.0");
        req.addParam("mmc_package", packageName);
        req.addParam("mmc_channel", channel);
        req.addParam("mmc_appid", FortunePayFragment.PRODUCTID);
        req.addParam("mmc_lang", language);
        req.addParam("mmc_platform", "Android");
        req.addParam("mmc_devicesn", deviceId);
        req.setRetryPolicy(10000, 2, 1.0F);
        return req;
    }

    public final void logRequest(Map<String, String> params, String baseURL) {
        if (Logger.Debug) {
            System.out.println("------------------------------------");
            System.out.println("请求链接：" + baseURL);
            for (Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator(); iterator.hasNext(); ) {
                Map.Entry<String, String> entry = iterator.next();
                System.out.println(entry.getKey() + "===" + entry.getValue());
            }
            System.out.println("------------------------------------");
        }
    }

}

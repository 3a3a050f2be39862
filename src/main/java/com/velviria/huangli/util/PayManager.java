/*
 * A singleton that requests the user's paid records, extracts the biaopan_id of each bought
 * service, and merges those ids into a JSON array kept in preferences. getPayOrder runs the
 * request and, when its callback fires, merges the new ids with the stored ones. It saves the
 * merged list and broadcasts ACTION_LOADING_ORDER_FINISH. getIsUnlockLuopanSkin only reads the
 * stored list, so it reflects whatever the last completed load saved.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvavan.pay.ResultCallback;
import com.talvavan.pay.http.PayRequest;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import almanac.DeviceUtils;
import almanac.PreferenceHelper;
import app.login.facade.LoginManager2;

/**
 * Compass skins bought through the "lorneto" app: reads the user's paid records and keeps the
 * unlocked biaopan ids as a JSON array in "key_unlock_compass_skin_status".
 */
public class PayManager {

    public static final String KEY_UNLOCK_COMPASS_SKIN_STATUS = "key_unlock_compass_skin_status";
    public static final String ACTION_LOADING_ORDER_FINISH = "keyLoadingOrderFinish";
    public static final String APP_ID = "lorneto";
    public static final String PARAM_BIAOPAN_ID = "biaopan_id";

    /**
     * volatile, so the double-checked locking below never hands out a half-built instance.
     */
    private static volatile PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the paid records of the compass skins, stores the unlocked skin ids and sends
     * "keyLoadingOrderFinish" so an open compass refreshes its locks. Stored ids are only added to,
     * never cleared here (logout clears the key).
     */
    public void getPayOrder(Context context) {
        if (context == null) {
            return;
        }
        // The callback keeps the application context, not an activity, while the request is in
        // flight.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // An empty user id is sent when no one is logged in; the device UUID is sent in every
        // case.
        String userId = "";
        LoginManager2 loginManager = LoginManager2.getMsgHandler();
        if (loginManager != null && loginManager.isLogin()) {
            userId = loginManager.getUserId();
        }
        PayRequest.reqRecords(appContext, APP_ID, DeviceUtils.getUUID(appContext), userId, APP_ID, "user", 1, 100,
                new ResultCallback<ResultModel<RecordModel>>() {
                    @Override
                    public void onCallBack(ResultModel<RecordModel> result) {
                        // Stored ids are read inside the callback, so ids saved in the meantime
                        // are kept. New ids are appended only if absent, keeping the list free of
                        // duplicates.
                        List<String> ids = getUnlockSkinIds(appContext);
                        for (String id : readSkinIds(result)) {
                            if (!ids.contains(id)) {
                                ids.add(id);
                            }
                        }
                        saveUnlockSkinIds(appContext, ids);
                        // The broadcast is sent even when no new id was found.
                        appContext.sendBroadcast(new Intent(ACTION_LOADING_ORDER_FINISH));
                    }
                });
    }

    /**
     * True when the skin with this id ("0" to "3") has been bought.
     */
    public boolean getIsUnlockLuopanSkin(Context context, String skinId) {
        if (context == null || TextUtils.isEmpty(skinId)) {
            return false;
        }
        // Comparison is exact string equality against the stored ids.
        return getUnlockSkinIds(context).contains(skinId);
    }

    /**
     * The biaopan ids carried by the services of the paid records; an empty list for none.
     */
    public static List<String> readSkinIds(ResultModel<RecordModel> result) {
        List<String> ids = new ArrayList<>();
        if (result == null || result.getList() == null) {
            return ids;
        }
        for (RecordModel record : result.getList()) {
            // Null records, records without services, services without params and params without
            // the key are all skipped silently.
            ResultModel<ServiceModel> services = record == null ? null : record.getServices();
            if (services == null || services.getList() == null) {
                continue;
            }
            for (ServiceModel service : services.getList()) {
                JsonObject params = service == null ? null : service.getParams();
                if (params == null || !params.has(PARAM_BIAOPAN_ID)) {
                    continue;
                }
                JsonElement element = params.get(PARAM_BIAOPAN_ID);
                if (element != null && !element.isJsonNull()) {
                    // Duplicate ids across records are kept once, in first-seen order.
                    String id = element.getAsString();
                    if (!ids.contains(id)) {
                        ids.add(id);
                    }
                }
            }
        }
        return ids;
    }

    public static List<String> getUnlockSkinIds(Context context) {
        List<String> ids = new ArrayList<>();
        Object saved = PreferenceHelper.get(context, KEY_UNLOCK_COMPASS_SKIN_STATUS, "");
        // A missing value comes back as "" and gives an empty list.
        String json = saved == null ? "" : saved.toString();
        if (TextUtils.isEmpty(json)) {
            return ids;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ids;
    }

    public static void saveUnlockSkinIds(Context context, List<String> ids) {
        JSONArray array = new JSONArray();
        for (String id : ids) {
            array.put(id);
        }
        // An empty list is stored as "" rather than "[]", which getUnlockSkinIds also reads as
        // empty.
        PreferenceHelper.put(context, KEY_UNLOCK_COMPASS_SKIN_STATUS, ids.isEmpty() ? "" : array.toString());
    }
}

/*
 * Manages locally stored talisman orders. It turns order records into DalroZa objects, merges
 * records that share a fuId into one object per talisman, and deletes orders first on the server
 * and then in the local order store. Order records come from selectAll and are decoded by
 * getDalroZaFromOrderData, then either grouped by findLingFus or filtered by deleteOrder. Deletion
 * runs from deleteOrder to deleteOrderList to deleteConfirmedOrder, and the server reply decides
 * whether deleteOrdersFromDb runs and which DeleteCallback method fires. User labels are kept as
 * Base64-encoded JSON in a preferences file cached in a static field.
 */
package fortune.fu;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talvavan.pay.http.JsonParser;

import java.util.ArrayList;
import java.util.List;

import almanac.ActivityUtils;
import almanac.DeviceUtils;
import almanac.Logger;

import codec.Base64Codec;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager;
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;
import oms.mmc.fortune.TalismanResIds;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.gongdebang.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback2.StringCallback;

import order2.OrderStore;
import net.sydalor.HttpResult;

public class DalroZaOrders {
    /**
     * Filled on the first call to getUserLabelPreferences and reused by every later call, whatever
     * context is passed then.
     */
    public static SharedPreferences preferences;

    /**
     * Removes the given orders only from the local store, with no server request.
     */
    public static void deleteLocalOrders(Context context, final List<LingJiOrderData> orderList) {
        deleteOrdersFromDb(context, orderList);
    }

    /**
     * Asks the server to set huafu_time on one order, then deletes the whole orderList locally if
     * the reply's data field is true. The callback gets onSuccess on true, and onError on false,
     * on a parse failure or on a network error. A null or empty reply body fires no callback at
     * all.
     */
    public static void deleteConfirmedOrder(final Context context, final String orderId, final List<LingJiOrderData> orderList, final DeleteCallback callback) {
        JsonObject jsonObject = new JsonObject();
        // The current time in milliseconds is the only parameter sent to changeServiceParam.
        jsonObject.addProperty("huafu_time", System.currentTimeMillis());

        String paramsJson = JsonParser.toJson(jsonObject);
        PlusNetManager.INSTANCE.changeServiceParam(orderId, paramsJson, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> response) {
                if (response.body() != null) {
                    String data = response.body();

                    if (AppUtils.isEmpty(data)) {
                        return;
                    }

                    try {
                        JSONObject obj = new JSONObject(data);
                        // getBoolean throws when data is missing or not a boolean, which lands in
                        // the catch and reports onError.
                        boolean success = obj.getBoolean("data");

                        if (success) {

                            // orderList is the full matched list from deleteOrder, so orders with
                            // id "0" that were never sent to the server are removed here too.
                            deleteLocalOrders(context, orderList);
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("[deleteConfidedById order]")
                                    .append("[本地删除的订单列表]")
                                    .append(orderList.toString());

                            if (callback != null) callback.onSuccess();
                        } else {
                            if (callback != null) callback.onError();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (callback != null) callback.onError();
                    }
                }
            }

            @Override
            public void onError(HttpResult<String> response) {
                super.onError(response);
                if (callback != null) callback.onError();
            }
        });
    }

    /**
     * Deletes each order by its orderid through the application-wide OrderStore; an empty list
     * deletes nothing.
     */
    public static void deleteOrdersFromDb(Context context, List<LingJiOrderData> orderList) {
        for (int i = 0; i < orderList.size(); i++) {
            OrderStore.getInstance(BaseLingJiApplication.getContext()).delete(OrderStore.ORDER_URI, "orderid=?", new String[]{orderList.get(i).getOrderId()});
        }
    }

    public static SharedPreferences getUserLabelPreferences(Context context) {
        if (preferences != null) return preferences;
        preferences = context.getSharedPreferences("dade_user_label", Context.MODE_PRIVATE);
        return preferences;
    }

    /**
     * onSuccess and onError can fire once per server request, so a deletion that sends several
     * requests can report several times. onOldDingDan fires only from deleteOrder, when no matched
     * order has an id other than "0".
     */
    public interface DeleteCallback {
        void onSuccess();

        void onError();

        void onOldDingDan();
    }

    /**
     * Collects every stored order that decodes to the same type, id and fuId as the target. It
     * then splits off the orders whose id is not "0" as the ones to confirm with the server.
     */
    public static void deleteOrder(Context context, DalroZa fu, String fuId, DeleteCallback callback) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("[deleteOrder] fuId= ").append(fuId).append(", fu=>>\n").append(fu);

        List<LingJiOrderData> fuOrdersToDelete = new ArrayList<>();
        List<LingJiOrderData> orderList = selectAll(context);
        for (LingJiOrderData orderData : orderList) {
            DalroZa f = getDalroZaFromOrderData(orderData);
            // getDalroZaFromOrderData returns null for service ids that FuData cannot map, so
            // those orders are skipped.
            if (f != null
                    && f.getType() == fu.getType()
                    && f.getId() == fu.getId()
                    && f.getFuId().equals(fuId)) {
                fuOrdersToDelete.add(orderData);
            }
        }

        List<LingJiOrderData> confirmOrderList = new ArrayList<>();
        for (LingJiOrderData fod : fuOrdersToDelete) {
            String orderId = fod.getOrderId();
            // An id of "0" keeps the order in fuOrdersToDelete for local removal, but no server
            // request is sent for it.
            if (orderId.equals("0")) {
                stringBuilder = new StringBuilder();
                stringBuilder.append("[deleteConfidedById order]")
                        .append(fod.toString());
            } else {
                confirmOrderList.add(fod);
            }
        }


        // The confirmed list goes first and the full list second; each successful server call
        // deletes the full list locally. With no confirmed orders nothing is deleted and
        // onOldDingDan is invoked.
        if (confirmOrderList.isEmpty()) {
            if (callback != null) callback.onOldDingDan();
            return;
        }
        deleteOrderList(context, confirmOrderList, fuOrdersToDelete, callback);
    }

    /**
     * Sends one server request per order in fuOrdersToDelete and passes allDeleteOrders each time,
     * so every successful reply deletes the full list locally. Example: two confirmed orders mean
     * two requests, two local deletions of the same rows and up to two callbacks.
     */
    public static void deleteOrderList(Context context, List<LingJiOrderData> fuOrdersToDelete, List<LingJiOrderData> allDeleteOrders, final DeleteCallback callback) {
        final List<LingJiOrderData> deleteOlderFuOrdersIDDing = new ArrayList<>();

        for (int i = 0; i < fuOrdersToDelete.size(); i++) {
            String orderId = fuOrdersToDelete.get(i).getOrderId();
            // Orders after an empty id are never sent, even if they have ids.
            if (orderId == "" || TextUtils.isEmpty(orderId)) {
                // stop at the first order without an order id
                break;
            }
            deleteConfirmedOrder(context, orderId, allDeleteOrders, callback);
        }
    }

    /**
     * Keeps the entries' order, so the result follows the first-seen order built in findLingFus.
     */
    public static List<DalroZa> toFuList(List<FuEntry> entries) {
        List<DalroZa> fuList = new ArrayList<>();
        for (FuEntry entry : entries) {
            fuList.add(entry.fu);
        }

        return fuList;
    }

    /**
     * Groups orders matching fu's type and id by fuId, merging state flags and times into one
     * DalroZa per fuId, kept in first-seen order.
     */
    public static List<DalroZa> findLingFus(Context context, DalroZa fu, List<LingJiOrderData> orderList) {
        List<FuEntry> fuEntries = new ArrayList<>();

        for (LingJiOrderData orderData : orderList) {
            DalroZa f = getDalroZaFromOrderData(orderData);
            if (f == null) continue;

            // The caller's label is copied onto every decodable order, including ones the next two
            // checks drop; a label stored for the fuId can replace it below.
            f.userLabel = fu.userLabel;

            if (fu.getType() != f.getType()) continue;
            if (fu.getId() != f.getId()) continue;

            // Linear search over the entries by fuId; a match merges this order into the existing
            // entry and stops the search.
            boolean containsFu = false;
            for (FuEntry entry : fuEntries) {
                if (f.getFuId().equals(entry.fuId)) {
                    containsFu = true;

                    // Flags are only ever switched on, so the entry ends with the union of all its
                    // orders' stages.
                    if (f.isQingfu()) {
                        entry.fu.setQingfu();
                    }
                    if (f.isKaiguang()) {
                        entry.fu.setKaiguang();
                    }
                    if (f.isJiachi()) {
                        entry.fu.setJiachi();
                    }
                    // If the entry had no count yet it becomes 1; otherwise it takes this order's
                    // count, so the last matching order's value wins.
                    if (f.isJiachi()) {
                        if (entry.fu.jiachiNumber == 0) {
                            entry.fu.jiachiNumber = 1;
                        } else {
                            entry.fu.jiachiNumber = f.jiachiNumber;
                        }
                        // First times are set only while still 0, falling back to the order's
                        // lastTime. The else-if chain fills just the highest stage: a jiachi order
                        // also carries the kaiguang and qingfu flags, yet only firstJiachiTime is
                        // set from it.
                        if (entry.fu.firstJiachiTime == 0) {
                            entry.fu.firstJiachiTime = f.firstJiachiTime != 0 ? f.firstJiachiTime : f.lastTime;
                        }
                    } else if (f.isKaiguang()) {
                        if (entry.fu.firstKaiGuangTime == 0) {
                            entry.fu.firstKaiGuangTime = f.firstKaiGuangTime != 0 ? f.firstKaiGuangTime : f.lastTime;
                        }
                    } else if (f.isQingfu()) {
                        if (entry.fu.firstBuyTime == 0) {
                            entry.fu.firstBuyTime = f.firstBuyTime != 0 ? f.firstBuyTime : f.lastTime;
                        }
                    }
                    // lastTime only moves forward, keeping the largest value seen for the fuId.
                    if (f.lastTime > entry.fu.lastTime) {
                        entry.fu.lastTime = f.lastTime != 0 ? f.lastTime : orderData.getCreateTime();
                    }
                    break;
                }
            }

            if (!containsFu) {
                FuEntry entry = new FuEntry();
                // The name lookup indexes a string-array resource by type minus 1 and then by id,
                // so type must be at least 1 and both values must fall within the resource arrays.
                f.fuName = context.getResources().getStringArray(TalismanResIds.FU_NAME[f.getType() - 1])[f.getId()];
                // Orders whose content had no lastTime fall back to the record's creation time,
                // which then also feeds the first-time fallbacks below.
                if (f.lastTime == 0) {
                    f.lastTime = orderData.getCreateTime();
                }
                entry.fu = f;
                entry.fuId = f.getFuId();

                // A label stored under this fuId in preferences replaces the one copied from the
                // caller.
                UserLabel userLabel = getUserLabel(context, entry.fu.getFuId());
                if (userLabel != null) entry.fu.userLabel = userLabel;

                if (entry.fu.isJiachi()) {
                    // Here entry.fu is f itself, so a zero count becomes 1 and any other count
                    // stays as it is.
                    if (entry.fu.jiachiNumber == 0) {
                        entry.fu.jiachiNumber = 1;
                    } else {
                        entry.fu.jiachiNumber = f.jiachiNumber;
                    }
                    if (entry.fu.firstJiachiTime == 0) {
                        entry.fu.firstJiachiTime = f.firstJiachiTime != 0 ? f.firstJiachiTime : f.lastTime;
                    }
                } else if (entry.fu.isKaiguang()) {
                    if (entry.fu.firstKaiGuangTime == 0) {
                        entry.fu.firstKaiGuangTime = f.firstKaiGuangTime != 0 ? f.firstKaiGuangTime : f.lastTime;
                    }
                } else if (entry.fu.isQingfu()) {
                    if (entry.fu.firstBuyTime == 0) {
                        entry.fu.firstBuyTime = f.firstBuyTime != 0 ? f.firstBuyTime : f.lastTime;
                    }
                }
                fuEntries.add(entry);
            }
        }

        return toFuList(fuEntries);
    }

    public static DalroZa getDalroZaFromOrderData(LingJiOrderData orderData) {
        // datas[0] is the type, datas[1] the id, and datas[2] the stage that the switch below maps
        // to flags.
        int[] datas = FuData.getFuDatas(orderData.getServiceId());
        if (datas == null) {
            Logger.w("datas is null!!!:" + orderData.getServiceId());
            return null;
        }
        // The default fuId joins type and id as text: type 3 and id 12 give "312". Content holding
        // a usable JSON object replaces it.
        String fuId = String.valueOf(datas[0]) + String.valueOf(datas[1]);
        int jiachiNumber = 0;
        long firstJiachiTime = 0;
        long firstBuyTime = 0;
        long firstKaiGuangTime = 0;
        long lastTime = 0;
        int contentVersion = orderData.getContentVersion();

        // Only records whose content version is not 1 have their JSON content read; version 1
        // keeps the defaults.
        if (contentVersion != 1) {
            try {
                if (!AppUtils.isEmpty(orderData.getContent()) && !"[]".equals(orderData.getContent())) {
                    JSONObject jsonObject = new JSONObject(orderData.getContent());
                    // optString gives an empty string when id is missing, so such content yields
                    // an empty fuId rather than the default.
                    fuId = jsonObject.optString("id");
                    jiachiNumber = jsonObject.optInt("jiachiNumber");
                    firstJiachiTime = jsonObject.optLong("firstJiachiTime");
                    firstBuyTime = jsonObject.optLong("firstQingFu");
                    firstKaiGuangTime = jsonObject.optLong("firstKaiGuang");
                    lastTime = jsonObject.optLong("lastTime");
                }

            } catch (JSONException e) {
                // The JSONObject constructor is the only call here that throws, so on malformed
                // content every field keeps its default.
                e.printStackTrace();
                if (Logger.Debug) new StringBuilder().append("bxj ").append(orderData.getContent());
            }
        }
        DalroZa dalroZa = new DalroZa();
        dalroZa.setType(datas[0]);
        dalroZa.setId(datas[1]);
        dalroZa.setFuId(fuId);
        dalroZa.jiachiNumber = jiachiNumber;
        dalroZa.firstJiachiTime = firstJiachiTime;
        dalroZa.firstBuyTime = firstBuyTime;
        dalroZa.firstKaiGuangTime = firstKaiGuangTime;
        dalroZa.lastTime = lastTime;
        // Cases fall through without break: stage 2 sets jiachi, kaiguang and qingfu, stage 1 sets
        // kaiguang and qingfu, and stage 0 sets qingfu. Any other value sets no flag.
        switch (datas[2]) {
            case 2:
                dalroZa.setJiachi();
            case 1:
                dalroZa.setKaiguang();
            case 0:
                dalroZa.setQingfu();
        }

        return dalroZa;
    }

    public static String getShopName(Context context, String alias, String type) {
        // Alias and type are joined with a comma and a space before the lookup, so "a" and "b"
        // become "a, b".
        return ActivityUtils.getAliPayShopName(context, null, alias + ", " +type);
    }

    /**
     * Returns null when nothing is stored under id or when decoding or parsing fails. The stored
     * value is Base64 of the label's JSON, as written by putUserLabel.
     */
    public static UserLabel getUserLabel(Context context, String id) {
        SharedPreferences sp = getUserLabelPreferences(context);
        String ul = sp.getString(id, null);
        if (DeviceUtils.isEmpty(ul)) return null;
        try {
            String userLabelJson = new String(Base64Codec.decode(ul));
            return UserLabel.toUserLabel(new JSONObject(userLabelJson));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public static void putUserLabel(Context context, UserLabel userLabel, String id) {
        SharedPreferences sp = getUserLabelPreferences(context);
        // The bytes use the platform default charset, matching the new String decode in
        // getUserLabel.
        String userLabelJson = Base64Codec.encode(userLabel.toJson().toString().getBytes());
        // apply writes asynchronously and overwrites any label already stored under the same id.
        sp.edit().putString(id, userLabelJson).apply();
    }

    /**
     * Reads every stored order filed under the import type dadefuyun.
     */
    public static List<LingJiOrderData> selectAll(Context context) {
        return OrderStore.getOrderMapListByImportType(BaseLingJiApplication.getContext(), "dadefuyun");
    }

    /**
     * Pairs a fuId with the DalroZa merged for it while findLingFus groups orders.
     */
    public static class FuEntry {
        public DalroZa fu;
        public String fuId;
    }
}

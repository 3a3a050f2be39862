/*
 * Fetches order recovery data from the pay manager for this device and order, then inserts each
 * recovered entry whose import type is "online" into the local user table through OnlineUserDao,
 * skipping orders already stored there. recoverMain runs this on an AsyncTask and reports the
 * outcome to a callback, while recoverThread runs it inline on the caller's thread. generatedsc
 * and sctoContentValues convert between a stored UserModel and the service content JSON, so their
 * key names must agree. sctoContentValues also accepts an older JSON layout keyed by "type", whose
 * birthdays are in milliseconds and are converted on the way in.
 */
package app.db.online;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import almanac.Logger;

import analytics.AnalyticsUtil;
import appinfo.AppUtils;

import oms.mmc.pay.OrderPayManager;
import oms.mmc.pay.MMCPayController;
import oms.mmc.web.model.UserModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这里通过订单恢复
 */

public class OrderRecovery {

    /**
     * Only recovered entries whose import type equals this string are restored; every other entry
     * is skipped by restoreOnlineOrders.
     */
    public static final String IMPORT_TYPE = "online";

    /**
     * Runs the fetch and the database writes inside a RecoverTask so they stay off the calling
     * thread. AsyncTask expects execute to be called from the main thread, and the callback then
     * arrives through onPostExecute.
     */
    public static void recoverMain(final Context context, final String orderNumber, final RecoverCallback callback) {
        new RecoverTask(context, orderNumber, callback).execute();
    }

    /**
     * Runs the recovery request and the inserts on the caller's thread and discards the boolean
     * result, so it should only be called where blocking is acceptable.
     */
    public static void recoverThread(final Context context, final String orderNumber) {
        restoreOnlineOrders(context, orderNumber);
    }

    /**
     * Receives true when recovery data was fetched. It receives false when no data came back or
     * the context was already gone. The value does not say how many rows were inserted.
     */
    public interface RecoverCallback {
        void onFinish(boolean success);
    }

    /**
     * Holds the context weakly so a pending task does not by itself keep it reachable. If the
     * context has been collected by the time the task runs, the task returns false without
     * fetching.
     */
    public static class RecoverTask extends AsyncTask<Void, Void, Boolean> {
        public WeakReference<Context> contextRef;
        public String orderId;
        public RecoverCallback callback;

        public RecoverTask(Context context, String orderId, RecoverCallback callback) {
            this.contextRef = new WeakReference<Context>(context);
            this.orderId = orderId;
            this.callback = callback;
        }

        @Override
        public Boolean doInBackground(Void... voids) {
            // A cleared reference means the owner is gone, so no request is made and the result is
            // false.
            if (contextRef.get() == null) return false;
            return restoreOrders(contextRef.get(), orderId);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            // The callback fires only if one was given and the context is still reachable at
            // completion. A caller whose context was collected during the run gets no call at all,
            // even when recovery succeeded.
            if(callback != null && contextRef.get() !=null){
                callback.onFinish(aBoolean);
            }
        }
    }

    /**
     * 请求订单恢复数据，并且恢复订单
     *
     * @return true, 取得了订单恢复数据
     */
    public static boolean restoreOrders(Context context, String orderId) {
        // Delegates unchanged, so the result is true whenever recovery data was fetched, even if
        // nothing was inserted.
        return restoreOnlineOrders(context, orderId);
    }

    /**
     * 把导入类型为 online 且本地还没有的订单写入用户表
     */
    public static boolean restoreOnlineOrders(Context context, String orderId) {
        OrderPayManager orderPayManager = OrderPayManager.getInstance(context);
        String app_order_id = null;

        // The request is keyed by the device unique id, the order id and the channel, with the
        // first two arguments passed as null. A null result is the only path that returns false.
        OrderPayManager.OrderRecoverData recoverData = orderPayManager.getOrderRecoverData(null, null, AppUtils.getUniqueId(context), orderId, AnalyticsUtil.getUmengChannel(context));
        if (null == recoverData) {
            return false;
        }

        List<OrderPayManager.OrderContentData> contentDatas = recoverData.getOrderContentDatas();
        // An entry with another import type or without service content is skipped without changing
        // the return value.
        for (OrderPayManager.OrderContentData contentData : contentDatas) {
            if (!contentData.getImportType().equals(IMPORT_TYPE)) {
                continue;
            }
            MMCPayController.ServiceContent sc = contentData.getServiceContent();
            if (sc == null) {
                continue;
            }
            if (Logger.Debug) {
                // 调试信息只拼接，不输出
                new StringBuilder().append("需要恢复的SC内容 : ").append(sc.getContent());
            }
            try {

                // The service content is JSON text. A parse failure or a missing "order_id" throws
                // JSONException, and because the catch sits inside the loop, only this entry is
                // skipped.
                JSONObject jobj = new JSONObject(sc.getContent());
                app_order_id = jobj.getString("order_id");
                OnlineUserDao dao = OnlineUserDao.getInstance(context);
                // An order already present locally is left alone, so running recovery again does
                // not insert the same order twice.
                if (dao.getUserExitsByOrderId(app_order_id)) {
                    continue;
                }
                // Values without an order id, as left when neither JSON format parses, are not
                // inserted.
                ContentValues cv = sctoContentValues(jobj);
                if (cv.containsKey("orderId")) {
                    dao.insertUserData(cv);
                }

            } catch (JSONException ignored) {
            }

        }
        // Returns true once data was fetched, however many entries were inserted or skipped.
        return true;
    }


    /**
     * Looks up the stored user for the order number and rebuilds its service content. Returns null
     * when no row matches, so callers must check before use.
     */
    public static MMCPayController.ServiceContent generateOnlinesc(Context context, String orderNumber) {
        // 数据库查询
        OnlineUserDao dao = OnlineUserDao.getInstance(context);
        UserModel online = dao.getUserByOrderId(orderNumber);
        if (online == null) return null;
        return generatedsc(online);
    }

    /**
     * Builds the JSON in the "userType" format that sctoContentValues reads first, so key names
     * here must match that method. Type 2 writes "familyName", which the reader accepts in
     * place of "username".
     */
    public static MMCPayController.ServiceContent generatedsc(UserModel model) {

        JSONObject jobj = new JSONObject();
        // Any exception while reading the model or putting values is swallowed, and the JSON built
        // up to that point is still returned.
        try {
            int userType = model.getUserType();
            String name = model.getName();
            String family_name = model.getFamilyName();
            long bir = model.getBirthday();
            int gender = model.getGender();
            String email = model.getEmail();
            String orderId = model.getOrderId();
            String calravio_data_name = model.getCalravioName();
            String maleName = model.getMaleName();
            long maleBir = model.getMaleBirthday();
            String femaleName = model.getFemaleName();
            long femaleBir = model.getFemaleBirthday();
            int isUnHour = model.getIsUnHour();
            int maleIsUnHour = model.getMaleIsUnHour();
            int femaleIsUnHour = model.getFemaleIsUnHour();
            String calravioType = model.getCalravioType();

            // userType is written for every model. The branches then add only that type's keys,
            // and a type outside 0 to 3 gets only the shared keys below.
            jobj.put("userType", userType);

            if (model.getUserType() == 0) {
                if (!TextUtils.isEmpty(name)) {
                    jobj.put("username", name);
                }
                jobj.put("gender", gender);
                jobj.put("birthday", bir);
                // The int flag becomes a boolean, so any non-zero value, for example 2, turns into
                // true; sctoContentValues stores it back as 1.
                jobj.put("isWeiZhi", isUnHour != 0);

            } else if (model.getUserType() == 1) {

                jobj.put("man_name", maleName);
                jobj.put("woman_name", femaleName);
                jobj.put("man_bir", maleBir);
                jobj.put("woman_bir", femaleBir);
                jobj.put("maleIsWeiZhi", maleIsUnHour != 0);
                jobj.put("femaleIsWeiZhi", femaleIsUnHour != 0);

            } else if (model.getUserType() == 2) {
                if (!TextUtils.isEmpty(family_name)) {
                    jobj.put("familyName", family_name);
                }
                jobj.put("gender", gender);
                jobj.put("birthday", bir);
                jobj.put("isWeiZhi", isUnHour != 0);
            } else if (model.getUserType() == 3) {
                if (!TextUtils.isEmpty(calravioType)) {
                    jobj.put("calravioType", calravioType);
                }
            }

            if (!TextUtils.isEmpty(email))
                jobj.put("email", email);
            // order_id is the key restoreOnlineOrders uses for its duplicate check, and pay_point
            // is read back as calravioName.
            jobj.put("order_id", orderId);
            jobj.put("pay_point", calravio_data_name);

        } catch (Exception e) {
        }

        return new MMCPayController.ServiceContent(1, jobj.toString());

    }

    /**
     * Converts service content JSON into user table column values. The "userType" format is tried
     * first; a missing or mistyped required key there throws and falls into the older "type"
     * format. Values put before that failure stay in cv. If both formats fail, cv has no
     * "orderId", which restoreOnlineOrders treats as nothing to insert.
     */
    public static ContentValues sctoContentValues(final JSONObject jobj) {
        ContentValues cv = new ContentValues();
        try {

            // 带 userType 字段的格式
            int userType = jobj.getInt("userType");

            String name;
            int gender;
            long bir;
            boolean isWeiZhi;
            cv.put("userType", userType);
            // There is no default branch, so a userType outside 0 to 3 adds no type columns but
            // still needs order_id below.
            switch (userType) {
                case 0:
                    name = jobj.optString("username");
                    gender = jobj.getInt("gender");
                    bir = jobj.getLong("birthday");
                    isWeiZhi = jobj.optBoolean("isWeiZhi");
                    if (!TextUtils.isEmpty(name)) {
                        cv.put("name", name);
                    }
                    // Only a positive birthday is stored, and it is stored as given; a value of 0
                    // leaves the column unset.
                    if (bir > 0) {
                        cv.put("birthday", bir);
                    }
                    cv.put("gender", gender);
                    cv.put("isUnHour", isWeiZhi ? 1 : 0);
                    break;
                // Type 2 reads the family name from "familyName", or else "username", and stores it as "familyName".
                case 2:
                    name = jobj.optString("familyName", jobj.optString("username"));
                    gender = jobj.getInt("gender");
                    bir = jobj.getLong("birthday");
                    isWeiZhi = jobj.optBoolean("isWeiZhi");
                    if (!TextUtils.isEmpty(name)) {
                        cv.put("familyName", name);
                    }
                    if (bir > 0) {
                        cv.put("birthday", bir);
                    }
                    cv.put("gender", gender);
                    cv.put("isUnHour", isWeiZhi ? 1 : 0);
                    break;
                case 1:
                    // Unlike types 0 and 2, both names and both birthdays are required here, so a
                    // missing one sends the object to the old-format parser. The two flags default
                    // to false through optBoolean.
                    String man_name = jobj.getString("man_name");
                    long man_bir = jobj.getLong("man_bir");
                    boolean maleIsUnHour = jobj.optBoolean("maleIsWeiZhi");

                    String woman_name = jobj.getString("woman_name");
                    long woman_bir = jobj.getLong("woman_bir");
                    boolean femaleIsUnHour = jobj.optBoolean("femaleIsWeiZhi");
                    cv.put("maleName", man_name);
                    cv.put("maleBirthday", man_bir);
                    cv.put("femaleName", woman_name);
                    cv.put("femaleBirthday", woman_bir);
                    cv.put("maleIsUnHour", maleIsUnHour ? 1 : 0);
                    cv.put("femaleIsUnHour", femaleIsUnHour ? 1 : 0);
                    break;
                case 3:
                    String calravioType = jobj.optString("calravioType");
                    if (!TextUtils.isEmpty(calravioType)) {
                        cv.put("calravioType", calravioType);
                    }
                    break;
            }
            String email = jobj.optString("email");
            // order_id is required for every type, so its absence fails the new format even after
            // the type columns were filled.
            String orderId = jobj.getString("order_id");
            String pay_point = jobj.optString("pay_point");
            if (!TextUtils.isEmpty(email)) {
                cv.put("email", email);
            }
            cv.put("orderId", orderId);
            // optString gives an empty string for a missing pay_point, so calravioName is set
            // whenever this point is reached.
            cv.put("calravioName", pay_point);

        } catch (JSONException ee) {
            try {
                // 旧格式：用 type 字段区分，生日以毫秒保存
                int type = jobj.getInt("type");
                String orderId = jobj.getString("order_id");
                // pay_point is optional here, as in the new format.
                String pay_point = jobj.optString("pay_point");
                // Type 6 maps to the two-person layout stored as userType 1, and any other type
                // value is treated as a single person with userType 0.
                if (type == 6) {
                    cv.put("userType", 1);
                    String man_name = jobj.getString("man_name");
                    long man_bir = jobj.getLong("man_bir");
                    boolean maleIsUnHour = jobj.optBoolean("maleIsWeiZhi");

                    String woman_name = jobj.getString("woman_name");
                    long woman_bir = jobj.getLong("woman_bir");
                    boolean femaleIsUnHour = jobj.optBoolean("femaleIsWeiZhi");
                    cv.put("maleName", man_name);
                    // Old-format birthdays are milliseconds and are stored divided by 1000, so
                    // 1500000000000 becomes 1500000000. A non-positive value is stored as 0.
                    cv.put("maleBirthday", man_bir > 0 ? man_bir / 1000 : 0);
                    cv.put("femaleName", woman_name);
                    cv.put("femaleBirthday", woman_bir > 0 ? woman_bir / 1000 : 0);
                    cv.put("maleIsUnHour", maleIsUnHour ? 1 : 0);
                    cv.put("femaleIsUnHour", femaleIsUnHour ? 1 : 0);
                } else {
                    cv.put("userType", 0);
                    // Here "username" is required, whereas the new format treats it as optional.
                    String name = jobj.getString("username");
                    int gender = jobj.getInt("gender");
                    long bir = jobj.getLong("birthday");
                    boolean isWeiZhi = jobj.optBoolean("isWeiZhi");
                    if (!TextUtils.isEmpty(name)) {
                        cv.put("name", name);
                    }
                    if (bir > 0) {
                        // Unlike the two-person branch, a non-positive birthday here is left out
                        // rather than stored as 0.
                        cv.put("birthday", bir / 1000);
                    }
                    cv.put("gender", gender);
                    cv.put("isUnHour", isWeiZhi ? 1 : 0);
                }
                cv.put("orderId", orderId);
                cv.put("calravioName", pay_point);
            } catch (JSONException ignored) {
            }
        }
        return cv;
    }

}

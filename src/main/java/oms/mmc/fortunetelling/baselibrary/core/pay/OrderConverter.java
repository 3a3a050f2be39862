/*
 * Converts legacy paid-order records into UploadOrderModel objects, and converts PersonMap entries
 * into record uploads. orderToUpOrder picks a fill method from the order's importtype. Each fill
 * method Base64-decodes the order's servicecontent, parses the JSON held in its "content" field,
 * and sets the module, products and entity attributes. It returns true when the order cannot be
 * mapped, which makes orderToUpOrder return null. Otherwise orderToUpOrder adds the amount,
 * subject, timestamps, channel and user id. The nested BuyFlags classes decode purchase bitmasks
 * into product choices, and getOrdersReq/getOldOrderSync fetch pages of old orders over HTTP.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talvavan.pay.ActivityChecker;
import com.talvavan.pay.http.GsonConverter;
import com.talvavan.pay.http.JsonParser;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.UpLoadRecordModel;
import com.talvavan.pay.model.UploadOrderModel;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.lzy.okgo.adapter.Call;

import almanac.DeviceUtils;
import almanac.Logger;

import app.api.RequestApi;
import codec.Base64Codec;
import app.fortune.pay.FortunePayFragment;
import http.HttpClient;
import app.login.facade.LoginManager2;
import app.lunar.LunarConverter;
import app.offering.ApiConstants;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.numerology.Lunar;
import oms.mmc.user.PersonMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance fields, only the static FORMAT constant, so each call depends only on its
 * arguments, the static PayHelper tables, the device clock and login state.
 */
public class OrderConverter {

    /**
     * Pattern that orderToUpOrder passes to ActivityChecker.getNeedTime when it formats the
     * createdAt and paidAt times.
     */
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Asks the login handler for the user id twice and turns null into "", so callers can test the
     * result with TextUtils.isEmpty without a null check.
     */
    public static String getUserId() {
        return LoginManager2.getMsgHandler().getUserId() != null ? LoginManager2.getMsgHandler().getUserId() : "";
    }

    /**
     * Builds a "yyyyMM" key by zero-padding months below 10. For example (2019, 3) gives "201903"
     * and (2019, 11) gives "201911". A month of 13 passes through as "201913".
     */
    public final String yearMonthString(int year, int month) {
        String monthStr;
        if (month >= 10)
            monthStr = String.valueOf(month);
        else
            monthStr = "0" + String.valueOf(month);
        return String.valueOf(year) + monthStr;
    }

    /**
     * Replaces any earlier product list on upOrder with one year product per argument, keeping the
     * argument order. Calling it with no years sets an empty list.
     */
    public final void addYearProducts(UploadOrderModel upOrder, int... years) {
        List<PayParams.Products> productsList = new ArrayList<>();
        for(int i = 0 ; i < years.length; i++) {
            int year = years[i];
            PayParams.Products products = new PayParams.Products();
            // A year before the current year gets ELREVAN_POINT_V3[5]. The current year or a later
            // one gets ELREVAN_POINT_V3[6]. This is decided against the device clock at conversion
            // time.
            if (year < DateUtil.getCurYear()) {
                products.setId(PayHelper.ELREVAN_POINT_V3[5]);
            } else {
                products.setId(PayHelper.ELREVAN_POINT_V3[6]);
            }
            JsonObject jsonObject = new JsonObject();
            // The year is stored as a string parameter, so 2016 is sent as {"year":"2016"}.
            jsonObject.addProperty("year", String.valueOf(year));
            products.setParameters(jsonObject);
            productsList.add(products);
        }
        upOrder.setProducts(productsList);
    }

    /**
     * Replaces the products on upOrder with one month product per "yyyyMM" string, all using
     * ELREVAN_POINT_V3[7].
     */
    public final void addMonthProducts(UploadOrderModel upOrder, String...months) {
        List<PayParams.Products> productsList = new ArrayList<>();
        for(int i = 0 ; i < months.length; i++) {
            String month = months[i];
            PayParams.Products products = new PayParams.Products();
            products.setId(PayHelper.ELREVAN_POINT_V3[7]);
            JsonObject jsonObject = new JsonObject();
            // The month string is stored unchanged, with no format check, so callers must already
            // pass "yyyyMM" values such as those from yearMonthString.
            jsonObject.addProperty("month", month);
            products.setParameters(jsonObject);
            productsList.add(products);
        }
        upOrder.setProducts(productsList);
    }

    /**
     * Always adds the first five elrevan products, indices 0 to 4. A year above 0 also adds one year
     * product chosen the same way as in addYearProducts. Passing 0 adds only the five.
     */
    public final void addLifetimeYearProducts(UploadOrderModel upOrder, int year) {
        List<PayParams.Products> productsList = new ArrayList<>();
        for(int i = 0; i < 5; i++) {  //包含前5种产品
            PayParams.Products products = new PayParams.Products();
            products.setId(PayHelper.ELREVAN_POINT_V3[i]);
            productsList.add(products);
        }
        if(year > 0) { //添加流年产品
            PayParams.Products products = new PayParams.Products();
            if (year < DateUtil.getCurYear()) {
                products.setId(PayHelper.ELREVAN_POINT_V3[5]);
            } else {
                products.setId(PayHelper.ELREVAN_POINT_V3[6]);
            }
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("year", String.valueOf(year));
            products.setParameters(jsonObject);
            productsList.add(products);
        }
        // The list holds five products for year 0 and six otherwise, and it replaces anything set
        // on upOrder before.
        upOrder.setProducts(productsList);
    }

    /**
     * Fills a single-person "contact" entity from the decoded order JSON. getString throws
     * JSONException when "name", "gender" or "date" is missing, and that exception reaches
     * orderToUpOrder, which then returns null.
     */
    public final void fillContactRecord(UploadOrderModel upOrder, JSONObject json) throws JSONException {
        upOrder.setEntityName("contact");
        RecordModel record = new RecordModel();
        record.setName(json.getString("name"));
        // Only the exact string "1" marks the person as male. Any other gender value, "0"
        // included, gives false.
        record.setMale("1".equals(json.getString("gender")));
        String birth = json.getString("date");
        // Overwrites the last two characters of the date with "00", so a value ending in "37" ends
        // in "00". A date shorter than two characters makes substring throw.
        birth = birth.substring(0, birth.length() - 2) + "00";
        record.setBirthday(birth);
        record.setSolar(true);
        record.setDefaultHour(false);
        // The timezone is the device's current offset when conversion runs, not one stored with
        // the order.
        record.setTimezone(ActivityChecker.getTimezoneOffset());
        upOrder.setEntityAttributes(record);
    }

    /**
     * Maps a "bazi" order. A few yearly and monthly server ids are handled by fixed branches.
     * Every other id is looked up in a server-id table and decoded through BaziBuyFlags. Returns
     * true, with no contact filled, when the single-month time is malformed or the id is not in
     * the table. Returns false after fillContactRecord succeeds.
     */
    public final boolean fillBaziRecord(OldOrder.OrderList.OldOrderModel order, UploadOrderModel upOrder) throws JSONException, IOException {
        PayParams.Products product;
        List<PayParams.Products> products;
        upOrder.setModule("bazi");
        String servicecontent = order.getServicecontent();
        // servicecontent holds Base64 text of a JSON object whose "content" field is itself JSON
        // text, so it is parsed twice. json ends up as the inner object.
        byte[] sc = Base64Codec.decode(servicecontent);
        String baziJson = new String(sc, "UTF-8");
        JSONObject json = new JSONObject(baziJson);
        String content = json.getString("content");
        json = new JSONObject(content);

        String serverId = order.getServerid();
        //流年
        String type = json.optString("type");
        // True only when the inner "type" is exactly "new_bazi". It chooses between the new and
        // old server-id/flag tables in the fallback branch.
        boolean new_b = !TextUtils.isEmpty(type) && "new_bazi".equals(type);
        boolean isServerIdmatch = false;
        // Yearly server ids keep the purchased years in "buyliunian_time". Each year becomes one
        // product in the order the array lists them.
        if ("bazi_2018yunshi".equals(serverId) || "baziyunshi_liunian_single".equals(serverId)
                || "bazi_2020yunshi".equals(serverId) || "bazi_2021yunshi".equals(serverId)) {
            // The field is a string holding array text, so "[2017,2018]" is parsed into two
            // entries, and any non-integer entry makes getInt throw.
            JSONArray jsonArray = new JSONArray(json.getString("buyliunian_time"));
            iLOOP:
            {
                products = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    int year = jsonArray.getInt(i);
                    PayParams.Products products1;
                    products1 = new PayParams.Products();
                    // As with elrevan years, a year before the device's current year uses
                    // BAZI_POINT_V3[4] and the current or a later year uses BAZI_POINT_V3[5].
                    if (year < DateUtil.getCurYear()) {
                        products1.setId(PayHelper.BAZI_POINT_V3[4]);
                    } else {
                        products1.setId(PayHelper.BAZI_POINT_V3[5]);
                    }
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("year", String.valueOf(year));
                    products1.setParameters(jsonObject);
                    products.add(products1);
                }
            }
            upOrder.setProducts(products);
            //流年结束
        } else if ("consumableSkusLiuyue_2018".equals(serverId)) {
            //2018年全年流月
            products = new ArrayList<>();
            // This id always maps to twelve month products with the same point id, covering 201801
            // through 201812.
            int months = 12;

            jLOOP:
            {
                for (int month = 1; month <= months; month++) {
                    String mmm = String.valueOf(month);
                    product = new PayParams.Products();
                    product.setId(PayHelper.BAZI_POINT_V3[10]);

                    JsonObject jsonObject = new JsonObject();
                    if (month >= 10)
                        mmm = String.valueOf(month);
                    else
                        mmm = "0" + String.valueOf(month);
                    // Zero-padding gives keys such as "201803" for month 3 and "201812" for month
                    // 12.
                    jsonObject.addProperty("month", "2018" + mmm);
                    product.setParameters(jsonObject);

                    products.add(product);
                }
                upOrder.setProducts(products);
            }
        } else if ("baziyunshi_liuyueyuncheng".equals(serverId)) { //流月
            product = new PayParams.Products();
            product.setId(PayHelper.BAZI_POINT_V3[10]);

            JsonObject jsonObject = new JsonObject();
            // Expects a "year-month" value. split drops trailing empty strings, so "2019-7" gives
            // two parts but "2019-" gives one.
            String[] split = json.getString("buyliuyue_time").split("[-]");
            // Any value without exactly two parts abandons the order before a product or contact
            // is set.
            if (split.length != 2) {
                return true;
            }
            // 13 is kept when parsing fails, so a value such as "2019-x" still produces a product
            // with the key "201913".
            int month = 13;
            try {
                month = Integer.parseInt(split[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String mmm;
            if (month >= 10)
                mmm = String.valueOf(month);
            else
                mmm = "0" + String.valueOf(month);
            // The year part is copied as written and the month is padded, so "2019-7" becomes
            // "201907".
            jsonObject.addProperty("month", split[0] + mmm);
            product.setParameters(jsonObject);

            // setProduct is used here because a single-month order carries exactly one product.
            upOrder.setProduct(product);
            //流月结束
        } else {
            long operateItemIds[] = null;
            String orderServerIds[] = null;
            // Each table pair is parallel: index i of the server-id table matches index i of the
            // operate-id table, which holds that id's purchase bitmask.
            if (new_b) {
                orderServerIds = PayHelper.BAZI_POINT_V1;
                operateItemIds = PayHelper.BAZI_OPERATE_ID;
            } else {
                orderServerIds = PayHelper.BAZI_POINT_V1_OLD;
                operateItemIds = PayHelper.BAZI_OPERATE_ID_OLD;
            }


            sLOOP:
            {
                // Linear search that stops at the first equal entry. If the operate table is
                // shorter than the id table, the index throws, and orderToUpOrder then returns
                // null.
                for (int i = 0; i < orderServerIds.length; i++) {
                    if (orderServerIds[i].equals(serverId)) {
                        long flag = operateItemIds[i];
                        BaziBuyFlags baziFlags = new BaziBuyFlags();
                        baziFlags.addBuyItemFlag(flag);
                        boolean shiyefenxi = baziFlags.isBuyShiyeFenxi();
                        boolean jiankangfenxi = baziFlags.isBuyJiankangFenxi();
                        boolean caiyunfenxi = baziFlags.isBuyCaiYunFenxi();
                        boolean dayunliunian = baziFlags.isBuyDayunLiunian();
                        boolean hunpeijianyi = baziFlags.isBuyHunpeiJianyi();
                        products = new ArrayList<>();
                        // Bazi flags map to V3 indices in this order: shiye to 2, jiankang to 3,
                        // caiyun to 1, dayun to 0. The list follows the if order, not the index
                        // order.
                        if (shiyefenxi) {
                            product = new PayParams.Products();
                            product.setId(PayHelper.BAZI_POINT_V3[2]);
                            products.add(product);
                        }
                        if (jiankangfenxi) {
                            product = new PayParams.Products();
                            product.setId(PayHelper.BAZI_POINT_V3[3]);
                            products.add(product);
                        }
                        if (caiyunfenxi) {
                            product = new PayParams.Products();
                            product.setId(PayHelper.BAZI_POINT_V3[1]);
                            products.add(product);
                        }
                        if (dayunliunian) {
                            product = new PayParams.Products();
                            product.setId(PayHelper.BAZI_POINT_V3[0]);
                            products.add(product);
                        }
                        // The hunpei flag expands into four products, BAZI_POINT_V3[6] through
                        // [9], added in that order.
                        if (hunpeijianyi) {
                            PayParams.Products product2 = new PayParams.Products();
                            product2.setId(PayHelper.BAZI_POINT_V3[6]);
                            PayParams.Products product3 = new PayParams.Products();
                            product3.setId(PayHelper.BAZI_POINT_V3[7]);
                            PayParams.Products product4 = new PayParams.Products();
                            product4.setId(PayHelper.BAZI_POINT_V3[8]);
                            PayParams.Products product5 = new PayParams.Products();
                            product5.setId(PayHelper.BAZI_POINT_V3[9]);
                            products.add(product2);
                            products.add(product3);
                            products.add(product4);
                            products.add(product5);
                        }
                        // The year ids are always read from BAZI_POINT_V1, even when the old table
                        // matched. That table needs at least 39 entries. Each pair of indices,
                        // 31/32, 33/34, 35/36 and 37/38, fixes one year.
                        String[] newServerIds = PayHelper.BAZI_POINT_V1;
                        int liunian_year = 0;
                        if (newServerIds[31].equals(serverId) || newServerIds[32].equals(serverId)) {
                            liunian_year = 2017;
                        }
                        if (newServerIds[33].equals(serverId) || newServerIds[34].equals(serverId)) {
                            liunian_year = 2018;
                        }
                        if (newServerIds[35].equals(serverId) || newServerIds[36].equals(serverId)) {
                            liunian_year = 2020;
                        }
                        if (newServerIds[37].equals(serverId) || newServerIds[38].equals(serverId)) {
                            liunian_year = 2021;
                        }

                        //专门处理流年
                        if (liunian_year > 0) {
                            PayParams.Products liunian = new PayParams.Products();
                            liunian.setId(PayHelper.BAZI_POINT_V3[4]);

                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("year", String.valueOf(liunian_year));
                            liunian.setParameters(jsonObject);

                            products.add(liunian);
                        }

                        upOrder.setProducts(products);
                        isServerIdmatch = true;
                        // Leaves the labelled block at once, so only the first matching index is
                        // used.
                        break sLOOP;
                    }
                }
            }
            // An unknown server id leaves upOrder with no products and tells orderToUpOrder to
            // discard it.
            if (isServerIdmatch == false) {
                return true;
            }
        }
        // Every branch that has not returned true ends here. The person comes from the inner JSON.
        fillContactRecord(upOrder, json);
        return false;
    }

    /**
     * Maps a "dade" order to one product that carries the blessing counters and timestamps from
     * the inner JSON. Returns true only when no V3 point id exists for the server id.
     */
    public final boolean fillDadeRecord(OldOrder.OrderList.OldOrderModel order, UploadOrderModel upOrder) throws JSONException, IOException {
        upOrder.setModule("dade");
        //fuyun
        String servicecontent = order.getServicecontent();
        byte[] sc = Base64Codec.decode(servicecontent);
        String fuyunJson = new String(sc, "UTF-8");
        JSONObject json = new JSONObject(fuyunJson);
        String content = json.getString("content");
        json = new JSONObject(content);

        PayParams.Products product = new PayParams.Products();
        String serverid = order.getServerid();
        // FortunePayFragment supplies the V3 point id for this server id. An empty result means
        // the order has no counterpart and is skipped.
        String pointid = FortunePayFragment.getV3DaDePointIdForV3(serverid);
        if (StringUtils.isEmpty(pointid)) {
            return true;
        }
        product.setId(pointid);
        String id = json.getString("id");
        // Each getInt/getLong throws JSONException when its key is missing, so all six fields are
        // required.
        int jiachiNumber = json.getInt("jiachiNumber");
        long firstJiachiTime = json.getLong("firstJiachiTime");
        " firstJiachiTime ".concat(String.valueOf(firstJiachiTime));
        long firstQingFu = json.getLong("firstQingFu");
        long firstKaiGuang = json.getLong("firstKaiGuang");
        long lastTime = json.getLong("lastTime");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("id", id);
        parameters.addProperty("jiachiNumber", jiachiNumber);
        parameters.addProperty("firstJiachiTime", firstJiachiTime);
        parameters.addProperty("firstQingFu", firstQingFu);
        parameters.addProperty("firstKaiGuang", firstKaiGuang);
        parameters.addProperty("lastTime", lastTime);
        // The point id is also sent as a number. A non-numeric id throws NumberFormatException,
        // which orderToUpOrder catches and turns into null.
        parameters.addProperty("pay_point_id", Integer.parseInt(pointid));
        product.setParameters(parameters);

        upOrder.setProduct(product);
        // Unlike contact-based modules, this entity is "user" and is identified only by the order
        // number.
        upOrder.setEntityName("user");
        RecordModel fuyunRecord = new RecordModel();
        fuyunRecord.setId(order.getOrdersn());
        upOrder.setEntityAttributes(fuyunRecord);

        if (Logger.Debug)
            "UploadOrderModel ".concat(JsonParser.toJson(upOrder));
        // Reaching this point always maps the order, so the result is false.
        return false;
    }

    /**
     * Fetches one page of old orders and returns it as a parsed OldOrder, or null when the
     * request, the response or the Gson conversion throws.
     */
    public OldOrder getOldOrderSync(Context ctx, String userId, String tag, String importtype, int page) {
        Request<OldOrder, ? extends Request> req = getOrdersReq(ctx, userId, tag, importtype, page);
        // The converter must be set before adapt() so that the Call's body() is an OldOrder.
        req.converter(new GsonConverter<OldOrder>(OldOrder.class));
        Call<OldOrder> call = req.adapt();
        try {
            // execute() runs the request and waits for its response on the calling thread.
            return call.execute().body();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the order-data POST request. It is generic so that the caller picks the response type
     * through its own converter. userId and importtype are sent only when non-empty. The device
     * id, app key, product id, terminal type 1, type "1" and page are always sent.
     */
    public static <T> PostRequest<T> getOrdersReq(Context ctx, String userId, String tag, String importtype, int page) {
        PostRequest<T> req = HttpClient.post(ApiConstants.LINGJIMIAOSUAN_ORDERDATA);
        req.tag(tag);
        if (!TextUtils.isEmpty(userId)) {
            req.params("userId", userId);
        }
        req.params("productid", FortunePayFragment.APP_V1_ID);
        req.params("devicesn", DeviceUtils.getUUID(ctx));
        req.params("terminaltype", 1);
        req.params("page", page);
        req.params("type", "1");
        req.params("appkey", RequestApi.getAppKey());
        if (!TextUtils.isEmpty(importtype)) {
            req.params("importtype", importtype);
        }
        return req;
    }

    /**
     * Maps a "fudai" order to one product. It optionally adds wish names and a message stored on
     * the device, keyed by the bag's pay id. Always returns false when no exception is thrown.
     */
    public final boolean fillCalteTorRecord(OldOrder.OrderList.OldOrderModel order, UploadOrderModel upOrder) throws JSONException, IOException {
        upOrder.setModule("fudai");

        String servicecontent = order.getServicecontent();
        byte[] sc = Base64Codec.decode(servicecontent);
        String fuyunJson = new String(sc, "UTF-8");
        JSONObject json = new JSONObject(fuyunJson);
        String content = json.getString("content");
        json = new JSONObject(content);

        //计算id
        String serverid = order.getServerid();

        PayParams.Products product = new PayParams.Products();
        // Any server id containing "chuji" maps to CALTETOR_POINT_V3[0], and all other server
        // ids map to CALTETOR_POINT_V3[1].
        product.setId(serverid.contains("chuji")
                ? PayHelper.CALTETOR_POINT_V3[0]
                : PayHelper.CALTETOR_POINT_V3[1]);
        int fbag_id = json.getInt("fbag_id");
        int fbag_type = json.getInt("fbag_type");
        long fbag_pay_id = json.getLong("fbag_pay_id");
        JsonObject parameters = new JsonObject();
        parameters.addProperty("list_id", order.getOrdersn());
        // fbag_type 0 maps to "lower" and every other value, such as 1 or 2, maps to "higher".
        parameters.addProperty("fudai_level", fbag_type == 0 ? "lower" : "higher");
        parameters.addProperty("fudai_id", String.valueOf(fbag_id));

        // The wish fields are extra. Without an application context or a stored entry, the product
        // is sent without them.
        Context app = BaseLingJiApplication.getApp();
        if (app != null) {
            // Entries are keyed by fbag_pay_id written as decimal text, and each holds Base64 text
            // of a JSON object.
            String targetContent = app.getSharedPreferences("caltetor_user_label", Context.MODE_PRIVATE).getString(String.valueOf(fbag_pay_id), null);
            if (!TextUtils.isEmpty(targetContent)) {
                try {
                    // new String(byte[]) uses the platform default charset.
                    String mString = new String(Base64Codec.decode(targetContent));
                    JSONObject jsonObject = new JSONObject(mString);
                    String mUserName = jsonObject.optString("userName");
                    String mUser2Name = jsonObject.optString("user2Name");
                    String mMessage = jsonObject.optString("message");

                    //追加用户输入的信息
                    if (!TextUtils.isEmpty(mUserName)) {
                        parameters.addProperty("wish_name_a", mUserName);
                    }

                    if (!TextUtils.isEmpty(mUser2Name)) {
                        parameters.addProperty("wish_name_b", mUser2Name);
                    }

                    if (!TextUtils.isEmpty(mMessage)) {
                        parameters.addProperty("wish_content", mMessage);
                    }
                } catch (Exception e) {
                    // A malformed stored entry only loses the wish fields that were not yet added.
                    // The order itself is still converted.
                    e.printStackTrace();
                }
            }
        }

        product.setParameters(parameters);

        upOrder.setProduct(product);
        // The entity is "unique" and identified by the order number, like the dade record.
        upOrder.setEntityName("unique");
        RecordModel fuyunRecord = new RecordModel();
        fuyunRecord.setId(order.getOrdersn());
        upOrder.setEntityAttributes(fuyunRecord);
        return false;
    }

    /**
     * Maps a "hehun" order to one fixed product with a couple_contact entity built from the male
     * and female fields of the inner JSON. Always returns false unless a required field is
     * missing, in which case it throws.
     */
    public final boolean fillCoupleRecord(OldOrder.OrderList.OldOrderModel order, UploadOrderModel upOrder) throws JSONException, IOException {
        upOrder.setModule("hehun");

        String servicecontent = order.getServicecontent();
        byte[] sc = Base64Codec.decode(servicecontent);
        String fuyunJson = new String(sc, "UTF-8");
        JSONObject json = new JSONObject(fuyunJson);
        String content = json.getString("content");
        json = new JSONObject(content);
        String serverid = order.getServerid();
        PayParams.Products product = new PayParams.Products();
        // Every hehun order gets this same product id, whatever its server id.
        product.setId("102840412");
        upOrder.setProduct(product);
        upOrder.setEntityName("couple_contact");
        RecordModel fuyunRecord = new RecordModel();
        fuyunRecord.setMaleName(json.getString("maleName"));
        // Unlike fillContactRecord, the birthdays are copied unchanged and their last two
        // characters are not zeroed.
        fuyunRecord.setMaleBirthday(json.getString("maleDate"));
        fuyunRecord.setMaleSolar(true);
        fuyunRecord.setMaleDefaultHour(false);
        fuyunRecord.setMaleTimezone(ActivityChecker.getTimezoneOffset());
        fuyunRecord.setFemaleName(json.getString("femaleName"));
        fuyunRecord.setFemaleBirthday(json.getString("femaleDate"));
        fuyunRecord.setFemaleSolar(true);
        fuyunRecord.setFemaleDefaultHour(false);
        fuyunRecord.setFemaleTimezone(ActivityChecker.getTimezoneOffset());
        upOrder.setEntityAttributes(fuyunRecord);
        return false;

    }

    /**
     * Maps a elrevan order. Month purchases are detected first. Next come the year and lifetime ids,
     * and everything else is looked up as single items. Returns true only when the single-item
     * lookup finds no match.
     */
    public final boolean fillElrevanRecord(OldOrder.OrderList.OldOrderModel order, UploadOrderModel upOrder) throws JSONException, IOException {
        // Shares the two-stage Base64/JSON decoding used by the other fill methods, and json is
        // the inner object afterwards.
        upOrder.setModule("elrevan");
        String servicecontent = order.getServicecontent();
        byte[] sc = Base64Codec.decode(servicecontent);
        String elrevanJson = new String(sc, "UTF-8");
        JSONObject json = new JSONObject(elrevanJson);
        String content = json.getString("content");

        json = new JSONObject(content);
        String serverId = order.getServerid();
        String ziweiids[] = null;
        String liuyueids[] = PayHelper.ELREVAN_LIUYUE_POINT_V1;
        long operateItemIds[] = null;
        // The first three ELREVAN_LIUYUE_POINT_V1 entries mark month purchases, whose period is
        // given by two millisecond timestamps.
        if (liuyueids[0].equals(serverId) || liuyueids[1].equals(serverId) || liuyueids[2].equals(serverId)) {  //流月
            long begintime = json.getLong("liuyue_pay_time1");
            long endtime = json.getLong("liuyue_pay_time2");

            Calendar beginC = Calendar.getInstance(), endC = Calendar.getInstance();
            beginC.setTimeInMillis(begintime);
            endC.setTimeInMillis(endtime);
            // Both ends are converted to lunar dates, so the keys below are lunar years and
            // months, not solar ones.
            Lunar beginLunar = LunarConverter.solarToLundar(beginC);
            Lunar endLunar = LunarConverter.solarToLundar(endC);

            int beginYear = beginLunar.getLunarYear(), beginMonth = beginLunar.getLunarMonth();
            int endYear = endLunar.getLunarYear(), endMonth = endLunar.getLunarMonth();

            int months;
            // The span counts months across at most one year boundary. For example, a begin of
            // lunar 2019/11 and an end of 2020/2 gives 12 - 11 + 2 = 3, and a begin of 3 and an
            // end of 9 in one year gives 6.
            if (endYear > beginYear) {
                months = 12 - beginMonth + endMonth;
            } else {
                months = endMonth - beginMonth;
            }

            aLOOP:
            {
                // Only spans of 1, 3 or 6 months add products. Any other span leaves the products
                // unset, yet the order still gets a contact and returns false.
                if (months == 1) {
                    addMonthProducts(upOrder, yearMonthString(beginYear, beginMonth));
                } else if (months == 3) {
                    List<String> monthList = new ArrayList<>(3);
                    for (int i = 0; i < 3; i++) {
                        // Months past 12 wrap into the next year. A 6-month span from 2019/10
                        // yields 201910, 201911, 201912, 202001, 202002 and 202003.
                        int month = beginMonth + i;
                        int year = beginYear;
                        if (month > 12) {
                            month -= 12;
                            year++;
                        }
                        monthList.add(yearMonthString(year, month));
                    }
                    addMonthProducts(upOrder, monthList.toArray(new String[3]));

                } else if (months == 6) {
                    List<String> monthList = new ArrayList<>(6);
                    for (int i = 0; i < 6; i++) {
                        int month = beginMonth + i;
                        int year = beginYear;
                        if (month > 12) {
                            month -= 12;
                            year++;
                        }
                        monthList.add(yearMonthString(year, month));
                    }
                    addMonthProducts(upOrder, monthList.toArray(new String[6]));
                }
            }

        } else {
            // ELREVAN_POINT_V1 and ELREVAN_OPERATE_ID are parallel, so index i of the first pairs
            // with the bitmask at index i of the second.
            ziweiids = PayHelper.ELREVAN_POINT_V1;
            operateItemIds = PayHelper.ELREVAN_OPERATE_ID;

            // These specific ids must be checked before the generic loop below. Otherwise, because
            // they also appear in ELREVAN_POINT_V1, they would be handled as single-item purchases.
            if (ziweiids[31].equals(serverId)) {  //流年
                addYearProducts(upOrder, 2015);
            } else if (ziweiids[32].equals(serverId)) {
                addYearProducts(upOrder, 2016);
            } else if (ziweiids[33].equals(serverId)) {
                addYearProducts(upOrder, 2015, 2016);
            } else if (ziweiids[34].equals(serverId)) {
                addYearProducts(upOrder, 2017);
            } else if (ziweiids[35].equals(serverId)) {
                addYearProducts(upOrder, 2016, 2017);
            } else if (ziweiids[36].equals(serverId)) {
                addYearProducts(upOrder, 2018);
            } else if (ziweiids[41].equals(serverId)) {
                addYearProducts(upOrder, 2020);
            } else if (ziweiids[42].equals(serverId)) {
                addYearProducts(upOrder, 2021);
            } else if (ziweiids[37].equals(serverId) || ziweiids[38].equals(serverId)) {
                // Indices 37 and 38 buy the five lifetime products with no year product added.
                addLifetimeYearProducts(upOrder, 0);
            } else if (ziweiids[39].equals(serverId)) {
                addLifetimeYearProducts(upOrder, 2017);
            } else if (ziweiids[40].equals(serverId)) {
                addLifetimeYearProducts(upOrder, 2018);
            } else if (ziweiids[43].equals(serverId)) {
                addLifetimeYearProducts(upOrder, 2020);
            } else if (ziweiids[44].equals(serverId)) {
                addLifetimeYearProducts(upOrder, 2021);
            } else {
                boolean isServerIdmatch = false;
                iLOOP:
                {
                    for (int i = 0; i < ziweiids.length; i++) {//不是流年的费用，都按单项处理
                        if (ziweiids[i].equals(serverId)) {
                            // The bitmask at the matching index decides which of the five single
                            // items were bought.
                            long operateItemId = operateItemIds[i];
                            ElrevanBuyFlags elrevanFlags = new ElrevanBuyFlags();
                            elrevanFlags.addBuyItemFlag(operateItemId);
                            boolean hehunjianyi = elrevanFlags.isBuyHunpeiJianyi();
                            boolean shiyefenxi = elrevanFlags.isBuyShiyeFenxi();
                            boolean caiyunfenxi = elrevanFlags.isBuyCaiYunFenxi();
                            boolean jiankangfenxi = elrevanFlags.isBuyJiankangFenxi();
                            boolean dashizengyan = elrevanFlags.isBuyDashiZengyan();

                            // Elrevan flags map straight to V3 indices 0 to 4 in mask order, which
                            // differs from the bazi mapping.
                            List<PayParams.Products> products = new ArrayList<>();
                            PayParams.Products product = null;
                            if (hehunjianyi) {  //合婚建议
                                product = new PayParams.Products();
                                product.setId(PayHelper.ELREVAN_POINT_V3[0]);
                                products.add(product);
                            }

                            if (shiyefenxi) {  //事业
                                product = new PayParams.Products();
                                product.setId(PayHelper.ELREVAN_POINT_V3[1]);
                                products.add(product);
                            }

                            if (caiyunfenxi) {
                                product = new PayParams.Products();
                                product.setId(PayHelper.ELREVAN_POINT_V3[2]);
                                products.add(product);
                            }

                            if (jiankangfenxi) {
                                product = new PayParams.Products();
                                product.setId(PayHelper.ELREVAN_POINT_V3[3]);
                                products.add(product);
                            }

                            if (dashizengyan) {
                                product = new PayParams.Products();
                                product.setId(PayHelper.ELREVAN_POINT_V3[4]);
                                products.add(product);
                            }

                            // A matched id whose mask sets none of the five nibbles still counts
                            // as a match and sets an empty list.
                            upOrder.setProducts(products);
                            isServerIdmatch = true;
                            break iLOOP;
                        }
                    }
                }
                if (isServerIdmatch == false) {
                    return true;
                }
            }
        }
        // Month, year, lifetime and matched single-item orders all finish by filling the contact
        // from the inner JSON.
        fillContactRecord(upOrder, json);
        return false;
    }

    /**
     * Turns one old order into an upload model, or returns null when its importtype has no
     * handler, its fill method returns true, or any step throws. Callers cannot tell these cases
     * apart.
     */
    public UploadOrderModel orderToUpOrder(OldOrder.OrderList.OldOrderModel order) {

        try {
            UploadOrderModel upOrder = new UploadOrderModel();
            upOrder.setOrderId(order.getOrdersn());
            String importtype = order.getImporttype();
            // Each importtype string selects exactly one fill method, and the fill method sets the
            // module name.
            if ("bazipaipan".equals(importtype)) {
                if (fillBaziRecord(order, upOrder)) {
                    return null;
                }
            } else if ("elrevan".equals(importtype)) {
                if (fillElrevanRecord(order, upOrder)) {
                    return null;
                }
            } else if ("bazihehun".equals(importtype)) {
                if (fillCoupleRecord(order, upOrder)) {
                    return null;
                }
            } else if ("caltetor".equals(importtype)) {
                if (fillCalteTorRecord(order, upOrder)) {
                    return null;
                }
            } else if ("dadefuyun".equals(importtype)) {
                if (fillDadeRecord(order, upOrder)) {
                    return null;
                }
            } else {
                // An unrecognised or null importtype is dropped without building anything.
                return null;
            }

            String price = order.getPrice();
            // A null or non-numeric price throws inside the try block, so the order becomes null.
            upOrder.setAmount(Float.valueOf(price));
            upOrder.setCurrency("CNY");
            upOrder.setPayStatus("paid");
            String product;
            // The product content serves as both subject and description, and "未知" is used when it
            // is empty.
            if (!StringUtils.isEmpty(order.getProductcontent())) {
                upOrder.setSubject(order.getProductcontent());
                product = order.getProductcontent();
            } else {
                product = "未知";
                upOrder.setSubject(product);
            }
            upOrder.setDescription(product);
            upOrder.setChannel(order.getChannel());
            long currentTime = order.getOrdertime();
            long currentTime2 = order.getPaytime();
            // Order and pay times are in seconds and are multiplied by 1000 to get milliseconds.
            // For example, 1500000000 becomes 1500000000000.
            upOrder.setCreatedAt(ActivityChecker.getNeedTime(FORMAT, currentTime * 1000));
            upOrder.setPaidAt(ActivityChecker.getNeedTime(FORMAT, currentTime2 * 1000));
            upOrder.setLocation(order.getCountrycode());
            // The user id is attached only when a user is logged in. Otherwise the field is left
            // unset.
            if (!TextUtils.isEmpty(getUserId())) {
                upOrder.setUserId(getUserId());
            }
            return upOrder;
        } catch (Exception e) {
            e.printStackTrace();
            // Catching Exception here also covers the JSONException, IOException and runtime
            // errors thrown from the fill methods.
            return null;
        }
    }

    /**
     * Builds a single-person "contact" record upload. The record is serialized to JSON text and
     * not kept as an object.
     */
    public UpLoadRecordModel pToUpRecord(PersonMap personMap) {
        UpLoadRecordModel upLoadRecord = new UpLoadRecordModel();
        upLoadRecord.setEntityName("contact");         //单个默认contact
        RecordModel recordModel = new RecordModel();
        recordModel.setName(personMap.getName());
        recordModel.setMale(personMap.getGender() == 1);
        Calendar calendar = personMap.getCalendar();
        // Truncates the birth time to the whole hour, so 08:37:15.250 becomes 08:00:00.000, before
        // formatting it. These set calls act on the Calendar that getCalendar returns.
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        recordModel.setBirthday(ActivityChecker.getNeedTime(calendar.getTimeInMillis()));
        recordModel.setSolar(true);
        recordModel.setDefaultHour(false);
        recordModel.setTimezone(ActivityChecker.getTimezoneOffset());
        // The upload carries the record as a JSON string produced by JsonParser.
        upLoadRecord.setRecord(JsonParser.toJson(recordModel));
        return upLoadRecord;
    }

    /**
     * Builds a couple record upload. Both birth times are truncated to the hour the same way as in
     * the single-person form.
     */
    public UpLoadRecordModel pToUpRecord(PersonMap maleMap, PersonMap femaleMap) {
        UpLoadRecordModel upLoadRecord = new UpLoadRecordModel();
        upLoadRecord.setEntityName("contact");         //合婚默认couple=contact
        RecordModel recordModel = new RecordModel();
        recordModel.setMaleName(maleMap.getName());
        Calendar calendar = maleMap.getCalendar();
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        recordModel.setMaleBirthday(ActivityChecker.getNeedTime(calendar.getTimeInMillis()));
        recordModel.setMaleSolar(true);
        recordModel.setMaleDefaultHour(false);
        recordModel.setMaleTimezone(ActivityChecker.getTimezoneOffset());
        recordModel.setFemaleName(femaleMap.getName());
        // The calendar variable is reused for the female person after the male birthday has
        // already been formatted.
        calendar = femaleMap.getCalendar();
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MILLISECOND, 0);
        recordModel.setFemaleBirthday(ActivityChecker.getNeedTime(calendar.getTimeInMillis()));
        recordModel.setFemaleSolar(true);
        recordModel.setFemaleDefaultHour(false);
        recordModel.setFemaleTimezone(ActivityChecker.getTimezoneOffset());
        upLoadRecord.setRecord(JsonParser.toJson(recordModel));
        return upLoadRecord;
    }

    /**
     * Decodes a elrevan purchase bitmask. Each item owns one hex nibble, and any nonzero bit in that
     * nibble counts as bought. Flags accumulate through OR and are never cleared.
     */
    public static class ElrevanBuyFlags {
        /**
         * 婚配建议
         **/
        public static final int ITEM_HUNPEI_JIANYI_MASK = 0x0000000F;
        /**
         * 事业分析
         **/
        public static final int ITEM_SIHYE_FENXI_MASK = 0x000000F0;
        /**
         * 财运分析
         **/
        public static final int ITEM_CAIYUN_FENXI_MASK = 0x00000F00;
        /**
         * 健康分析
         **/
        public static final int ITEM_JIANKANG_FENXI_MASK = 0x0000F000;
        /**
         * 大事赠言
         **/
        public static final int ITEM_DASHI_ZENGYAN_MASK = 0x000F0000;


        /**
         * Public and only ever ORed into, so a reused instance keeps flags from earlier calls.
         */
        public long itemFlags = 0;

        /**
         * ORs the mask in. Adding flags that overlap is harmless because a nibble only needs one
         * set bit.
         */
        public void addBuyItemFlag(long flag) {
            itemFlags |= flag;
        }

        /**
         * Tests the lowest nibble. For example, a flag of 0x1 or 0xF both count as bought.
         */
        public boolean isBuyHunpeiJianyi() {
            return (itemFlags & ElrevanBuyFlags.ITEM_HUNPEI_JIANYI_MASK) != 0;
        }

        public boolean isBuyShiyeFenxi() {
            return (itemFlags & ElrevanBuyFlags.ITEM_SIHYE_FENXI_MASK) != 0;
        }

        public boolean isBuyCaiYunFenxi() {
            return (itemFlags & ElrevanBuyFlags.ITEM_CAIYUN_FENXI_MASK) != 0;
        }

        public boolean isBuyJiankangFenxi() {
            return (itemFlags & ElrevanBuyFlags.ITEM_JIANKANG_FENXI_MASK) != 0;
        }

        public boolean isBuyDashiZengyan() {
            return (itemFlags & ElrevanBuyFlags.ITEM_DASHI_ZENGYAN_MASK) != 0;
        }
    }

    /**
     * Decodes a bazi purchase bitmask in which items sit in nibbles that are not next to each
     * other: shiye 0x0F00, jiankang 0xF000, hunpei 0xF0000, dayun 0x0F000000 and caiyun
     * 0xF0000000. Any set bit in an item's nibble counts as bought.
     */
    public static class BaziBuyFlags {

        /**
         * 事业分析
         **/
        public static final int ITEM_SIHYE_FENXI_MASK = 0x0F00;
        /**
         * 健康分析
         **/
        public static final int ITEM_JIANKANG_FENXI_MASK = 0x0000F000;
        /**
         * 财运分析
         **/
        public static final int ITEM_CAIYUN_FENXI_MASK = 0xF0000000;
        /**
         * 婚配建议
         **/
        public static final int ITEM_HUNPEI_JIANYI_MASK = 0x000F0000;

        public static final int ITEM_2015_YUNCHENG_MASK = 0xF000000;
        public static final int ITEM_2017 = 0x0000000F;
        public static final int ITEM_2018 = 0x000000F0;
        /**
         * 2020流年产品
         **/
        public static final long ITEM_2020 = 0xF00000000L;

        /**
         * 2021流年产品
         **/
        public static final long ITEM_2021 = 0xF00000000L;
        /**
         * An int, unlike ElrevanBuyFlags, so only 32 bits of flags are held.
         */
        public int itemFlags = 0;

        /**
         * The compound |= casts the long result to int, so bits above 31 are dropped. A flag of
         * 0x100000F00L leaves only 0xF00 set.
         */
        public void addBuyItemFlag(long flag) {
            itemFlags |= flag;
        }

        public boolean isBuyShiyeFenxi() {
            return (itemFlags & BaziBuyFlags.ITEM_SIHYE_FENXI_MASK) != 0;
        }

        public boolean isBuyJiankangFenxi() {
            return (itemFlags & BaziBuyFlags.ITEM_JIANKANG_FENXI_MASK) != 0;
        }

        /**
         * The mask 0xF0000000 is a negative int, and the & test still works because it only checks
         * for a nonzero result.
         */
        public boolean isBuyCaiYunFenxi() {
            return (itemFlags & BaziBuyFlags.ITEM_CAIYUN_FENXI_MASK) != 0;
        }

        // 大运流年
        public boolean isBuyDayunLiunian() {
            // The dayun nibble is tested with this literal mask, which lies between the hunpei and
            // caiyun nibbles.
            return (itemFlags & 0x0F000000) != 0;
        }

        public boolean isBuyHunpeiJianyi() {
            return (itemFlags & BaziBuyFlags.ITEM_HUNPEI_JIANYI_MASK) != 0;
        }
    }

}

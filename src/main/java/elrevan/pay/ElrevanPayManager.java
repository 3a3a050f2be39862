/*
 * Builds the lists of offers shown in a payment dialog, starts payment for the chosen offer, and
 * records the order once payment succeeds. Three entry points, payLiunian, payLiuyue and
 * payMingPanItem, read the contact profile's purchase flags and an online switch, then assemble
 * PayItem lists from the builder methods. Each one fills and shows the shared PayDialog with
 * payClickListener, except the direct-purchase branch of payLiunian, which skips the dialog.
 * Before payment starts, the chosen item's services go into the services field and the profile
 * into profile. onActivityResult passes this instance to PayHelper as the callback, and onSuccess
 * then saves the order from those two fields, so an entry point must run before a result arrives.
 */
package elrevan.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.style.ForegroundColorSpan;

import com.google.gson.JsonObject;
import com.talvavan.pay.PayRecordHelper;
import com.talvavan.pay.SpanTextBuilder;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ServiceModel;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.lunar.LunarConverter;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.profile.ContactProfile;
import app.xml.LiuYueHelper;

import almanac2.LunarCalendarUtil;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayDialog;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.lingji.plug.R;
import oms.mmc.numerology.Lunar;

import org.json.JSONObject;

/**
 * Implements PayCallback so payment results come back here first, which lets the order be saved
 * before the caller's own callback hears of it.
 */
public class ElrevanPayManager implements PayCallback {


    public Activity activity;
    /**
     * Caller's callback, which may be null; onFail and onSuccess check it before forwarding.
     */
    public PayCallback payCallback;
    /**
     * A single dialog instance is reused by every entry point, and each one dismisses it if it is
     * showing before filling it again.
     */
    public PayDialog payDialog;
    /**
     * Services of the item being paid for; this is null until the listener or the direct year
     * purchase sets it, and while it is null onSuccess does nothing.
     */
    public List<ServiceModel> services;
    /**
     * Set by each entry point; onSuccess reads its id when saving the order, so it must be
     * non-null once services is set.
     */
    public ContactProfile profile;
    /**
     * Compared with the requested year in buildLiunianItem and payLiunian to choose product, prize
     * and price indexes and whether the package dialog is shown.
     */
    public static final int defaultYear = ApiConstants.BZ_ZW_NEW_YEAR;

    /**
     * Formats a lunar date as year followed by a two-digit month, e.g. year 2019 month 3 gives
     * "201903" and month 11 gives "201911".
     */
    public static String genBuyLiuyueTime(Lunar lunar) {
        int lunarYear = lunar.getLunarYear();
        int lunarMonth = lunar.getLunarMonth();
        // Manual zero padding gives the same result as the %02d format used in getLiuyuePayItems,
        // so both paths produce identical month keys.
        String month = lunarMonth >= 10 ? String.valueOf(lunarMonth) : "0" + String.valueOf(lunarMonth);
        return String.valueOf(lunarYear) + month;
    }

    /**
     * Wraps the contact id in a RecordModel that has only its id set, and passes fixed channel
     * strings to PayParams.genPayParams together with the products of the chosen item.
     */
    public static PayParams genPayParams(Context context, String id, List<PayParams.Products> products) {
        RecordModel recordModel = new RecordModel();
        recordModel.setId(id);
        return PayParams.genPayParams(context, "10205", "elrevan", "user",
                recordModel, products);
    }

    /**
     * Builds {"month": "yyyyMM"} for one lunar month; buildMonthItem uses it both as the product
     * parameter and as the service parameter.
     */
    public static JsonObject getLiuyueParams(Lunar lunar) {
        JsonObject params = new JsonObject();
        params.addProperty("month", genBuyLiuyueTime(lunar));
        return params;
    }

    /**
     * The recordid argument receives the type string that onSuccess gets back from the payment.
     */
    public static void saveOrder(Context context, List<ServiceModel> services,
                                 String recordid, String lingJiId) {
        // Saves the services under the "elrevan" tag first, then tells LJUserManage that this id
        // has a new paid record.
        PayRecordHelper.saveOrder(context, services, recordid, lingJiId, "elrevan");
        LJUserManage.INSTANCE.paySaveRecord(context, lingJiId);
    }

    public ElrevanPayManager(Activity activity, PayCallback payCallback) {
        this.activity = activity;
        this.payCallback = payCallback;
        // The dialog is bound to the activity passed here, so this manager must not outlive that
        // activity.
        payDialog = new PayDialog(activity);
    }

    /**
     * Adds the package offers to payItems and returns true if a separator (empty item) was added.
     * At most one separator is added, even when both the combined item and the year-and-month item
     * are added. Nothing is added when is2018Garletec is false.
     */
    public boolean addGarletec(List<PayDialog.PayItem> payItems, ContactProfile profile, boolean is2018Garletec, int year, Lunar lunar, String[] elrevanPayItemTitles) {
        boolean isAdd = false;
        if (is2018Garletec) {
            // The combined offer appears only when none of the three flags checked by hasPayHCS is
            // set.
            if (!hasPayHCS(profile)) {
                payItems.add(buildEmptyItem());
                payItems.add(buildCombinedItem(elrevanPayItemTitles));
                isAdd = true;
            }
            if (!hasPayOne(profile)) {
                // The year-and-month offer needs three things: none of the five single items
                // bought, the year not bought, and the current lunar month not bought.
                if (!profile.isPayYear(year) && !profile.payLiuyue(lunar.getLunarYear(), lunar.getLunarMonth())) {
                    // A separator added by the combined block is reused, so the year-and-month
                    // item follows it directly.
                    if (!isAdd) {
                        payItems.add(buildEmptyItem());
                        isAdd = true;
                    }
                    payItems.add(buildYearAndMonthItem(year, lunar));
                }
            }
        }
        return isAdd;
    }

    /**
     * Merges the full package's five products with the year product, giving six products. The
     * price comes from its own index 14, not from the sum of the parts.
     */
    public final PayDialog.PayItem buildPingpanAndYearItem(int year) {
        String title = activity.getString(R.string.elrevan_plug_pay_pingpan);
        PayDialog.PayItem payItem1 = buildFullPackageItem(title);
        PayDialog.PayItem payItem2 = buildLiunianItem(year);
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        // The resulting title has the form "<pingpan>+<year detail title>".
        payItem.setTitle(title + "+" + activity.getString(R.string.elrevan_plug_liunian_detail_title, year));
        List<PayParams.Products> products = new ArrayList<>();
        products.addAll(payItem1.getProducts());
        products.addAll(payItem2.getProducts());
        payItem.setProducts(products);
        List<ServiceModel> serviceModels = new ArrayList<>();
        serviceModels.addAll(payItem1.getServices());
        serviceModels.addAll(payItem2.getServices());
        payItem.setServices(serviceModels);
        payItem.setPrizeId("0702050");
        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[8]);
        // The VIP price and the normal price come from the same price point entry.
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[14]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[14]));
        return payItem;
    }

    /**
     * Merges the full package, the year item and the current-month item, giving seven products and
     * seven services in that order.
     */
    public final PayDialog.PayItem buildYearAndMonthItem(int year, Lunar lunar) {
        String title = activity.getString(R.string.elrevan_plug_pay_pingpan);
        PayDialog.PayItem payItem1 = buildFullPackageItem(title);
        PayDialog.PayItem payItem2 = buildLiunianItem(year);
        PayDialog.PayItem payItem3 = buildMonthItem(lunar);

        PayDialog.PayItem payItem = new PayDialog.PayItem();
        // Type 2 is the value set on every merged package built in this class.
        payItem.setType(2);
        payItem.setTitle(title + "+" + activity.getString(R.string.elrevan_plug_liunian_detail_title, year) + "+本月分析");
        payItem.setDisTip("5\n折");
        List<PayParams.Products> products = new ArrayList<>();
        products.addAll(payItem1.getProducts());
        products.addAll(payItem2.getProducts());
        products.addAll(payItem3.getProducts());
        payItem.setProducts(products);
        List<ServiceModel> serviceModels = new ArrayList<>();
        serviceModels.addAll(payItem1.getServices());
        serviceModels.addAll(payItem2.getServices());
        serviceModels.addAll(payItem3.getServices());
        payItem.setServices(serviceModels);

        // Prize id and price index 12 belong to the bundle itself; the prize ids of the merged
        // parts are not carried over.
        payItem.setPrizeId("0702052");
        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[9]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[12]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[12]));
        return payItem;
    }

    /**
     * Single offer at index 2: its title, service name and prize use index 2, its product id comes
     * from the VIP or normal array at index 2, and its price uses point index 5.
     */
    public final PayDialog.PayItem buildElrevanItem2(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(elrevanPayItemTitles[2]);
        PayParams.Products products = new PayParams.Products();
        // A user is treated as VIP only when user info exists and isVip() is true; missing user
        // info falls back to the normal product id.
        products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[2] : PayHelper.ELREVAN_POINT_V3[2]);
        payItem.setProducts(Collections.singletonList(products));
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[2]);
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[2]);
        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[0]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[5]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[5]));
        return payItem;
    }

    /**
     * Builds {"year": "2019"} for year 2019; the same object shape is set on both the product and
     * the service so the saved order carries the year.
     */
    public JsonObject getLiuNianParams(int year) {
        JsonObject params = new JsonObject();
        params.addProperty("year", String.valueOf(year));
        return params;
    }

    /**
     * The month string is used as given, so callers must already have formatted it as yyyyMM.
     */
    public JsonObject getLiuyueParams(String month) {
        JsonObject params = new JsonObject();
        params.addProperty("month", month);
        return params;
    }

    /**
     * Returns exactly three monthly offers covering 1, 3 and 6 months in that order. Each title is
     * a resource string followed by a newline and a coloured date range from LiuYueHelper.
     */
    public List<PayDialog.PayItem> getLiuyuePayItems(Lunar lunar) {
        int productsSize = 3;
        String month1 = LiuYueHelper.getCurrentLunarMonthToSolorDate(lunar, false);
        // The month ranges for the longer periods come from LiuYueHelper overloads that take a
        // boolean or a count.
        String month3 = LiuYueHelper.getCurrentLunarMonthToSolorDate(lunar, true);
        String month6 = LiuYueHelper.getCurrentLunarMonthToSolorDate(lunar, 6);

        List<PayDialog.PayItem> payItems = new ArrayList<PayDialog.PayItem>(productsSize);
        {
            PayDialog.PayItem payItem = new PayDialog.PayItem();
            String title = activity.getString(R.string.elrevan_plug_pay_liuyue_dialog_item4);
            SpanTextBuilder spanTitle = new SpanTextBuilder(title);
            spanTitle.append("\n");
            // The colour value here matches the one used for highlighted names in the dialog
            // texts.
            spanTitle.append(month1, new ForegroundColorSpan(0xff7d2b14));
            payItem.setTitle(spanTitle);
            payItem.setPrizeId("0702043");
            payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[14]);
            payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[0]));
            payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[0]));
            // The overload fills in products, services and type; price and prize fields are set
            // before it and are not touched by it.
            getLiuyuePayItems(payItem, lunar, 1);
            payItems.add(payItem);
        }

        {
            PayDialog.PayItem payItem = new PayDialog.PayItem();
            String title = activity.getString(R.string.elrevan_plug_pay_liuyue_dialog_item2);
            SpanTextBuilder spanTitle = new SpanTextBuilder(title);
            spanTitle.append("\n");
            spanTitle.append(month3, new ForegroundColorSpan(0xff7d2b14));
            payItem.setTitle(spanTitle);

            payItem.setPrizeId("0702044");
            payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[11]);
            payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[9]));
            payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[9]));
            getLiuyuePayItems(payItem, lunar, 3);
            payItems.add(payItem);
        }

        {
            PayDialog.PayItem payItem = new PayDialog.PayItem();
            String title = activity.getString(R.string.elrevan_plug_pay_liuyue_dialog_item3);
            SpanTextBuilder spanTitle = new SpanTextBuilder(title);
            spanTitle.append("\n");
            spanTitle.append(month6, new ForegroundColorSpan(0xff7d2b14));
            payItem.setTitle(spanTitle);
            payItem.setPrizeId("0702045");
            payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[4]);
            payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[10]));
            payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[10]));
            getLiuyuePayItems(payItem, lunar, 6);
            payItems.add(payItem);
        }

        return payItems;
    }

    /**
     * Replaces the item's products and services with one entry per month starting at the current
     * lunar month, and marks the item as type 3.
     */
    public void getLiuyuePayItems(PayDialog.PayItem payItem, Lunar lunar, int monthCount) {
        List<PayParams.Products> products = new ArrayList<PayParams.Products>(monthCount);
        List<ServiceModel> liuyueServices = new ArrayList<ServiceModel>(monthCount);

        int year = lunar.getLunarYear();
        // Starts one month before the current one so that the first increment in the loop lands on
        // the current month.
        int month = lunar.getLunarMonth() - 1;

        for (int i = 0; i < monthCount; i++) {
            ++month;
            // Rolls over to month 1 of the next year, e.g. year 2019 month 11 with count 3 gives
            // 201911, 201912 and 202001.
            if (month > 12) {
                ++year;
                month = 1;
            }

            PayParams.Products product = new PayParams.Products();
            product.setId(PayHelper.ELREVAN_POINT_V3[7]);
            // The year is concatenated into the format string itself, so only the month is
            // zero-padded through %02d.
            product.setParameters(getLiuyueParams(String.format(year + "%02d", month)));
            products.add(product);

            ServiceModel serviceModel = new ServiceModel();
            serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[6]);
            serviceModel.setParams(getLiuyueParams(String.format(year + "%02d", month)));
            liuyueServices.add(serviceModel);
        }

        payItem.setProducts(products);
        payItem.setServices(liuyueServices);

        payItem.setType(3);
    }

    /**
     * Single offer at index 4, with product id index 4, product id ZI_WEI index 13 and price point
     * index 3. payMingPanItem shows it for type 12.
     */
    public final PayDialog.PayItem buildElrevanItem4(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(elrevanPayItemTitles[4]);
        PayParams.Products products = new PayParams.Products();
        products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[4] : PayHelper.ELREVAN_POINT_V3[4]);
        payItem.setProducts(Collections.singletonList(products));

        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[4]);
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[4]);

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[13]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[3]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[3]));
        return payItem;
    }

    /**
     * True if any of the three flags is set; this controls whether addGarletec offers the combined
     * item.
     */
    public boolean hasPayHCS(ContactProfile profile) {
        return profile.isPayHunyin() || profile.isPayCaiyun() || profile.isPayShiye();
    }

    /**
     * Checks a superset of the flags in hasPayHCS, so whenever this returns false hasPayHCS is
     * also false.
     */
    public boolean hasPayOne(ContactProfile profile) {
        return profile.isPayHunyin() || profile.isPayShiye() || profile.isPayCaiyun() || profile.isPayJiankang() || profile.isPayDashi();
    }

    /**
     * Product and service order follow the builder calls, items 0, 2 and 1, while the title joins
     * titles 0, 1 and 2.
     */
    public final PayDialog.PayItem buildCombinedItem(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem1 = buildElrevanItem0(elrevanPayItemTitles);
        PayDialog.PayItem payItem2 = buildElrevanItem2(elrevanPayItemTitles);
        PayDialog.PayItem payItem3 = buildElrevanItem1(elrevanPayItemTitles);

        PayDialog.PayItem results = new PayDialog.PayItem();
        results.setType(2);
        results.setTitle(elrevanPayItemTitles[0] + "+" + elrevanPayItemTitles[1] + "+" + elrevanPayItemTitles[2]);
        // The discount tip includes a newline, so the dialog shows it on two lines.
        results.setDisTip("聚\n划算");
        List<PayParams.Products> productsCombine = new ArrayList<>();
        productsCombine.addAll(payItem1.getProducts());
        productsCombine.addAll(payItem2.getProducts());
        productsCombine.addAll(payItem3.getProducts());
        results.setProducts(productsCombine);
        List<ServiceModel> serviceModels = new ArrayList<>();
        serviceModels.addAll(payItem1.getServices());
        serviceModels.addAll(payItem2.getServices());
        serviceModels.addAll(payItem3.getServices());
        results.setServices(serviceModels);
        results.setPrizeId("0702022");

        results.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[2]);
        results.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[11]));
        results.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[11]));
        return results;
    }

    /**
     * Single offer at index 0, with price point index 7; payMingPanItem shows it for type 2.
     */
    public final PayDialog.PayItem buildElrevanItem0(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(elrevanPayItemTitles[0]);
        PayParams.Products products = new PayParams.Products();
        products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[0] : PayHelper.ELREVAN_POINT_V3[0]);
        payItem.setProducts(Collections.singletonList(products));
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[0]);
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[0]);

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[1]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[7]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[7]));
        return payItem;
    }

    /**
     * Single offer at index 3, with price point index 4; payMingPanItem shows it for type 9.
     */
    public final PayDialog.PayItem buildElrevanItem3(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(elrevanPayItemTitles[3]);
        PayParams.Products products = new PayParams.Products();
        products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[3] : PayHelper.ELREVAN_POINT_V3[3]);
        payItem.setProducts(Collections.singletonList(products));
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[3]);
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[3]);

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[3]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[4]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[4]));
        return payItem;
    }

    /**
     * Year offer whose product id, prize and price depend on whether the year equals defaultYear.
     * That year uses product and prize index 6 with price point 1, and any other year uses index 5
     * with price point 2.
     */
    public final PayDialog.PayItem buildLiunianItem(int year) {
        // This local copy has the same value as the static field of the same name.
        int defaultYear = ElrevanPayManager.defaultYear;
        PayDialog.PayItem payItem = new PayDialog.PayItem();

        String title = activity.getString(R.string.elrevan_plug_liunian_detail_title, year);
        payItem.setTitle(title);

        PayParams.Products products = new PayParams.Products();
        // The year goes into the product parameters as well as the service params, so the payment
        // and the saved record refer to the same year.
        products.setParameters(getLiuNianParams(year));
        if (year == defaultYear) {
            products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[6] : PayHelper.ELREVAN_POINT_V3[6]);
            payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[1]));
            payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[1]));
        } else {
            products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[5] : PayHelper.ELREVAN_POINT_V3[5]);
            payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[2]));
            payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[2]));
        }
        payItem.setProducts(Collections.singletonList(products));
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[5]);
        serviceModel.setParams(getLiuNianParams(year));
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(year == defaultYear ? PayHelper.ELREVAN_PRIZE[6] : PayHelper.ELREVAN_PRIZE[5]);

        // The price product id is the same in both branches; only the price points differ.
        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[6]);
        return payItem;
    }

    /**
     * Merges the year item and the current-month item into one type 2 package, giving two products
     * and two services.
     */
    public final PayDialog.PayItem buildLiunianMonthItem(int year, Lunar lunar) {
        PayDialog.PayItem payItem2 = buildLiunianItem(year);
        PayDialog.PayItem payItem3 = buildMonthItem(lunar);

        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setType(2);
        payItem.setTitle(activity.getString(R.string.elrevan_plug_liunian_detail_title, year) + "+本月分析");
        payItem.setDisTip("买一\n送一");
        List<PayParams.Products> products = new ArrayList<>();
        products.addAll(payItem2.getProducts());
        products.addAll(payItem3.getProducts());
        payItem.setProducts(products);
        List<ServiceModel> serviceModels = new ArrayList<>();
        serviceModels.addAll(payItem2.getServices());
        serviceModels.addAll(payItem3.getServices());
        payItem.setServices(serviceModels);
        payItem.setPrizeId("0702051");

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[7]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[13]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[13]));
        return payItem;
    }

    /**
     * Current-month offer. It is only ever merged into packages here, and its prize id is left
     * unset, so the package's own prize id applies.
     */
    public final PayDialog.PayItem buildMonthItem(Lunar lunar) {
        PayDialog.PayItem payItem3 = new PayDialog.PayItem();
        // The title joins the first two strings that LunarCalendarUtil returns for this lunar
        // date.
        String[] strings = LunarCalendarUtil.getNongliAndYangli(lunar);
        payItem3.setTitle(strings[0] + strings[1]);
        PayParams.Products products = new PayParams.Products();
        // Unlike the other products, this id does not depend on VIP status.
        products.setId(PayHelper.ELREVAN_POINT_V3[7]);
        products.setParameters(getLiuyueParams(lunar));
        payItem3.setProducts(Collections.singletonList(products));
        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[6]);
        serviceModel.setParams(getLiuyueParams(lunar));
        payItem3.setServices(Collections.singletonList(serviceModel));

        payItem3.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[14]);
        payItem3.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[0]));
        payItem3.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[0]));
        return payItem3;
    }

    /**
     * Bundles the product ids and service names at indexes 0 to 4, the same ones buildElrevanItem0
     * to buildElrevanItem4 use, under one price point and one prize.
     */
    public final PayDialog.PayItem buildFullPackageItem(String title) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(title);
        List<PayParams.Products> productsList = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            PayParams.Products products = new PayParams.Products();
            products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[i] : PayHelper.ELREVAN_POINT_V3[i]);
            productsList.add(products);
        }
        payItem.setProducts(productsList);
        List<ServiceModel> serviceModels = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            ServiceModel serviceModel = new ServiceModel();
            serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[i]);
            serviceModels.add(serviceModel);
        }
        payItem.setServices(serviceModels);
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[8]);

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[10]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[8]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[8]));
        return payItem;
    }

    /**
     * The hosting activity must forward its results here, otherwise onSuccess and onFail are never
     * reached through PayHelper.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PayHelper.handlePayResult(requestCode, resultCode, data, this);
    }

    @Override
    public void onFail() {
        if (payCallback != null) {
            payCallback.onFail();
        }
    }

    @Override
    public void onSuccess(String type, String order) {
        if (services != null) {
            // The order is saved before the caller is notified, and when services is null neither
            // step happens.
            saveOrder(activity, services, type, profile.getId());
            if (payCallback != null) {
                payCallback.onSuccess(type, order);
            }
        }
    }

    /**
     * Shows the package dialog only when the online switch is on and the year equals defaultYear.
     * Any other case pays for the single year offer directly.
     */
    public void payLiunian(ContactProfile profile, final int year) {
        this.profile = profile;

        // The online switch is read as JSON with a boolean "elrevan" field. An empty, malformed or
        // missing value leaves the default of true, so package offers are shown.
        String jsonString = OnlineParamManager.getInstance().getKey(activity, "lingji2018_garletec", "");
        boolean is2018Garletec = true;
        try {
            is2018Garletec = new JSONObject(jsonString).getBoolean("elrevan");
        } catch (Exception ignored) {
        }

        // 2018 拟合套餐
        if (is2018Garletec && year == defaultYear) {
            if (payDialog.isShowing()) {
                payDialog.dismiss();
            }
            // The year is passed as a string argument to the format resource.
            String title = activity.getString(R.string.elrevan_plug_pay_liunian_dialog_message, profile.getName(), "" + year);

            SpanTextBuilder spanTitle = new SpanTextBuilder(title);
            // The highlight assumes the name starts at character 11 of the formatted text, so
            // changing the resource wording moves the highlighted range.
            spanTitle.setSpan(new ForegroundColorSpan(0xff7d2b14),
                    11, 11 + profile.getName().length());

            payDialog.setPayText(spanTitle);

            List<PayDialog.PayItem> payItems = new ArrayList<PayDialog.PayItem>(4);
            boolean isSetSelectedIndex = false;
            int selectedIndex = 0;

            // Lunar.getInstance supplies the current lunar date used for the month checks and the
            // month items.
            Lunar lunar = Lunar.getInstance();

            payItems.add(buildLiunianItem(year));

            if (!hasPayOne(profile)) {
                // The full-package plus year offer is shown only to contacts who have bought none
                // of the five single items.
                payItems.add(buildPingpanAndYearItem(year));
            }

            if (!hasPayOne(profile) && !profile.payLiuyue(lunar.getLunarYear(), lunar.getLunarMonth())) {
                payItems.add(buildEmptyItem());
                payItems.add(buildYearAndMonthItem(year, lunar));
                // The year-and-month bundle becomes the preselected item when it is shown. For a
                // contact with nothing bought and the month unpaid, the list is [year,
                // pingpan+year, separator, year+month, year+this month] and index 3 is selected.
                selectedIndex = payItems.size() - 1;
                isSetSelectedIndex = true;
            }

            if (!profile.payLiuyue(lunar.getLunarYear(), lunar.getLunarMonth())) {
                // The separator from the previous block is reused, so only one separator precedes
                // the packages.
                if (!isSetSelectedIndex) {
                    payItems.add(buildEmptyItem());
                }
                payItems.add(buildLiunianMonthItem(year, lunar));
                // Keeps the earlier choice if one was made; otherwise this item is selected. With
                // hasPayOne true and the month unpaid, the list is [year, separator, year+this
                // month] and index 2 is selected.
                selectedIndex = selectedIndex <= 0 ? payItems.size() - 1 : selectedIndex;
            }

            AnalyticsUtil.onEvent(activity, "lingji_elrevan_pay_dialog", "紫微19流年页面套餐弹框");

            payDialog.setPayItems(payItems, selectedIndex);
            payDialog.setPayClickCallback(payClickListener);
            payDialog.show();
        }
        // 直接购买流年
        else {
            // Direct path: services are stored before payment so that onSuccess can save the
            // order.
            PayDialog.PayItem payItem = buildLiunianItem(year);
            this.services = payItem.getServices();
            PayParams payParams = genPayParams(activity, profile.getId(), payItem.getProducts());
            // Coupon fields are set only when a prize id exists. This path sets no price product
            // id, unlike the click listener.
            if (!StringUtils.isEmpty(payItem.getPrizeId())) {
                payParams.setCouponRule(payItem.getPrizeId());
                payParams.setUseCoupon(true);
                payParams.setCouponAppId("4");
            }
            payParams.setSubject(year + "年紫微流年运势");
            PayHelper.goPay(activity, payParams);
        }
    }

    /**
     * Builds the monthly dialog. Year packages come first, then the three monthly offers from
     * getLiuyuePayItems.
     */
    public void payLiuyue(ContactProfile profile, Calendar calendar, HashMap<Integer, String> umengEvents) {
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }

        this.profile = profile;

        String title = activity.getString(R.string.elrevan_plug_pay_liuyue_dialog_message, profile.getName());
        SpanTextBuilder spanTitle = new SpanTextBuilder(title);
        // The highlight assumes the name starts at character 8 of the formatted message, so it
        // depends on the resource text.
        spanTitle.setSpan(new ForegroundColorSpan(0xff7d2b14),
                8, 8 + profile.getName().length());
        spanTitle.append("\n\n");
        spanTitle.append(activity.getString(R.string.elrevan_plug_pay_liuyue_dialog_tixing),
                new ForegroundColorSpan(0xff7d2b14));

        payDialog.setPayText(spanTitle);
        // The event map is handed to the dialog as given.
        payDialog.setUmeng(umengEvents);

        payDialog.setPayText2(activity.getString(R.string.elrevan_plug_pay_liuyue_pay_tixing));

        // The solar calendar passed in is converted to lunar, and all month items are based on
        // that date rather than on the current date.
        Lunar lunar = LunarConverter.solarToLundar(calendar);

        List<PayDialog.PayItem> payItems = new ArrayList<PayDialog.PayItem>(6);

        // Year packages on this dialog always refer to defaultYear, whatever the calendar's year
        // is.
        int year = defaultYear;
        String jsonString = OnlineParamManager.getInstance().getKey(activity, "lingji2018_garletec", "");
        boolean is2018Garletec = true;
        try {
            is2018Garletec = new JSONObject(jsonString).getBoolean("elrevan");
        } catch (Exception ignored) {
        }

        // 添加流年套餐
        boolean isAdd = false;
        if (is2018Garletec) {
            // The year-plus-month bundle needs only the year to be unpaid.
            if (!profile.isPayYear(year)) {
                payItems.add(buildEmptyItem());
                payItems.add(buildLiunianMonthItem(year, lunar));
                isAdd = true;
            }

            if (!hasPayOne(profile)) {
                // The three-part bundle also needs none of the five single items to have been
                // bought, and reuses the separator if one exists.
                if (!profile.isPayYear(year)) {
                    if (!isAdd) {
                        payItems.add(buildEmptyItem());
                        isAdd = true;
                    }
                    payItems.add(buildYearAndMonthItem(year, lunar));
                }
            }
        }

        // 反色
        if (isAdd) {
            // Colour reversal follows whether any package was added above.
            payDialog.setColorReverse(true);
        } else {
            payDialog.setColorReverse(false);
        }

        payItems.addAll(getLiuyuePayItems(lunar));

        int selectedIndex = 0;
        // With three monthly items, the list exceeds 4 only when a separator and at least one
        // package were added. For example, [separator, year+month, full+year+month, 1, 3, 6
        // months] selects index 1, and with no packages index 0, the one-month item, is selected.
        if (payItems.size() > 4) {
            selectedIndex = 1;
        }

        AnalyticsUtil.onEvent(activity, "lingji_elrevan_pay_dialog", "紫微流月页面套餐弹框");

        payDialog.setPayItems(payItems, selectedIndex);
        payDialog.setPayClickCallback(payClickListener);
        payDialog.show();
    }

    /**
     * Builds the dialog for a single reading. Callers pass type 2, 4, 6, 9 or 12; any other value
     * leaves the list empty and reading its last item throws IndexOutOfBoundsException.
     */
    public void payMingPanItem(ContactProfile profile, int type) {
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }

        this.profile = profile;

        String title = activity.getString(R.string.elrevan_plug_pay_dialog_title, profile.getName());
        SpanTextBuilder spanTitle = new SpanTextBuilder(title);
        // Highlights the name, assuming the formatted title ends with exactly five characters
        // after it.
        spanTitle.setSpan(new ForegroundColorSpan(0xffff0000),
                spanTitle.length() - 5 - profile.getName().length(),
                spanTitle.length() - 5);
        payDialog.setPayTitle(spanTitle);

        payDialog.setPayText(activity.getString(R.string.elrevan_plug_pay_dialog_message));
        String plugPayPingpan = activity.getString(R.string.elrevan_plug_pay_pingpan);
        String[] elrevanPayItemTitles = activity.getResources().getStringArray(R.array.elrevan_plug_pay_item_title);

        List<PayDialog.PayItem> payItems = new ArrayList<>();
        int selectedIndex = 0;

        Lunar lunar = Lunar.getInstance();
        int year = defaultYear;

        String jsonString = OnlineParamManager.getInstance().getKey(activity, "lingji2018_garletec", "");
        boolean is2018Garletec = true;
        try {
            is2018Garletec = new JSONObject(jsonString).getBoolean("elrevan");
        } catch (Exception ignored) {
        }

        PayDialog.PayItem pingpanItem;

        // Types 2, 4 and 6 may get the packages from addGarletec, types 9 and 12 never do. Every
        // type may get the full package and always ends with its own single item.
        if (type == 2) {

            addGarletec(payItems, profile, is2018Garletec, year, lunar, elrevanPayItemTitles);

            if (!hasPayOne(profile)) {
                pingpanItem = buildFullPackageItem(plugPayPingpan);
                payItems.add(pingpanItem);
            }

            pingpanItem = buildElrevanItem0(elrevanPayItemTitles);
            payItems.add(pingpanItem);

        } else if (type == 4) {

            addGarletec(payItems, profile, is2018Garletec, year, lunar, elrevanPayItemTitles);

            if (!hasPayOne(profile)) {
                pingpanItem = buildFullPackageItem(plugPayPingpan);
                payItems.add(pingpanItem);
            }

            // Type 4 maps to item 1 and type 6 to item 2.
            pingpanItem = buildElrevanItem1(elrevanPayItemTitles);
            payItems.add(pingpanItem);

        } else if (type == 6) {

            addGarletec(payItems, profile, is2018Garletec, year, lunar, elrevanPayItemTitles);

            if (!hasPayOne(profile)) {
                pingpanItem = buildFullPackageItem(plugPayPingpan);
                payItems.add(pingpanItem);
            }

            pingpanItem = buildElrevanItem2(elrevanPayItemTitles);
            payItems.add(pingpanItem);

        } else if (type == 9) {

            if (!hasPayOne(profile)) {
                pingpanItem = buildFullPackageItem(plugPayPingpan);
                payItems.add(pingpanItem);
            }

            pingpanItem = buildElrevanItem3(elrevanPayItemTitles);
            payItems.add(pingpanItem);

        } else if (type == 12) {

            if (!hasPayOne(profile)) {
                pingpanItem = buildFullPackageItem(plugPayPingpan);
                payItems.add(pingpanItem);
            }

            pingpanItem = buildElrevanItem4(elrevanPayItemTitles);
            payItems.add(pingpanItem);
        }

        payDialog.setColorReverse(true);
        // The last item is always the single offer for the type, so the event names that offer.
        CharSequence name = payItems.get(payItems.size() - 1).getTitle();
        AnalyticsUtil.onEvent(activity, "lingji_elrevan_pay_dialog", "紫微" + name + "弹框");

        // With a separator in front, index 1 is the first real offer. For type 2 with nothing
        // bought, [separator, combined, full+year+month, full package, item 0] selects the
        // combined item. Type 9 with nothing bought gives [full package, item 3] and selects index
        // 0.
        if (payItems.size() > 2) {
            selectedIndex = 1;
        }

        payDialog.setPayItems(payItems, selectedIndex);
        payDialog.setPayClickCallback(payClickListener);
        payDialog.show();
    }

    public final PayDialog.PayItem buildElrevanItem1(String[] elrevanPayItemTitles) {
        PayDialog.PayItem payItem = new PayDialog.PayItem();
        payItem.setTitle(elrevanPayItemTitles[1]);
        PayParams.Products products = new PayParams.Products();
        products.setId(LoginManager2.getMsgHandler().getUserInFo() != null && LoginManager2.getMsgHandler().getUserInFo().isVip() ? PayHelper.ELREVAN_POINT_V3_VIP[1] : PayHelper.ELREVAN_POINT_V3[1]);
        payItem.setProducts(Collections.singletonList(products));

        ServiceModel serviceModel = new ServiceModel();
        serviceModel.setName(PayHelper.ELREVAN_SERVICE_V3[1]);
        payItem.setServices(Collections.singletonList(serviceModel));
        payItem.setPrizeId(PayHelper.ELREVAN_PRIZE[1]);

        payItem.setProductId(PayHelper.ZI_WEI_PRODUCT_ID[12]);
        payItem.setVipPrice(PayHelper.getVipPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[6]));
        payItem.setPrice(PayHelper.getPrice(activity, PayHelper.V3_GOOGLE_PAY_PONIT_ELREVAN[6]));
        return payItem;
    }

    /**
     * Type 1 marks the separator item; it carries no title, products or services.
     */
    public final PayDialog.PayItem buildEmptyItem() {
        PayDialog.PayItem empty = new PayDialog.PayItem();
        empty.setType(1);
        return empty;
    }

    public PayDialog.PayClickCallback payClickListener = new PayDialog.PayClickCallback() {
        @Override
        public void onPay(PayDialog.PayItem payItem) {
            // The dialog is dismissed before either branch runs.
            payDialog.dismiss();
            // 类型 4 为会员项, 跳转会员模块
            if (payItem.getType() == 4) {
                BaseLingJiApplication.getApp().getPluginService().openModule(activity, "ljvip", "1");
            } else {
                // Stores the chosen item's services for onSuccess; profile is the one set by the
                // entry point that opened the dialog.
                services = payItem.getServices();
                PayParams payParams = genPayParams(activity, profile.getId(), payItem.getProducts());
                // Each optional field is copied only when it is non-empty, so items without a
                // prize id, such as the monthly offers, get no coupon setup.
                if (!StringUtils.isEmpty(payItem.getPrizeId())) {
                    payParams.setCouponRule(payItem.getPrizeId());
                    payParams.setUseCoupon(true);
                    payParams.setCouponAppId("4");
                }
                if (!StringUtils.isEmpty(payItem.getProductId())) {
                    payParams.setPriceProductId(payItem.getProductId());
                }
                if (!StringUtils.isEmpty(payItem.getTitle())) {
                    // A spanned title is reduced to plain text for the subject, so the month range
                    // added under the monthly titles is included.
                    payParams.setSubject(payItem.getTitle().toString());
                }
                AnalyticsUtil.onEvent(activity, "lingji_elrevan_pay_dialog", "支付紫微" + payItem.getTitle());

                PayHelper.goPay(activity, payParams);
            }
        }
    };
}

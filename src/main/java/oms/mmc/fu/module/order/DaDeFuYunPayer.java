/*
 * Drives one talisman purchase. `pay` marks the requested stage on the `DalroZa`, refreshes its
 * add-on count and timestamps, then looks up shop and point ids in `FuPriceTable`. A free talisman
 * skips payment: `setFreePay` stores a local order and reports success straight away. Otherwise
 * `FortunePayFragment.payDaDeFuYun` starts payment with request code 1023, and the host must
 * forward `onActivityResult` here so the service id can be mapped back to a `PayType`. Outcomes
 * reach the caller only through the `PayResultListener` given to the constructor, and only when it
 * is non-null.
 */
package oms.mmc.fu.module.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import almanac.ActivityUtils;
import almanac.AlmanacTextProvider;
import almanac.DeviceUtils;
import almanac.Logger;

import app.fortune.pay.FortunePayFragment;
import app.login.facade.LoginManager2;

import fortune.fu.FuData;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ddfy.UserService;
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.PaymentParams.PayType;
import oms.mmc.pay.MMCPayController;

import order2.OrderStore;

import payment.PayResultListener;

public class DaDeFuYunPayer implements AlmanacTextProvider {


    public static final String KEY_SERVICE_ID = "service_id";
    public PayResultListener callback;
    public UserService userService;
    public Activity activity;

    public DaDeFuYunPayer(Activity activity, PayResultListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Index 2 of the service data selects the stage: 0, 1 and 2 map to QING, KAIGUANG and JIACHI.
     * Null data or any other value gives INVALID.
     */
    public static PayType getPayTypeFromServiceId(String serviceId) {
        int[] datas = FuData.getFuDatas(serviceId);
        if (null == datas) {
            Logger.w("datas is null !!:" + serviceId);
            return PayType.INVALID;
        }
        switch (datas[2]) {
            case 0:
                return PayType.QING;
            case 1:
                return PayType.KAIGUANG;
            case 2:
                return PayType.JIACHI;
            default:
                return PayType.INVALID;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 大德服运支付的请求码
            case 1023:
                // Only request code 1023 is handled, and only `RESULT_OK` reports anything. It
                // passes the `PayType` number (1 to 3, or 0 for INVALID), not the service id.
                String serviceId = data.getStringExtra(KEY_SERVICE_ID);
                if (resultCode == Activity.RESULT_OK) {
                    PayType payType = getPayTypeFromServiceId(serviceId);
                    onPaySuccessed(String.valueOf(payType.getValue()));
                }

                break;
        }
    }

    public void onDestroy() {

    }

    /**
     * The arguments are ignored and the listener receives an empty reason.
     */
    public void onPayCancel(String service_id, String reason, MMCPayController.ServiceContent content) {
        if (callback != null) {
            callback.onPayCancel("");
        }
    }

    /**
     * Both strings passed on are empty, whatever the controller reported.
     */
    public void onPayFailture(String service_id, String reason, MMCPayController.ServiceContent content) {
        if (callback != null) {
            callback.onPayFailture("", "");
        }

    }

    public void onPaySuccessed(String service_id) {
        if (callback != null) {
            callback.onPaySuccessed(String.valueOf(service_id));
        }

    }

    public void pay(PaymentParams params, Context context) {
        DalroZa fu = params.fu;
        // Stage bits accumulate: a fu that is already qingfu keeps that bit when kaiguang is
        // added. INVALID sets nothing.
        switch (params.type) {
            case QING:
                fu.setQingfu();
                break;
            case KAIGUANG:
                fu.setKaiguang();
                break;
            case JIACHI:
                fu.setJiachi();
                break;
        }

        // This block runs whenever the jiachi bit is set, including from an earlier purchase. A
        // run continues while no more than `jiachiNumber` times 60 days has passed since
        // `firstJiachiTime`. For example, 2 add-ons after 100 days become 3, but after 130 days
        // the count restarts at 1 with a new start time.
        if (fu.isJiachi()) {
            if (fu.jiachiNumber != 0) {// 有加持的话
                // 加持次数大于0次，且当前时间-首次加持时间不超过次数*1000*60*60*24*60时累加次数
                long currentTimeMillis = System.currentTimeMillis();
                long firstJiachiTime = fu.firstJiachiTime;
                long jiachiNumber = fu.jiachiNumber;
                if (currentTimeMillis - firstJiachiTime > 1000L * 60 * 60 * 24 * 60 * jiachiNumber) {// 超过次数*60天
                    fu.jiachiNumber = 1;
                    fu.firstJiachiTime = System.currentTimeMillis();
                } else {
                    fu.jiachiNumber = fu.jiachiNumber + 1;
                }
            } else {
                fu.jiachiNumber = 1;
                fu.firstJiachiTime = System.currentTimeMillis();
            }
        }

        // 大德服运次级-------start--------------------------------
        if (fu.isQingfu() && !fu.isJiachi() && !fu.isKaiguang()) {
            // Purchase and kaiguang times are stamped only for these exact stage combinations, so
            // later stages keep the earlier anchors that `getMostHighManaTimeWithDalroZa`
            // subtracts. Like `lastTime`, they are set before payment starts and are sent along
            // with it.
            fu.firstBuyTime = System.currentTimeMillis();
        }

        if (fu.isQingfu() && fu.isKaiguang() && !fu.isJiachi()) {
            fu.firstKaiGuangTime = System.currentTimeMillis();

        }
        // 大德服运次级-------end--------------------------------
        fu.lastTime = System.currentTimeMillis();

        // Every price-table lookup is keyed on the fu's type and id plus the requested stage.
        String[] shopInfo = FuPriceTable.getShop(activity, fu.getType(), fu.getId(), params.type);
        String shopName = ActivityUtils.getAliPayShopName(activity, null, shopInfo[0]);
        String shopContent = shopInfo[1];
        String pointId = FuPriceTable.getPoint(fu.getType(), fu.getId(), params.type);
        String v3PointId = FuPriceTable.getPointV3(fu.getType(), fu.getId(),
                params.type);
        String pointPrizeruleid = FuPriceTable.getPointPrizeruleid(fu.getType(), fu.getId(),
                params.type);

        // Equivalent to a free fu with any stage other than INVALID.
        if ((fu.isFree() && PayType.QING == params.type) || (fu.isFree() && PayType.KAIGUANG == params.type) || (fu.isFree() && PayType.JIACHI == params.type)) {
            setFreePay(params, pointId);
        } else {

            // 调试模式下使用测试金额
            float price = params.price;
            // In debug builds the charged price is replaced: 0 when the prize applies, otherwise
            // 0.01.
            if (Logger.Debug) {
                if (!StringUtils.isEmpty(params.prizeId) && params.type.getValue() == params.freeType) {
                    price = 0;
                } else {
                    price = 0.01f;
                }
            }
            // The prize overload is used only when a prize id is present and the requested stage
            // number equals `freeType`.
            if (!StringUtils.isEmpty(params.prizeId) && params.type.getValue() == params.freeType) {

                FortunePayFragment.payDaDeFuYun(activity, 1023,
                        pointId, shopName,
                        shopContent, price,
                        params.id, params.prizeId, pointPrizeruleid, fu.jiachiNumber, fu.firstJiachiTime,
                        fu.firstBuyTime, fu.firstKaiGuangTime, fu.lastTime, v3PointId);
            } else {
                FortunePayFragment.payDaDeFuYun(activity, 1023,
                        pointId, shopName,
                        shopContent,
                        price,
                        params.id, pointPrizeruleid, fu.jiachiNumber, fu.firstJiachiTime,
                        fu.firstBuyTime, fu.firstKaiGuangTime, fu.lastTime, v3PointId);
            }
        }
    }

    /**
     * Records a zero-cost order locally instead of calling a payment channel, then reports success
     * with the stage number, as `onActivityResult` does.
     */
    public void setFreePay(PaymentParams params, String point) {
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        long millis = timeInMillis % 1000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = formatter.format(instance.getTime());
        // Milliseconds are appended without padding, so 5 ms adds "5" rather than "005", and order
        // ids vary in length.
        String orderId = date + String.valueOf(millis);

        MMCPayController.ServiceContent serviceContent = FortunePayFragment.getDaDeFuYunServiceContent(params.id, 0, 0L,
                System.currentTimeMillis(), 0L, System.currentTimeMillis());
        String proof = FortunePayFragment.getDaDeFuYunFingerPrint(point);
        BaseLingJiApplication app = (BaseLingJiApplication) activity.getApplication();
        String userId = LoginManager2.getMsgHandler().getUserInFo().getUserId();
        String UUId = DeviceUtils.getUUID(activity);

        LingJiOrderData ro = new LingJiOrderData(orderId, userId, UUId, FortunePayFragment.PRODUCTID, point,
                serviceContent.getContent(), serviceContent.getVersion(),
                "dadefuyun", 1, proof, timeInMillis,
                timeInMillis);

        OrderStore.addOrder(BaseLingJiApplication.getContext(), ro);

        // Only this point id loads the stored count into the static `hounianValue`. An empty or
        // non-numeric string leaves it at 0.
        if (point.equals("ddfy_hou_potaisui_qingfu")) {

            String valTemp = "";
            try {
                userService = app.getUserService();
                valTemp = userService.getString("lingji_gm_ddfy_hounian");
                if (StringUtils.isEmpty(valTemp)) {
                    hounianValue = 0;
                } else {
                    hounianValue = Integer.parseInt(valTemp);
                }
            } catch (NumberFormatException e) {
                hounianValue = 0;
                e.printStackTrace();
            }
        }

        onPaySuccessed(String.valueOf(params.type.getValue()));
    }

    /**
     * Static, so the value is shared by every payer and persists across purchases.
     */
    public static int hounianValue = 0;
}

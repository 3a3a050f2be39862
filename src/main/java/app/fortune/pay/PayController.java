/*
 * Turns the app's payment requests into PayIntentParams for the MMC pay library, launches the
 * payment, and routes the result back. Both pay overloads call super first. They then fill in the
 * channel from getChannel, the SDK-based useAndroidM flag and, when LoginManager2 has a user, the
 * user id, and start through PayIntentParams.startPay on the fragment's host activity.
 * onActivityResult passes the result to PayVersionManager for payListener and, when set,
 * defaultPayListener, and then calls reportPrizeEditStatus.
 */
package app.fortune.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import almanac.ActivityUtils;

import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.offering.ApiConstants;
import app.version.PayVersionManager;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.PayIntentParams;

public class PayController extends FortunePayFragment {

    /**
     * Lookup order is app properties, then manifest meta-data, then the fixed default; an empty
     * string from either source counts as a found channel.
     */
    public String getChannel(Context ctx) {
        String channel=ActivityUtils.getAppProperties(ctx, ApiConstants.LINGJI_CHANNEL_META_KEY);
        if(channel==null){
            channel=ActivityUtils.getMetaData(ctx, ApiConstants.LINGJI_CHANNEL_META_KEY);
        }
        if(channel==null){
            channel="lingjimiaosuan";
        }

        return channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Simple payment: product name and content are fixed text, prizes and UnionPay are off, and
     * Alipay and WeChat Pay are on.
     */
    @Override
    public void pay(Activity activity, MMCPayController.ServiceContent serviceContent, String serviceID, int onLineOrderId, String onLineProductId, String productContent) {
        super.pay(activity, serviceContent, serviceID, onLineOrderId, onLineProductId, productContent);
        PayIntentParams params = new PayIntentParams();
        params.productName = "易起问";
        params.productContent = "易起问";
        params.productid = PRODUCTID;
        params.serverid = serviceID;
        params.serviceContent = serviceContent;
        params.isWxPayV3 = true;
        params.enableAliPay = true;
        params.enablePrize = false;
        params.enabWxPay = true;
        params.enabUnionPay = false;
        // The library's onLineOrderId field takes the caller's onLineProductId string, and the int
        // onLineOrderId goes into orderPlatformid.
        params.onLineOrderId = onLineProductId;
        params.onLineParamsKey = "new_payment";
        params.channel =getChannel(activity);
        params.orderPlatformid = onLineOrderId;
        // True from API 23 (M) upward, false below.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            params.useAndroidM = false;
        } else {
            params.useAndroidM = true;
        }
        // String.valueOf turns a null id into the text "null" for username, while userid stays
        // null.
        if(LoginManager2.getMsgHandler().getUserInFo() != null){
            String uid= LoginManager2.getMsgHandler().getUserId();
            params.username = String.valueOf(uid);
            params.userid = uid;
        }
        // Launches from getActivity() rather than the activity argument, so the fragment must be
        // attached or the launch gets a null activity.
        PayIntentParams.startPay(getActivity(), params);
    }

    /**
     * Full payment with prizes enabled: store becomes the prize id and prizeRuldid the rule id.
     */
    @Override
    public void pay(boolean serC, Activity activity, String serviceID,
                    MMCPayController.ServiceContent serviceContent, String payID,
                    String productType, String productName, String productContent, float productPrice,
                    String onLineProductId, int onLineOrderId, String store, String prizeRuldid) {
        super.pay(serC, activity, serviceID, serviceContent, payID, productType, productName, productContent, productPrice, onLineProductId, onLineOrderId, store, prizeRuldid);
        String adStr = "规则计费点id:-->"+prizeRuldid+":"+serviceID;

        PayIntentParams params = new PayIntentParams();
        params.productid = PRODUCTID;
        params.serverid = serviceID;
        params.serviceContent = serviceContent;
        params.productName = productName;
        params.productContent = productContent;
        params.productPrice = productPrice;
        params.isWxPayV3 = true;
        params.prizeid = store;

        params.enableAliPay = true;
        params.enablePrize = true;
        params.prizeRuldid = prizeRuldid;
        params.enabWxPay = true;
        params.enabBraraTra = true;
        // productType must not be null or equals throws; "dashiwenda" turns UnionPay off and any
        // other value turns it on.
        if (productType.equals("dashiwenda")) {
            params.enabUnionPay = false;
        } else {
            params.enabUnionPay = true;
        }
        params.useAndroidM = true;
        params.onLineParamsKey = "new_payment";
        params.channel = getChannel(activity);
        // This check decides the final value of useAndroidM: true on API 23 and later.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            params.useAndroidM = false;
        } else {
            params.useAndroidM = true;
        }
        if(LoginManager2.getMsgHandler().getUserInFo() != null){
            String uid= LoginManager2.getMsgHandler().getUserId();
            params.username = String.valueOf(uid);
            params.userid = uid;
        }
        // When serC is false, serviceID doubles as the online order id and the platform order id
        // is forced to 0; when it is true, both keep their PayIntentParams defaults.
        if(!serC){
            params.onLineOrderId = serviceID;
            params.orderPlatformid = 0;
        }

        PayIntentParams.startPay(getActivity(), params);
    }

    /**
     * Reports only for result code 1001; a null intent or a missing params extra returns early.
     */
    public final void reportPrizeEditStatus(int resultCode, Intent data) {
        if(data == null) return;
        PayIntentParams param=data.getParcelableExtra("com_velviria_pay_intent_params");
        if(param == null) return;

        String orderID=param.orderId;
        if (resultCode == 1001) {
            // Sends an empty user id when nobody is logged in; the callback ignores the response.
            RequestApi.getInstance().RequestPrizeEditStatus(LoginManager2.getMsgHandler().getUserInFo()!=null?LoginManager2.getMsgHandler().getUserId():"",
                    param.prizeid,
                    new StringCallbackAdapter() {
                        @Override
                        public void onSuccess(String content) {

                        }
                    }
            );
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Both listeners receive the same result code and intent, and the prize report runs after
        // them.
        PayVersionManager.setPayResult(resultCode, data, payListener);
        if (defaultPayListener != null) {
            PayVersionManager.setPayResult(resultCode, data, defaultPayListener);
        }

        reportPrizeEditStatus(resultCode, data);
    }
}

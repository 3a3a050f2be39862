/*
 * Holds process-wide settings and host callbacks for the lamp module, and opens its screens. One
 * shared instance comes from getInstance, which creates it on the first call, or is replaced
 * through setInstance. Other code reads it back; GongYiWishActivity, for example, takes the
 * MdClickHandler from it before opening a URL. Flags, ids and listeners sit in plain fields with
 * defaults, and the goTo methods only build the launch of the main or detail activities. Nothing
 * here pushes later changes to screens that are already running, so settings should be in place
 * before those screens read them.
 */
package oms.mmc.liba_md;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvavan.pay.model.PayParams;

import lamp.api.ApiUrls;
import app.callback2.StringCallback;
import app.event.LampApi;
import net.sydalor.HttpResult;
import oms.mmc.liba_md.activity.SuperGroupLampDetailActivity;
import oms.mmc.liba_md.activity.SelreTorDetailActivity;
import oms.mmc.liba_md.model.ConsecrateData;

public class MdConfig {

    /**
     * Shared instance; it stays null until the first getInstance call or a setInstance call.
     */
    private static MdConfig instance = null;
    private String appid;
    private String appidV3;

    private String payid;

    /**
     * Kept as a string rather than a boolean, with "0" as the default.
     */
    private String nofilter = "0";

    private boolean showOnlineLamp = true;//用来控制 是否显示上网点灯
    private boolean showQiFuTai = false;//是否展示祈福台功能

    private boolean huawei = false;//是否华为

    /**
     * Listeners stay null unless the host sets them; GongYiWishActivity checks the click handler
     * for null before using it.
     */
    private PaySuccessListener onPaySuccess;

    private BackListener onBackHandler;

    private MdClickHandler mdClickHandler;

    /**
     * Defaults: online lamp and VIP on, the QiFuTai feature and huawei off.
     */
    private boolean openVipFunc = true;


    public MdClickHandler getMdClickHandler() {
        return mdClickHandler;
    }

    public void setMdClickHandler(MdClickHandler mdClickHandler) {
        this.mdClickHandler = mdClickHandler;
    }

    public BackListener getOnBackHandler() {
        return onBackHandler;
    }

    /**
     * Setters that return this can be chained, e.g.
     * getInstance().setHuawei(true).setShowQiFuTai(true). The appid, appidV3, payid and
     * click-handler setters return nothing, so they end a chain.
     */
    public MdConfig setOnBackHandler(BackListener onBackHandler) {
        this.onBackHandler = onBackHandler;
        return this;
    }

    /**
     * 打开VIP服务
     */
    public boolean isOpenVipFunc() {
        return openVipFunc;
    }

    public MdConfig setOpenVipFunc(boolean openVipFunc) {
        this.openVipFunc = openVipFunc;
        return this;
    }

    public boolean isHuawei() {
        return huawei;
    }
    public MdConfig setHuawei(boolean huawei) {
        this.huawei = huawei;
        return this;
    }

    public boolean isShowOnlineLamp() {
        return showOnlineLamp;
    }

    public MdConfig setShowOnlineLamp(boolean showOnlineLamp) {
        this.showOnlineLamp = showOnlineLamp;
        return this;
    }

    /**
     * 是否展示祈福台
     */
    public boolean isShowQiFuTai() {
        return showQiFuTai;
    }

    public MdConfig setShowQiFuTai(boolean showQiFuTai) {
        this.showQiFuTai = showQiFuTai;
        return this;
    }

    /**
     * nofilter 0 表示过滤            1字段表示不过滤
     * @param nofilter
     */
    public MdConfig setNofilter(String nofilter) {
        this.nofilter = nofilter;
        return this;
    }

    public String getNofilter() {
        return nofilter;
    }

    /**
     * synchronized so that two threads calling this for the first time at once cannot each build
     * their own instance.
     */
    public static synchronized MdConfig getInstance() {
        if (instance == null)
            instance = new MdConfig();
        return instance;
    }

    public static void setInstance(MdConfig config) {
        // Replaces the shared instance outright; passing null makes the next getInstance build a
        // fresh one with default values.
        instance = config;
    }

    public void setIsTestUrl(boolean tag) {
        // Only true switches ApiUrls to its test addresses. False leaves the current addresses as
        // they are, so this call never switches back.
        if (tag) {
            ApiUrls.setTestUrl();
        }
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppidV3() {
        return appidV3;
    }

    public void setAppidV3(String appidV3) {
        this.appidV3 = appidV3;
    }


    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public void goToMingDeng(Context context, String appid) {
        Intent intent = new Intent(context, MDMainActivity.class);
        // The app id travels under the "data" extra; the overload below adds "tabPosition" to
        // choose the starting tab.
        intent.putExtra("data", appid);
        context.startActivity(intent);
    }

    public void goToLampDetail(Context context, String appid, String lampId, boolean isBuy, String packid) {
        // Arguments pass straight through in the same order. The group variant below takes them in
        // a different order: packid, isBuy, lampId.
        SelreTorDetailActivity.Companion.startActivity(context, appid, lampId, isBuy, packid);
    }

    public void goToGroupLampDetail(Context context, String packid, boolean isBuy, String lampId) {
        SuperGroupLampDetailActivity.Companion.startActivity(context, packid, isBuy, lampId);
    }

    public void goToMingDeng(Context context, String appid, int tab) {
        Intent intent = new Intent(context, MDMainActivity.class);
        intent.putExtra("data", appid);
        intent.putExtra("tabPosition", tab);
        context.startActivity(intent);
    }

    public PaySuccessListener getOnPaySuccess() {
        return onPaySuccess;
    }

    public MdConfig setOnPaySuccess(PaySuccessListener onPaySuccess) {
        this.onPaySuccess = onPaySuccess;
        return this;
    }

    /**
     * 支付成功调动
     */
    public interface PaySuccessListener{
        void onSuccess(Activity activity);
    }

    /**
     * 返回监听
     */
    public interface BackListener{
        void onBack(Activity activity);
    }

    /**
     * 同步订单
     */
    public void syncOrder(Context context) {
        // Starts the order sync request; the success handler is empty, so the response is not used
        // here.
        LampApi.syncOrder(context, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {

            }
        });
    }

    /**
     * 重要回调接口
     */
    public interface MdClickHandler{
        //点击支付
        void pay(Activity activity, PayParams params);

        //支付成功
        void paySuccess(Context context);

        //打开某个插件
        void openModule(Context context,String target, String appId);

        //点击新供奉
        void clickNewGongFeng(Context context,ConsecrateData bean);

        //跳转VIP服务页面
        void goToVip(Context context,String appId);

        //打开网页
        void openUrl(Context context, String url);
    }


}

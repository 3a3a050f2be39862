/*
 * Static entry points that forward task and counter events to two route-supplied providers, the
 * little-monk provider and the MeiRiXiuXing provider, both fetched from ProviderRegistry. Each
 * method looks up its provider, does nothing when the provider is null, and otherwise passes its
 * arguments through unchanged. The registry caches a provider once it resolves, so the second
 * lookup in each method returns the same object, while an unresolved provider is looked up again
 * on every call. No method returns a value, so callers cannot tell whether an event was delivered.
 */
package app.router2;

import android.content.Context;

import bag.callback.BagCounterView;

/**
 * Description : adapter to all API
 */

public class ProviderBridge {

    // -------------------------任务-------------------------//

    /**
     * 任务——签到
     */
    public static void task_DayLogin() {
        // Every task_ method uses the little-monk provider; when that provider is null the event
        // is dropped, not queued for later.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_DayLogin();
        }
    }
    /**
     * 任务——点灯
     */
    public static void task_DianDeng() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_DianDeng();
        }
    }
    /**
     * 任务——放生
     */
    public static void task_FangSheng() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_FangSheng();
        }
    }
    /**
     * 任务——许愿
     */
    public static void task_XuYuan() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_XuYuan();
        }
    }
    /**
     * 任务——完善个人信息
     */
    public static void task_FinishUserInfo() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_FinishUserInfo();
        }
    }
    /**
     * 任务——使用福币
     */
    public static void task_UseFuBi(int cost){
        // cost is forwarded with no range check, so zero or negative amounts reach the provider
        // unchanged.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_UseFuBi(cost);
        }
    }
    /**
     * 任务——分享
     */
    public static void task_Share() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_Share();
        }
    }
    /**
     * 任务——好评
     */
    public static void task_HaoPing() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_HaoPing();
        }
    }
    /**
     * 任务——坐禅
     */
    public static void task_DalteVel(int zc) {
        // zc is forwarded untouched; any meaning of its values is up to the provider.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_DalteVel(zc);
        }
    }
    /**
     * 任务——供茶
     */
    public static void task_GongCha() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GongCha();
        }
    }
    /**
     * 任务——小转盘
     */
    public static void task_GiftLittle() {
        // task_GiftLittle, task_GiftMiddle, task_GiftBig and task_GiftSuperBig differ only in
        // which provider method they invoke.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GiftLittle();
        }
    }
    /**
     * 任务——中转盘
     */
    public static void task_GiftMiddle() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GiftMiddle();
        }
    }
    /**
     * 任务——大转盘
     */
    public static void task_GiftBig() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GiftBig();
        }
    }
    /**
     * 任务——超级大转盘
     */
    public static void task_GiftSuperBig() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GiftSuperBig();
        }
    }
    /**
     * 任务——大德福运
     */
    public static void task_DaDeFuYun() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_DaDeFuYun();
        }
    }
    /**
     * 任务——功德排行
     */
    public static void task_GongDeRank() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GongDeRank();
        }
    }
    /**
     * 任务——供屏风
     */
    public static void task_GongPingFeng() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GongPingFeng();
        }
    }
    /**
     * 任务——供香
     */
    public static void task_GongXiang() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_GongXiang();
        }
    }
    /**
     * 任务——文库
     */
    public static void task_WenKu(int page) {
        // page is passed straight through, with no bounds check here.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_WenKu(page);
        }
    }
    /**
     * 任务——QQ群Click
     */
    public static void task_QQ_Gruop() {
        // The QQ and WeChat group events carry no data; only the fact of the call reaches the
        // provider.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_QQ_Gruop();
        }
    }
    /**
     * 任务——微信群Click
     */
    public static void task_WeiChat_Gruop() {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_WeiChat_Gruop();
        }
    }
    /**
     * 任务——梵音
     */
    public static void task_FanYing(int type) {
        // type goes straight to the provider, with no mapping or validation in this class.
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            ProviderRegistry.getInstance().getLittleMonkProvider().task_FanYing(type);
        }
    }
    // ----------------------------小和尚------------------------------
    /**
     * 开启小和尚服务
     */
    public static void startMonkServer(Context context) {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            // The caller's Context is handed to the provider as is; without a provider the service
            // is not started and nothing signals that.
            ProviderRegistry.getInstance().getLittleMonkProvider().startMonkServer(context);
        }
    }

    /**
     * 关闭小和尚服务
     */
    public static void stopMonkServer(Context context) {
        if (ProviderRegistry.getInstance().getLittleMonkProvider() != null) {
            // Without a provider nothing is stopped and the call returns silently.
            ProviderRegistry.getInstance().getLittleMonkProvider().stopMonkServer(context);
        }
    }
    /**
     * 设置收入功德数量
     */
    public static void setObtainNumber (int obtainNumber) {
        // From here the counter methods use the MeiRiXiuXing provider, a separate lookup that can
        // succeed or fail independently of the little-monk one.
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().setObtainNumber(obtainNumber);
        }
    }
    /**
     * 增加收入功德
     */
    public static void addObtainNumer () {
        // Takes no amount; how much is added is decided inside the provider.
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addObtainNumer();
        }
    }

    /**
     * Forwards the ObtainNumber argument to the provider's addHaiYuanNumber, skipping it when the
     * MeiRiXiuXing provider is missing.
     */
    public static void addHaiYuanNumber (int ObtainNumber) {
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addHaiYuanNumber(ObtainNumber);
        }
    }
    /**
     * 注册主界面回调
     */
    public static void registerCallMeiRiXiuXingMainView(BagCounterView callBack) {
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            // The callback is registered through the MeiRiXiuXing provider's
            // registerCallLittleMonk method; if that provider is missing, the callback is never
            // registered.
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().registerCallLittleMonk(callBack);
        }
    }

    /**
     * 设置福德值
     */
    public static void setFuDeZhi (int fubi) {
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            // The fubi argument is passed as the FuDeZhi value without any conversion.
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().setFuDeZhi(fubi);;
        }
    }


    /**
     * 增加福德值
     */
    public static void addFuDeZhi (int fubi) {
        if (ProviderRegistry.getInstance().getMeiRiXiuXingProvider() != null) {
            // Same pass-through as setFuDeZhi, but it calls the provider's add method instead of
            // its set method.
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addFuDeZhi(fubi);;
        }
    }

    /**
     * 隐藏
     */
    public static void hide(){
        if(ProviderRegistry.getInstance().getLittleMonkProvider()!=null){
            // hide and show both go to the little-monk provider and have no effect without it.
            ProviderRegistry.getInstance().getLittleMonkProvider().hide();
        }
    };

    /**
     * 显示
     */
    public static void show(){
        if(ProviderRegistry.getInstance().getLittleMonkProvider()!=null){
            ProviderRegistry.getInstance().getLittleMonkProvider().show();
        }
    };

    /**
     * Forwards qifu_num to the MeiRiXiuXing provider when that provider is available.
     */
    public static void addQiFuNumber(int qifu_num) {
        if(ProviderRegistry.getInstance().getMeiRiXiuXingProvider()!=null){
            ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addQiFuNumber(qifu_num);
        }
    }

    public static void callGuide(int page) {
        if(ProviderRegistry.getInstance().getLittleMonkProvider()!=null){
            // The page number is forwarded unchecked to the little-monk provider's guide call.
            ProviderRegistry.getInstance().getLittleMonkProvider().callGuide(page);
        }
    }
}

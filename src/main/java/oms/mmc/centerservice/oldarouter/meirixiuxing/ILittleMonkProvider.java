package oms.mmc.centerservice.oldarouter.meirixiuxing;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import bag.callback.BagOverlayView;

/**
 * ARouter provider contract for the little monk and the daily practice tasks.
 */
public interface ILittleMonkProvider extends IProvider {

    void startMonkServer(Context context);

    void stopMonkServer(Context context);

    void registerCallLittleMonk(BagOverlayView callback);

    void gotoMeiRiXiuXing(Context context);

    void show();

    void hide();

    void task_GongXiang();

    void task_GongCha();

    void task_DianDeng();

    void task_FangSheng();

    void task_FinishUserInfo();

    void task_FanYing(int numer);

    void task_WenKu(int wenKuType);

    void task_Share();

    void task_WeiChat_Gruop();

    void task_QQ_Gruop();

    void task_DayLogin();

    void task_GongDeRank();

    void task_DaDeFuYun();

    void task_DalteVel(int during);

    void task_HaoPing();

    void task_UseFuBi(int count);

    void task_XuYuan();

    void task_GiftLittle();

    void task_GiftMiddle();

    void task_GiftBig();

    void task_GiftSuperBig();

    void task_GongPingFeng();

    void addObtainNumer();

    void setObtainNumber(int obtainNumber);

    void callGuide(int gift);
}

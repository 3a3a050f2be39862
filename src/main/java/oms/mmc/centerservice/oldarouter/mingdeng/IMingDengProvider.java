/*
 * Routing contract for the lamp feature over ARouter: path constants for its provider and two
 * activities, plus calls for the current lamp name, opening lamp payment, and login or logout.
 */
package oms.mmc.centerservice.oldarouter.mingdeng;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMingDengProvider extends IProvider {
    public final static String MINGDENG_IPROVIDER_MAIN = "/mingdeng/provider/main";

    public final static String MINGDENG_ACTIVITY_GONGDENGGE = "/mingdeng/activity/Gongdengge";//贡灯阁

    public final static String MINGDENG_ACTIVITY_DENGDETAIL = "/mingdeng/activity/Dengdetail";//灯的详情


    String getBuyLampName(); //获取当前登录用户（后台）当前点的灯的名称

    void getPayDengData(String requesId);//调起支付灯的界面

    void login(String loginTip);

    void loginOut();
}

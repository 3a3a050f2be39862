/*
 * JavaScript-bridge contract that restates JsBridge's web-callable operations with the JSON
 * payloads each one expects. It covers sharing, opening and closing windows, navigation, user
 * info, login and registration, payment, notifications, and queries for device, app and common
 * parameters. Most operations come as a pair: a base form and one that also takes a params or
 * callbackName string. Every method marked @Override must already exist in JsBridge, because the
 * annotation is a compile error otherwise. The String-returning getters return data in the JSON
 * formats described on them.
 */
package app.mmc;

import app.webbridge.JsBridge;

public interface MmcBridge extends JsBridge {

    //------------------share start
    /**
     * 微信分享
     * img - 分享的信息卡片配图路径 如：[app]/demo.png
     * title - 分享的信息卡片标题 如：分享一个有用信息
     * description - 分享的信息卡片正文 如：给你分享一个有用信息，快打开看看吧！
     * url -  信息卡片分享打开的页面
     *
     * @param shareType weixin
     */
    @Override
    void MMCShare(String shareType);

    /**
     * @param shareType weixin
     * @param jsonData  {"title":"标题","message":"正文","url":"链接","image":"配图地址"}
     */
    @Override
    void MMCShare(String shareType, String jsonData);

    //------------------share end

    /**
     * 关闭当前WebViewActivity
     */
    @Override
    void MMCCloseWindow();

    /**
     * 关闭当前WebViewActivity
     */
    @Override
    void MMCCloseWindow(String params);

    /**
     * 跳转到下一个WebViewActivity
     * @param params                {"url":"页面地址","isHideTitle":false}
     */
    @Override
    void MMCOpenWindow(String params);

    /**
     * Overload of MMCOpenWindow(params) that also takes a callbackName string; params keeps the
     * same JSON format as the single-argument form.
     */
    @Override
    void MMCOpenWindow(String params, String callbackName);

    /**
     * 跳转到客户端指定界面（利用跳转路径）
     * @param jsonData            {"path":"跳转路径","title":"试玩"}
     */
    @Override
    void MMCGoto(String jsonData);

    /**
     * Overload of MMCGoto that adds a callbackName; jsonData keeps the path and title format shown
     * above.
     */
    @Override
    void MMCGoto(String jsonData,String callbackName);

    /**
     * 获取用户信息
     * 格式{"user_token":"用户token","net_token":"在线用户token","mobile":"手机号","email":"邮箱地址"}
     * 其中user_token 仅在线版支持用于第三方系统的token, net_token 至尊系统用在线token
     */
    @Override
    void MMCOnlineUserInfo(String jsonData);

    /**
     * 测试接口
     */
    @Override
    void MMCOnlineUserInfo(String jsonData, String params);
    /**
     * 在线支付
     * 格式{product_id:商品ID}   product_id可以为空
     */
    @Override
    void MMCOnlinePay(String jsonData);

    /**
     * 在线支付
     * 格式{product_id:商品ID}
     */
    @Override
    void MMCOnlinePay(String jsonData, String callbackName);

    /**
     * 获取新版的用户信息
     *  格式{"user_token":"用户token","nick_name":"昵称","uid":"用户UID"}
     */
    @Override
    String MMCOnlineGetUserInfo(String jsonData);

    /**
     * 测试接口
     */
    @Override
    String MMCOnlineGetUserInfo(String jsonData, String params);

    /**
     * 用户登录
     */
    @Override
    void MMCLogin();

    /**
     * 用户登录，并且登录成功后，跳回到当前WebView
     * @param jsonData            {"shouldPop":false}
     */
    @Override
    void MMCLogin(String jsonData);

    /**
     * 用户注册
     */
    @Override
    void MMCRegist();

    /**
     * 用户注册，并且注册成功后，跳回到当前WebView
     * @param jsonData            {"shouldPop":false}
     */
    @Override
    void MMCRegist(String jsonData);

    /**
     * 用户登出
     */
    @Override
    void MMCLogout();

    /**
     * 下载APP
     */
    @Override
    void MMCDownLoadApp(String jsonData);

    /**
     * 发表点评
     */
    @Override
    void MMCComment();

    /**
     * Overload of MMCComment() that takes a jsonData string.
     */
    @Override
    void MMCComment(String jsonData);

    /**
     * 检查app并显示广告
     */
    @Override
    void showAd();

    /**
     * Takes a single param string; the next overload adds a callbackName.
     */
    @Override
    void QimingAskForWechat(String param);

    @Override
    void QimingAskForWechat(String param, String callbackName);

    /**
     * 其他兼容而非返回的功能接口--------------------------------
     */
    @Override
    void MMCDailySign(String jsonData);

    /**
     * Overload of MMCDailySign that adds a callbackName, like the other paired methods.
     */
    @Override
    void MMCDailySign(String jsonData,String callbackName);

    void goToPayMingDeng(String params);

    void goToPayMDLamp(String params);

    @Override
    void QimingDashiMsg(String params);

    @Override
    void QimingDashiMsg(String params, String callbackName);

    /**
     * Only this two-argument form is declared here; this interface has no single-argument
     * MMCCreateContact.
     */
    void MMCCreateContact(String jsonData,String callbackName);

    @Override
    void QimingShowPaidTipsDialog(String jsonData);

    @Override
    void QimingShowPaidTipsDialog(String jsonData, String callbackName);

    /**
     * 本地推送
     */
    @Override
    void MMCLocalNotification(String jsonData);
    /**
     * Overload of MMCLocalNotification that adds a callbackName.
     */
    @Override
    void MMCLocalNotification(String jsonData,String callbackName);

    /**
     * 第三方登录授权
     */
    void MMCLoginAuth(String type, String callbackName);


    //------------------get data start
    /**
     * 获取用户信息
     * 返回{"net_token":"当前登录用户net_token","email":"当前登录用户email","mobile":"当前登录用户mobile"}
     */
    @Override
    String getUserInfo();

    /**
     * 返回和上面getUserInfo相同
     * @param param               空
     */
    @Override
    String getUserInfo(String param);

    /**
     * 获取客户端信息
     * 返回{"deviceImei":"设备imei号","appChannel":"app渠道号"，"appVersion":"app版本号","appVersionCode":"app版本号码","appName":"app名称","appScheme":"app协议头","deviceModel":"设备型号","deviceManufacturer":"设备制造商","deviceProvider":"设备运营商","osAndroidVersion":"Android系统版本号","osApiVersion":"Api版本号"}
     */
    @Override
    String getDeviceInfo();

    /**
     * 获取客户端信息
     *
     * @param param               空
     */
    @Override
    String getDeviceInfo(String param);

    /**
     * 获取App相关基础信息
     */
    @Override
    String getAppInfo();

    /**
     * 获取App相关基础信息
     *
     * @param param 传入“null”
     */
    @Override
    String getAppInfo(String param);

    /**
     * 获取通用参数
     */
    @Override
    String MMCGetCommonParams();

    /**
     * Overload of MMCGetCommonParams that takes a param string and also returns a String.
     */
    @Override
    String MMCGetCommonParams(String param);

    String getPersonUserInfo();

    //app提供的个人中心的信息

    /**
     * 获取app登录信息
     *
     * @param callbackName 传入“null”
     */
    @Override
    String getLastUserInfoFromApp(String callbackName);

    /**
     * 获取app登录信息
     */
    @Override
    String getLastUserInfoFromApp();

    void saveImage(String jsonData);
}

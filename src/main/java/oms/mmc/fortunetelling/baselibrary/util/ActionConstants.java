/*
 * Groups string keys as public static fields of one class that has no methods, so code reads them
 * by class name, such as ActionConstants.ACTION_VIP. The fields are not final, so they are not
 * compile-time constants: a read is resolved at run time rather than copied into the caller, any
 * code can reassign one for every reader, and none can serve as a switch case label. All values
 * shown are distinct, so no two keys compare equal.
 */
package oms.mmc.fortunetelling.baselibrary.util;

/**
 * 记录所有action常量
 */
public class ActionConstants {

    /**
     * qianming action
     */
    public static String ACTION_NICE_SIGN = "niceSign";

    /**
     * The value is the field name in lower case, and String.equals is case-sensitive, so
     * "ACTION_AGREEMENT" would not match it.
     */
    public static String ACTION_AGREEMENT = "action_agreement";
    /**
     * 积分action
     */
    public static String ACTION_SCORE = "ljscore";
    /**
     * 会员action
     */
    public static String ACTION_VIP = "ljvip";

    /**
     * 微信action
     */
    public static String ACTION_WX = "ljwx";

    /**
     * The value is the field name without its ACTION_ prefix, in lower case.
     */
    public static String ACTION_ZUO_CHAN = "zuo_chan";

    /**
     * This is the first of several values that begin with none_, so a check such as
     * startsWith("none_") matches this key together with those below it.
     */
    public static String ACTION_FUDEBANG = "none_wdfdb";

    /**
     * This value differs from the ACTION_LAOHUANGLI value just below, so the two keys never
     * compare equal.
     */
    public static String ACTION_HUANGLI = "newHuangli";
    /**
     * 农历黄历
     */
    public static String ACTION_LAOHUANGLI = "none_lhl";

    public static String ACTION_QIFUTAI = "none_qft";
    /**
     * 许愿树
     */
    public static String ACTION_XUYUANSHU = "none_xys";
    /**
     * 在线祭拜
     */
    public static String ACTION_ZAIXIANJIBAI = "none_snt";
    /**
     * 祈福明灯
     */
    public static String ACTION_QIFUMINGDENG = "none_qfmd";
    /**
     * 放生池
     */
    public static String ACTION_FANGSHENGCHI = "none_fsc";
    /**
     * 星座运程
     */
    public static String ACTION_XINGZUOYUNCHENG = "comlyjxzmfw";
    /**
     * 八字排盘
     */
    public static String ACTION_BAZIPAIPAN = "comdzfbazipaipan";
    /**
     * 紫微斗数
     */
    public static String ACTION_ZIWEIDOUSHU = "comggwanziweidoushu";
    /**
     * 日本符袋
     */
    public static String ACTION_RIBENFUDAI = "none_ysfd";
    /**
     * 藏宝阁
     */
    public static String ACTION_CANGBAOGE = "none_cbg";

    /**
     * This value is mixed case and is compared exactly, so "comlxdbazihehun" would not equal it.
     */
    public static String ACTION_BAZIHEHUN = "comlxdBaZiHeHun";


    public static String ACTION_SIMIAOLINGQIAN = "nore_simiaolingqian";
    /**
     * 娱乐性爆款测试
     */
    public static String ACTION_CALRAVIO = "none_moretest";

    /**
     * This value is camel case, unlike the underscore style of the action_ keys, so it must be
     * copied letter for letter.
     */
    public static String ACTION_YUNSHI_DAY = "yunshiDay";

    /**
     * 奖品和优惠券组合
     */
    public static String ACTION_JIANGPING = "LJMS_NEW_GiftAndCouponCro";

    /**
     * 优惠券
     */
    public static String ACTION_COUPON = "api_get_coupon";

    public static String ACTION_MENGDENG_DETAIL = "action_mengdeng_detail";

    public static String ACTION_SETTING_MY = "action_setting_my";//设置

    public static String ACTION_SHOUMIANSHIBIE = "action_shoumianshibie";

    /**
     * 用户数据，个人测算、活动等信息
     */
    public static String ACTION_USER_DATA = "action_user_data";

    /**
     * This is a bare word with no prefix.
     */
    public static String ACTION_COMPASS = "compass";

    /**
     * 用户充值信息
     */
    public static String ACTION_USER_ORDER = "action_user_order";

    /* 我的奖品 */
    public static String ACTION_MY_PRIZE = "action_my_prize";
    /**
     * 在线祈福返回到我的灵符摸到的灵符列表页面
     */
    public static String ACTION_DALROZA_DETAIL = "action_dalroza_detail";

    public static String ACTION_CLASSROOM = "classroom";

    public static String ACTION_TALUOZHANBU = "action_taluozhanbu";


    public static String ACTION_ZHOUGONGJIEMENG = "action_zhougongjiemeng";
    public static String ACTION_XINGZUOPAIPAN = "action_xingzuopaipan";
    public static String ACTION_MEIRIXIUXING = "action_meirixiuxing";

    /**
     * This value is camel case, so equals("festivalhelper") returns false.
     */
    public static String ACTION_FESTIVAL_HELPER = "festivalHelper";

    /**
     * 大德福运
     */
    public static String ACTION_DADEFUYUN = "comlyldadefuzhou";

    //聊聊大师列表
    public static String ACTION_MASTER_LIST = "chatMasterList";
    //聊聊大师详情
    public static String ACTION_MASTER_DETAIL = "chatMasterDetail";
    //聊聊大师聊天室
    public static String ACTION_MASTER_CHAT = "chatMasterRoom";
    //大师预约订单页
    public static String ACTION_MASTER_ASK_ORDER = "master_ask_order";

    // 聊聊大师免费提问 【大师回答】
    public static String ACTION_MASTER_FREE_ASK = "chatMasterFreeAsk";

    // 聊聊大师免费提问 【问题】
    public static String ACTION_MASTER_FREE_ASK_MAIN = "chatMasterFreeAskMain";

    /**
     * This value shares the main_ prefix with ACTION_MAIN_SEARCH below it.
     */
    public static String ACTION_MAIN_MESSAGE = "main_message";

    public static String ACTION_MAIN_SEARCH = "main_search";

    //八字选择
    public static String ACTION_BZ_CHOICE_RECORD = "bz_choice_record";

    //线下仪式
    public static String ACTION_OFFLINE_CEREMONY = "action_offline_ceremony";


}

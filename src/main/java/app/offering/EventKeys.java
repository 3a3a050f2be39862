/*
 * Defines, as static String fields of a class with no methods, the keys for tracked events:
 * lower-case ASCII identifiers such as "tap_me" or "v996_yunshi_click", and Chinese texts whose
 * field names extend an identifier's field name. Nothing is computed, so callers read the fields
 * directly. Fields declared final are compile-time constants, so Java copies their text into each
 * class that reads them, and a changed value reaches those classes only when they are recompiled.
 * Non-final fields are looked up at run time, and any code can assign them.
 */
package app.offering;

/**
 * Event事件定义
 */

public class EventKeys {

    /**
     * Every identifier in this set starts with "tap_", which extends the text of GROUP_BOTTOM_TAB
     * further down. Within this class a prefix match on "tap_" finds exactly these seven, so a new
     * tab identifier needs the same prefix to be found with them.
     */
    public static String BOTTOM_TAB_CALRAVIO = "tap_divination";
    public static String BOTTOM_TAB_XUETANG = "tap_talvavan";
    public static String BOTTOM_TAB_YIQIWEN = "tap_yiqiwen";
    public static String BOTTOM_TAB_YUNCHENG = "tap_fortunetelling";
    public static String BOTTOM_TAB_NEWYEAR = "tap_newyear";
    public static String BOTTOM_TAB_ME = "tap_me";
    public static String BOTTOM_TAB_ACTIVITY="tap_activity";

    /**
     * 登录页面相关统计事件
     */
    public static String LINGJI_SIGNUP = "fortunetelling_signup";
    /**
     * LINGJI_SIGNUP above and LINGJI_SIGNUP2 below are the ASCII identifiers of this login set.
     * The second starts with the first's text, so a prefix match on "fortunetelling_signup"
     * returns both. Nothing in this class ties any Chinese text that follows to one identifier or
     * the other.
     */
    public static String LINGJI_REGISTER = "Regsiter";
    /**
     * Holds the same text as GROUP_GERENYUNSHI_YUNCHENG_CLICK, and equal strings can't be told
     * apart by value. Events carrying either text have to be split by the identifier they come
     * with.
     */
    public static String LINGJI_SIGNUP_CLICK = "用户点击注册的次数";
    public static String LINGJI_SIGNUP_CLICK_CONFIRM = "点击注册后点击确认注册";
    public static String LINGJI_REGISTER_PHONEREGIS = "选择手机号注册";
    public static String LINGJI_REGISTER_PHONE = "手机号注册成功";
    public static String LINGJI_REGISTER_EMAILREGIS = "选择邮箱注册";
    public static String LINGJI_REGISTER_EMAIL = "邮箱注册成功";
    /**
     * The QQ and WeChat login texts here equal LINGJI_LOGIN_QQ and LINGJI_LOGIN_WECHAT below, but
     * the Sina texts differ ("新浪登录" against "新浪微博登录"). Renaming one text of a matching pair makes
     * the two sets disagree on it.
     */
    public static String LINGJI_REGISTER_QQLOGIN = "QQ登录";
    public static String LINGJI_REGISTER_SINALOGIN = "新浪登录";
    public static String LINGJI_REGISTER_WECHATLOGIN = "微信登录";
    public static String LINGJI_REGISTER_QQREGIS = "QQ注册";
    public static String LINGJI_REGISTER_SINAREGIS = "新浪注册";
    public static String LINGJI_REGISTER_WECHATREGIS = "微信注册";
    public static String LINGJI_SIGNUP_COMPLETE_DATA = "完成填写资料的次数";
    public static String LINGJI_SIGNUP2 = "fortunetelling_signup2";
    /**
     * The four LINGJI_LOGIN_ texts that follow extend this field's name.
     */
    public static String LINGJI_LOGIN=  "login";
    public static String LINGJI_LOGIN_ACCOUNT = "账号登录";
    public static String LINGJI_LOGIN_QQ = "QQ登录";
    public static String LINGJI_LOGIN_WECHAT = "微信登录";
    public static String LINGJI_LOGIN_SINA = "新浪微博登录";

    /**
     * 运势页面
     */
    public static String GROUP_GERENYUNSHI_YUNCHENG = "fortunetelling_myfortune";//个人运程
    /**
     * Within this class, a prefix match on "fortunetelling_" finds these two identifiers plus
     * LINGJI_SIGNUP, LINGJI_SIGNUP2 and GROUP_XINGZUO. BOTTOM_TAB_YUNCHENG ("tap_fortunetelling")
     * is not matched, because the word is not at its start.
     */
    public static String GROUP_GERENYUNSHI = "fortunetelling_example";//个人运势
    public static String GROUP_GERENYUNSHI_YUNCHENG_CLICK = "用户点击注册的次数";//个人运程
    /**
     * GROUP_GERENYUNSHI_LOGIN/UNLOGIN and GROUP_XINGZUO_LOGIN/UNLOGIN hold the same two texts,
     * logged in and not logged in. The value alone doesn't say which of the two sets it came from.
     */
    public static String GROUP_GERENYUNSHI_LOGIN = "已登录";
    public static String GROUP_GERENYUNSHI_UNLOGIN = "未登录";
    public static String GROUP_XINGZUO = "fortunetelling_constellation";
    public static String GROUP_XINGZUO_TODAY = "今日运程";
    public static String GROUP_XINGZUO_TOMORROW = "明日运程";
    public static String GROUP_XINGZUO_WEEK = "本周运程";
    public static String GROUP_XINGZUO_MONTH = "本月运程";
    public static String GROUP_XINGZUO_LOGIN = "已登录";
    public static String GROUP_XINGZUO_UNLOGIN ="未登录";
    /**
     * No label fields in this class extend LINGJI_RECOMMEND's name.
     */
    public static String LINGJI_RECOMMEND = "lingjituijian";

    /**
     * This is the only final field before MINGPAN_MINGPANSHU_RS, so any change to its text needs
     * every class that reads it recompiled, unlike its neighbours.
     */
    public static final String MAIN_LAUNCH_IMAGE_TOOLS_ERROR = "main_launch_image_tools_error";
    /**
     * 主界面底部icon
     */
    public static String GROUP_BOTTOM_TAB = "tap";
    /**
     * These seven texts match the seven BOTTOM_TAB_ identifiers one to one by suffix: CALRAVIO,
     * XUETANG, YIQIWEN, YUNCHENG, NEWYEAR, ACTIVITY and ME. A new tab keeps both sets in step only
     * with an entry in each under the same suffix.
     */
    public static String GROUP_BOTTOM_TAB_CALRAVIO = "命理测算";
    public static String GROUP_BOTTOM_TAB_XUETANG = "灵机学堂";
    public static String GROUP_BOTTOM_TAB_YIQIWEN = "易起问";
    public static String GROUP_BOTTOM_TAB_YUNCHENG = "个人运程";
    public static String GROUP_BOTTOM_TAB_NEWYEAR = "新年活动";
    public static String GROUP_BOTTOM_TAB_ACTIVITY="活动";
    public static String GROUP_BOTTOM_TAB_ME = "我";
    //我
    public static String ME_MYORDER = "me_order_orderclick";
    public static String ME_ORDER_RECOVER_RESUME = "me_order_resume";
    public static String ME_ACTIVITY = "me_activity";
    public static String ME_PRIZE = "me_coupon";
    public static String ME_ADD_LINGJI = "add_lingji_qq";
    public static String ME_SETTING = "me_settings";
    /**
     * 命理测算
     */
    public static String GROUP_CALRAVIO_BANNER = "banner";
    /**
     * GROUP_MAIN_ACTIVITY and GROUP_CALRAVIO_BANNER just above are identifiers. The banner's three
     * position texts (GROUP_CALRAVIO_BANNER_FIRST and the next two) are declared further down,
     * after the notification keys.
     */
    public static String GROUP_MAIN_ACTIVITY = "cover_analyse";
    /**
     * Same text as GROUP_BOTTOM_TAB_CALRAVIO. They stay separate keys only because each is used with
     * a different event group.
     */
    public static String GROUP_MAIN_ACTIVITY_HOME = "命理测算";
    /**
     * Four GROUP_JIFEN identifiers nest by prefix: "me_credits", "me_credits_tasks",
     * "me_credits_tasks_verifiyemail" and "me_credits_tasks_lottery". A match on "me_credits"
     * takes all four, and one on "me_credits_tasks" takes three. GROUP_JIFEN_CLICK
     * ("score_charge") falls outside both.
     */
    public static String GROUP_JIFEN_EMAIL = "me_credits_tasks_verifiyemail";
    public static String GROUP_JIFEN_EMAIL_NOEMAIL = "未验证邮箱用户点击次数";
    //福币
    public static String GROUP_JIFEN_CHONGZHI = "me_credits";
    public static String GROUP_JIFEN_CHONGZHI_CONTENT = "福币充值";
    /**
     * GROUP_JIFEN_CLICK's four texts cover the buy tap and three outcomes: cancelled, failed and
     * completed payment.
     */
    public static String GROUP_JIFEN_CLICK = "score_charge";
    public static String GROUP_JIFEN_CLICK_BUY = "点击购买福币";
    public static String GROUP_JIFEN_CLICK_CANCEL = "购买福币取消支付";
    public static String GROUP_JIFEN_CLICK_FAIL = "购买福币支付失败";
    public static String GROUP_JIFEN_CLICK_SUCCESS = "购买福币支付完成";
    public static String GROUP_JIFEN_DATA = "me_credits_tasks";
    public static String GROUP_JIFEN_DATA_NODATA = "未完善资料用户点击次数";
    public static String GROUP_JIFEN_TASK = "me_credits_tasks_lottery";
    public static String GROUP_JIFEN_TASK_CONTENT = "福币活动";
    public static String GROUP_FUNCTION_BAR = "functionBar";
    public static String GROUP_CARD_COLUMN = "cardColumn";
    public static String GROUP_SPECIALDATE_NOTIFY = "daily_notify_click";
    /**
     * These five festival texts are the only values in this class that begin with ":". A new
     * festival text needs the leading colon to match the other four.
     */
    public static String GROUP_SPECIALDATE_NOTIFY_DADE = ":大德节日通知";
    public static String GROUP_SPECIALDATE_NOTIFY_WISHWALL = ":许愿墙节日通知";
    public static String GROUP_SPECIALDATE_NOTIFY_QIFUTAI = ":祈福台节日通知";
    public static String GROUP_SPECIALDATE_NOTIFY_GUANYIN = ":观音节日通知";
    public static String GROUP_SPECIALDATE_NOTIFY_HUANGDAXIAN = ":黄大仙节日通知";
    /**
     * GROUP_ORDER_NOPAY's three texts count taps on pay now, successful payments and deletions of
     * unpaid orders.
     */
    public static String GROUP_ORDER_NOPAY = "me_nonpayorder_analyse";
    public static String GROUP_ORDER_NOPAY_PAY = "点击马上支付次数";
    public static String GROUP_ORDER_NOPAY_PAYSUCCESS = "成功支付次数";
    public static String GROUP_ORDER_NOPAY_DELETE = "未付款订单删除次数";
    public static String GROUP_NOTIFICATION = "notification";
    public static String GROUP_NOTIFICATION_MYYUNSHI = "我的运势";
    public static String GROUP_NOTIFICATION_NEWUSER = "新用户通知提醒";//新用户通知提醒
    /**
     * The QIFUTAI notification texts split by trigger: the first and fifteenth day of the month,
     * daily, an interrupted streak, pop-up windows for the first and fifteenth, and a notice
     * configured on the server side.
     */
    public static String GROUP_NOTIFICATION_QIFUTAI_ONE = "祈福台提醒初一";//祈福台通知提醒初一
    public static String GROUP_NOTIFICATION_QIFUTAI_FIFTEEN = "祈福台提醒十五";//祈福台通知提醒十五
    public static String GROUP_NOTIFICATION_QIFUTAI_DAILY = "祈福台每天提醒";//祈福台每天提醒
    public static String GROUP_NOTIFICATION_QIFUTAI_INTERRUPT = "祈福台祈福中断提醒";//祈福台祈福中断提醒
    public static String GROUP_NOTIFICATION_QIFUTAI_WINDOW_ONE = "祈福台弹窗提醒初一";//祈福台弹窗提醒初一
    public static String GROUP_NOTIFICATION_QIFUTAI_WINDOW_FIFTEEN = "祈福台弹窗提醒十五";//祈福台弹窗提醒十五
    public static String GROUP_NOTIFICATION_QIFUTAI_BACKGROUND = "后台配置通知提醒";//后台配置通知提醒


    /**
     * 命理测算事件
     */
    public static String GROUP_CALRAVIO_BANNER_FIRST = "第一位";
    /**
     * "第一位", "第二位" and "第三位" (first, second and third place) repeat under BANNER, HOTEST and
     * NEWEST, so nine fields hold three values. The value alone can't tell one list from another;
     * only "banner", "divination_hotestboard" or "divination_newestboard" can.
     */
    public static String GROUP_CALRAVIO_BANNER_SECOND = "第二位";
    public static String GROUP_CALRAVIO_BANNER_THIRD = "第三位";
    public static String GROUP_CALRAVIO_HOTEST = "divination_hotestboard";
    public static String GROUP_CALRAVIO_HOTEST_FIRST = "第一位";
    public static String GROUP_CALRAVIO_HOTEST_SECOND = "第二位";
    public static String GROUP_CALRAVIO_HOTEST_THIRD = "第三位";
    public static String GROUP_CALRAVIO_NEWEST = "divination_newestboard";
    public static String GROUP_CALRAVIO_NEWEST_FIRST = "第一位";
    public static String GROUP_CALRAVIO_NEWEST_SECOND = "第二位";
    public static String GROUP_CALRAVIO_NEWEST_THIRD = "第三位";
    /**
     * GROUP_CALRAVIO_BANGDAN has one text for opening the list and one for closing it.
     */
    public static String GROUP_CALRAVIO_BANGDAN = "lingjibangdan";
    public static String GROUP_CALRAVIO_BANGDAN_OPEN = "打开榜单";
    public static String GROUP_CALRAVIO_BANGDAN_CLOSE = "关闭榜单";
    public static String GROUP_NEWYEAR_NOTIFY ="newyear_set_alarm";
    public static String GROUP_NEWYEAR_NOTIFY_START ="点击开启本地提醒";
    public static String GROUP_NEWYEAR_NOTIFY_SUCCESS ="点击本地提醒后成功开启的次数";
    /**
     * 易起问事件
     */
    public static String GROUP_BAOKU_CLICK = "mingli_baoku_click";
    /**
     * No label fields in this class extend GROUP_BAOKU_CLICK, GROUP_BAOKU_CATEGORY_CLICK or
     * GROUP_ALMANAC_ANALYSE.
     */
    public static String GROUP_BAOKU_CATEGORY_CLICK = "mingli_baoku_category_click";
    public static String GROUP_ALMANAC_ANALYSE = "huangli_jiexi";
    /**
     * GROUP_QIFUTAI_REQUESTGOD_MAKEWISH, _JUMP, _ADDWISH, _LOGIN and _SHANGGONG hold Chinese text
     * where most group fields hold an ASCII identifier. GROUP_QIFUTAI_MALL and GROUP_QIFUTAI_GIFT
     * are ASCII.
     */
    public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH= "请仙流程转化";
    public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_YEAH= "有输入愿望请仙";
    public static String GROUP_QIFUTAI_REQUESTGOD_MAKEWISH_NONE= "没输入愿望请仙的次数";
    /**
     * The three JUMP texts split a visit into three cases: entered, left after the data had loaded
     * without doing anything, and left while the data was still loading.
     */
    public static String GROUP_QIFUTAI_JUMP = "祈福台跳出率";
    public static String GROUP_QIFUTAI_JUMP_ENTER = "进入祈福台的次数";
    public static String GROUP_QIFUTAI_JUMP_COMPLETE = "数据请求完毕什么没做就离开";
    public static String GROUP_QIFUTAI_JUMP_OUT = "数据请求中离开";
    /**
     * Of the six ADDWISH texts, three count successes (added, made again, edited) and three follow
     * the dialog (shown, confirmed, cancelled).
     */
    public static String GROUP_QIFUTAI_ADDWISH = "用户添加愿望";
    public static String GROUP_QIFUTAI_ADDWISH_ADDSUCCESS = "成功添加愿望的次数";
    public static String GROUP_QIFUTAI_ADDWISH_SHOWDIALOG = "提示框展示次数";
    public static String GROUP_QIFUTAI_ADDWISH_CONFIRM = "点击许愿次数";
    public static String GROUP_QIFUTAI_ADDWISH_CANCEL = "取消许愿次数";
    public static String GROUP_QIFUTAI_ADDWISH_RESTARTSUCCESS = "成功重新许愿的次数";
    public static String GROUP_QIFUTAI_ADDWISH_MODIFYSUCCESS = "成功修改愿望的次数";
    /**
     * The LOGIN texts follow the login prompt in order: shown, go to login, cancelled, and logged
     * in.
     */
    public static String GROUP_QIFUTAI_LOGIN = "祈福台要求登录影响";
    public static String GROUP_QIFUTAI_LOGIN_SHOWDIALOG = "提示登录框展示次数";
    public static String GROUP_QIFUTAI_LOGIN_CONFIRM = "去登录次数";
    public static String GROUP_QIFUTAI_LOGIN_CANCEL = "取消次数";
    public static String GROUP_QIFUTAI_LOGIN_SUCCESS = "成功登录次数";
    public static String GROUP_QIFUTAI_MALL = "qifutai_mall";
    public static String GROUP_QIFUTAI_MALL_OPEN = "祈福商城打开次数";
    public static String GROUP_QIFUTAI_MALL_GONGPING = "兑换贡品次数";
    public static String GROUP_QIFUTAI_MALL_GIFT = "兑换新年礼包次数";
    public static String GROUP_QIFUTAI_SHANGGONG = "祈福台上供";
    /**
     * Holds the same text as GROUP_QIFUTAI_JUMP_ENTER, so the two can only be separated by the
     * group text each comes with.
     */
    public static String GROUP_QIFUTAI_SHANGGONG_ENTER = "进入祈福台的次数";
    /**
     * The number in each GROUP_QIFUTAI_GIFT_ field name is the number that follows "兑换" in its
     * text. Keep the two equal when adding a tier.
     */
    public static String GROUP_QIFUTAI_GIFT = "qifutai_gift";
    public static String GROUP_QIFUTAI_GIFT_888 = "兑换888";
    public static String GROUP_QIFUTAI_GIFT_5000 = "兑换5000";
    public static String GROUP_QIFUTAI_GIFT_12888 = "兑换12888";
    public static String GROUP_QIFUTAI_GIFT_28888 = "兑换28888";
    //祈福明灯入口
    public static String GROUP_QIFUMINGDENG_ENTRY = "qifumingdeng";
    public static String GROUP_QIFUMINGDENG_ENTRY_CALRAVIO = "命理测算入口";
    public static String GROUP_QIFUMINGDENG_ENTRY_QIFUTAI = "祈福台入口";
    /**
     * GROUP_HEHUN_ENTER and GROUP_HEHUN_ENTER_HOME hold the same identifier, so events under
     * either can't be told apart by that value.
     */
    public static String GROUP_HEHUN_ENTER = "highincome_bazihehun_analyse";
    public static String GROUP_HEHUN_ENTER_HOME = "highincome_bazihehun_analyse";
    //紫薇斗数
    public static String GROUP_ELREVAN_CATEGORY = "highincome_ziweidoushu_analyse";
    public static String GROUP_ELREVAN_CATEGORY_MINGPANANALYZE = "命盘分析";
    public static String GROUP_ELREVAN_CATEGORY_DAILY = "每日运势";
    public static String GROUP_ELREVAN_CATEGORY_LIUYUE = "流月运势";
    public static String GROUP_ELREVAN_CATEGORY_LIUNIANYUNSHI = "流年运势";
    public static String GROUP_ELREVAN_CATEGORY_LIUNIANPAN = "流年盘详解";
    public static String GROUP_ELREVAN_CATEGORY_XUETANG = "学堂";
    public static String GROUP_ELREVAN_CATEGORY_XUETANGDETAIL = "学堂详解";
    public static String GROUP_ELREVAN_CATEGORY_MENU = "菜单";
    public static String GROUP_ELREVAN_CATEGORY_USERLIST = "用户列表";
    public static String GROUP_ELREVAN_CATEGORY_MINGPAN = "命盘";
    public static String GROUP_ELREVAN_CATEGORY_MINGPANDETAIL = "命盘详解";
    public static String GROUP_ELREVAN_CATEGORY_ZIXUN = "咨询大师";
    public static String GROUP_ELREVAN_CATEGORY_MASTER = "大师赠言";
    //八字排盘
    public static String GROUP_BAZI_CATEGORY = "主页点击";
    public static String GROUP_BAZI_CATEGORY_LIUNIAN = "2017流年";
    /**
     * Same text as GROUP_ELREVAN_CATEGORY_USERLIST, and GROUP_BAZI_CATEGORY_TODAY matches
     * GROUP_XINGZUO_TODAY. Only the group used with them keeps them apart.
     */
    public static String GROUP_BAZI_CATEGORY_UERLIST = "用户列表";
    public static String GROUP_BAZI_CATEGORY_MINGPAN = "先天命盘";
    public static String GROUP_BAZI_CATEGORY_DAYUN = "大运流年";
    /**
     * This text is "流月运程", not the "流月运势" of GROUP_ELREVAN_CATEGORY_LIUYUE, so matching the two
     * sets on this text finds no overlap here.
     */
    public static String GROUP_BAZI_CATEGORY_LIUYUE = "流月运程";
    public static String GROUP_BAZI_CATEGORY_TODAY = "今日运程";
    public static String GROUP_BAZI_CATEGORY_CHARACTER = "性格特征";
    public static String GROUP_BAZI_CATEGORY_FORTUNE = "财运分析";
    public static String GROUP_BAZI_CATEGORY_HEALTH = "健康养生";
    public static String GROUP_BAZI_CATEGORY_BAZI = "八字命运";
    public static String GROUP_BAZI_CATEGORY_CAREER = "事业分析";
    public static String GROUP_BAZI_CATEGORY_MARRIAGE = "婚恋建议";
    //八字新建用户
    public static String GROUP_BAZI_NEWUSER = "新建流程";
    public static String GROUP_BAZI_NEWUSER_NEW = "新建按钮";
    public static String GROUP_BAZI_NEWUSER_SAVE = "保存按钮";
    //八字付费
    public static String GROUP_BAZI_PAY = "付费请求转化";
    public static String GROUP_BAZI_PAY_CAIYUN_CANCEL = "财运分析页面支付取消";
    public static String GROUP_BAZI_PAY_CAIYUN_FAIL = "财运分析页面支付失败";
    public static String GROUP_BAZI_PAY_CAIYUN_REQUEST = "财运分析页面请求支付";
    public static String GROUP_BAZI_PAY_CAIYUN_SUCCESS = "财运分析页面支付成功";
    public static String GROUP_BAZI_PAY_DAYUN_CANCEL = "大运流年页面支付取消";
    public static String GROUP_BAZI_PAY_DAYUN_FAIL = "大运流年页面支付失败";
    public static String GROUP_BAZI_PAY_DAYUN_REQUEST = "大运流年页面请求支付";
    public static String GROUP_BAZI_PAY_DAYUN_SUCCESS = "大运流年页面支付成功";
    public static String GROUP_BAZI_PAY_GANQING_REQUEST = "感情婚姻请求支付";
    public static String GROUP_BAZI_PAY_HUNLIAN_CANCEL = "婚恋页面支付取消";
    public static String GROUP_BAZI_PAY_HUNLIAN_FAIL = "婚恋页面支付失败";
    /**
     * This request text reads "婚恋建议请求支付", while the other three HUNLIAN texts start with "婚恋页面". A
     * search on "婚恋页面" misses the request.
     */
    public static String GROUP_BAZI_PAY_HUNLIAN_REQUEST = "婚恋建议请求支付";
    public static String GROUP_BAZI_PAY_HUNLIAN_SUCCESS = "婚恋页面支付成功";
    public static String GROUP_BAZI_PAY_JIANKANG_CANCEL = "健康养生页面支付取消";
    public static String GROUP_BAZI_PAY_JIANKANG_FAIL = "健康养生页面支付失败";
    public static String GROUP_BAZI_PAY_JIANKANG_REQUEST = "健康养生页面请求支付";
    public static String GROUP_BAZI_PAY_JIANKANG_SUCCESS = "健康养生页面支付成功";
    public static String GROUP_BAZI_PAY_JIEHUNSHIJI_REQUEST = "结婚时机请求支付";
    public static String GROUP_BAZI_PAY_LIANAISHIJI_REQUEST = "恋爱时机请求支付";
    public static String GROUP_BAZI_PAY_LIUYUE_CANCEL = "流月运程页面支付取消";
    public static String GROUP_BAZI_PAY_LIUYUE_FAIL = "流月运程页面支付失败";
    public static String GROUP_BAZI_PAY_LIUYUE_REQUEST = "流月运程页面请求支付";
    public static String GROUP_BAZI_PAY_LIUYUE_SUCCESS = "流月运程页面支付成功";
    public static String GROUP_BAZI_PAY_SHIYE_CANCEL = "事业分析页面支付取消";
    public static String GROUP_BAZI_PAY_SHIYE_FAIL = "事业分析页面支付失败";
    public static String GROUP_BAZI_PAY_SHIYE_REQUEST = "事业分析页面请求支付";
    public static String GROUP_BAZI_PAY_SHIYE_SUCCESS = "事业分析页面支付成功";

    /**
     * The keys from here to ZALROREN_SINIANTANG_INTRO share the "snt_" prefix. Keep it on new keys of
     * this set so they sort and filter together.
     */
    public static String GROUP_ZALROREN_QINGSU_PUBLISH = "snt_publishNewConfide";
    /**
     * Only the first four snt_ keys carry GROUP_ in their field names, so the field names alone
     * don't show which keys belong to this set.
     */
    public static String GROUP_ZALROREN_TANCAN_BUY = "snt_buyPackage";               //购买坛残
    public static String GROUP_ZALROREN_TANCAN_USE = "snt_usePackage";               //使用坛残
    public static String GROUP_ZALROREN_SINIANTANG_ADD_MISSPERSON = "snt_addNewMiss";//添加思念对象
    public static String ZALROREN_MIANHUAI_ENTRY = "snt_enterMissingHall";
    public static String ZALROREN_MIANHUAI_FASHI = "snt_enterFaShiWeb";
    public static String ZALROREN_QINGSU_ENTRY = "snt_enterConfideList";
    /**
     * "snt_addNewMissTry" starts with the text of GROUP_ZALROREN_SINIANTANG_ADD_MISSPERSON
     * ("snt_addNewMiss"), so a prefix match on the shorter value returns both.
     */
    public static String ZALROREN_SINIANTANG_CREATE = "snt_addNewMissTry";
    public static String ZALROREN_SINIANTANG_ENTRY = "snt_enterUserList";
    public static String ZALROREN_SINIANTANG_INTRO = "snt_enterIntroPage";

    /**
     * These three carry GROUP_BOTTOM_TAB_ names but hold whole identifiers ending in "_click", not
     * Chinese texts like the seven earlier fields with that prefix. They share no value with "tap"
     * or the "tap_" keys.
     */
    public static String GROUP_BOTTOM_TAB_GERENYUNSHI= "V962_gerenyunshiTAB_click";
    public static String GROUP_BOTTOM_TAB_MY = "V962_wodeTAB_click";
    public static String GROUP_BOTTOM_TAB_MILICESUAN = "V962_MinglicesuanTAB_click";

    //灵签
    public static String LINGQIAN_GY_JUANCLICK = "gy_juanclick";
    /**
     * Each value is the field name after LINGQIAN_ in lower case, for example LINGQIAN_GY_SUIXI
     * gives "gy_suixi".
     */
    public static String LINGQIAN_GY_JUANKUAN = "gy_juankuan";
    public static String LINGQIAN_GY_SUIXI = "gy_suixi";
    public static String LINGQIAN_GY_ZHUTI = "gy_zhuti";

    //入口
    public static String CALTETOR_MAIN_ENTRY = "ysfd_main_page";
    public static String XUYUANSHU_MAIN_ENTRY = "xuyuanshu_main_page";

    //停留时长
    public static String TIMELENGTH_BAZI = "Lingji_Bazi_TimeLength";
    /**
     * Each value is "Lingji_", then the name after TIMELENGTH_ with only its first letter in upper
     * case, then "_TimeLength". For example, TIMELENGTH_QIFUMINGDENG gives
     * "Lingji_Qifumingdeng_TimeLength".
     */
    public static String TIMELENGTH_DADE = "Lingji_Dade_TimeLength";
    public static String TIMELENGTH_QIFUMINGDENG = "Lingji_Qifumingdeng_TimeLength";
    public static String TIMELENGTH_QIFUTAI = "Lingji_Qifutai_TimeLength";
    public static String TIMELENGTH_ZAIXIANCESUAN = "Lingji_Zaixiancesuan_TimeLength";
    public static String TIMELENGTH_ELREVAN = "Lingji_Elrevan_TimeLength";

    /**
     * From here to the end every field is final except LINGJI_CLICKSHARE_YUNSHI and
     * LINGJI_CLICKSHARE_SUCCESS_YUNSHI. Each MINGPAN_ value is "v996_" plus the rest of its name
     * in lower case, for example MINGPAN_CYZY_CLICK gives "v996_cyzy_click".
     */
    public static final String MINGPAN_MINGPANSHU_RS        = "v996_mingpanshu_rs";
    public static final String MINGPAN_MINGPAN_CLICK        = "v996_mingpan_click";
    public static final String MINGPAN_CYZY_CLICK           = "v996_cyzy_click";
    public static final String MINGPAN_MGZY_CLICK           = "v996_mgzy_click";
    public static final String MINGPAN_ZNZY_CLICK           = "v996_znzy_click";
    public static final String MINGPAN_SYZY_CLICK           = "v996_syzy_click";
    public static final String MINGPAN_YYZY_CLICK           = "v996_yyzy_click";
    /**
     * Each ER_CLICK field repeats one of the five CLICK fields above it with "er" added before
     * "_click", for example "v996_cyzy_click" becomes "v996_cyzyer_click".
     */
    public static final String MINGPAN_CYZYER_CLICK         = "v996_cyzyer_click";
    public static final String MINGPAN_MGZYER_CLICK         = "v996_mgzyer_click";
    public static final String MINGPAN_ZNZYER_CLICK         = "v996_znzyer_click";
    public static final String MINGPAN_SYZYER_CLICK         = "v996_syzyer_click";
    public static final String MINGPAN_YYZYER_CLICK         = "v996_yyzyer_click";
    public static final String MINGPAN_MPFENXIANG_CLICK     = "v996_mpfenxiang_click";
    public static final String YUNSHI_NIANYUNSHI            = "vv996_yunshi_nianyunshi";
    public static final String YUNSHI_RIYUNSHI              = "vv996_yunshi_riyunshi";
    public static final String YUNSHI_YUEYUNSHI             = "vv996_yunshi_yueyunshi";
    public static final String YUNSHI_ZHOUYUNSHI            = "vv996_yunshi_zhouyunshi";
    /**
     * YUNSHI_ names follow no single rule. YUNSHI_RENSHU keeps "yunshi" in its value, while
     * YUNSHI_RIQJBX_CLICK drops it ("v996_riqjbx_click"), so look a key up by its value, not by
     * its name.
     */
    public static final String YUNSHI_RENSHU                = "v996_yunshi_renshu";
    public static final String YUNSHI_RIQJBX_CLICK          = "v996_riqjbx_click";
    public static final String YUNSHI_ZHOUQJBX_CLICK        = "v996_zhouqjbx_click";
    public static final String YUNSHI_RIDB_GUANGGAO_CLICK   = "v996_ridb_guanggao_click";
    public static final String YUNSHI_ZHOU_GUANGGAO_CLICK   = "v996_zhou_guanggao_click";
    public static final String YUNSHI_YUNSHI_FENXIANG_CLICK = "v996_yunshi_fenxiang_click";
    public static final String YUNSHI_CLICK                 = "v996_yunshi_click";
    public static final String WODE_YH_CLICK                = "v996_wode_yh_click";
    //新手
    public static final String XINSHOU_XSLB_LDY_RS          = "v996_xslb_ldy_rs";
    public static final String XINSHOU_XS_BANNER_CLICK      = "v996_xs_banner_click";
    public static final String XINSHOU_XS_MB                = "v996_xs_mb";
    public static final String XINSHOU_XS_MPYD_CLICK        = "v996_xs_mpyd_click";
    public static final String XINSHOU_XS_TXZL_BANNER_CLICK = "v996_xs_txzl_banner_click";
    public static final String XINSHOU_XS_TXZL_CLICK        = "v996_xs_txzl_click";
    public static final String XINSHOU_XS_TXZL_RS           = "v996_xs_txzl_rs";
    public static final String XINSHOU_XS_YHQ_CS            = "v996_xs_yhq_cs";
    /**
     * These three start with an upper-case "V962_", like GROUP_BOTTOM_TAB_GERENYUNSHI, not the
     * lower-case "v996_" of their neighbours. Java's String.equals is case-sensitive, so the case
     * has to be kept exactly.
     */
    public static final String LINGJI_MINGPAN_CLICK         =  "V962_yunshi_mingpan_click"; //我的运势跳转明盘
    public static final String LINGJI_TODAY_YUNSHI_CLICK    =  "V962_yunshi_today_click";   //我的运势跳转今日运势
    /**
     * Differs from YUNSHI_CLICK ("v996_yunshi_click") only in its leading part and case, so the
     * two never compare equal.
     */
    public static final String LINGJI_YUNSHITAB_CLICK       =  "V962_yunshi_click"  ;   //点击我的运势按钮

    /**
     * Each ZHIFUCLICK value is its CLICK partner with "_zhifu" inserted before "_click". This
     * holds for the BAZI and ELREVAN pairs, while the SHENGXIAO unlock key inserts "_jiesuo"
     * instead.
     */
    public static final String BAZI_2018CLICK                            =  "V920_bazipaipan_2018nianyunshi_click";  //八字排盘2018运程点击
    public static final String BAZI_2018_ZHIFUCLICK                      =  "V920_bazipaipan_2018nianyunshi_zhifu_click";  //八字排盘2018运程支付点击

    public static final String ELREVAN_2018CLICK                           =  "V920_elrevan_2018liunianfenxi_click";  //紫薇斗术2018流年分析点击
    public static final String ELREVAN_2018_ZHIFUCLICK                     =  "V920_elrevan_2018liunianfenxi_zhifu_click";  //紫薇斗术2018流年分析支付点击

    public static final String SHENGXIAO_2018CLICK                       =  "V920_2018gounianshengxiao_suoyou_click";  //2018年生肖解锁显示信息
    /**
     * The field ending in _TIP holds Chinese text, not an identifier like the two SHENGXIAO fields
     * around it.
     */
    public static final String SHENGXIAO_2018CLICK_TIP                       =  "2018生肖打开";  //2018年生肖解锁显示信息
    public static final String SHENGXIAO_2018_JIESUOCLICK                =  "V920_2018gounianshengxiao_suoyou_jiesuo_click";  //2018年生肖点击解锁

    /**
     * These two aren't final, unlike the fields around them, so they are read at run time and any
     * code can reassign them.
     */
    public static String LINGJI_CLICKSHARE_YUNSHI                =  "V918_constellation_share_Click";  //星座运程页面主动分享
    public static String LINGJI_CLICKSHARE_SUCCESS_YUNSHI        =  "V918_Success_share_Statistics";   //星座运程页面分享成功

    /**
     * BAZI_YHQ_CLICK's value ends in "_yhq", not "_click", so the suffix of its name is not part
     * of its value.
     */
    public static final String BAZI_YHQ_CLICK                =  "v996_bazi_yhq";
    public static final String BD_YH                         =  "v996_bd_yh";


    /**
     * Each V10010_ field name is its value in upper case, so a value seen in a report maps
     * straight back to its field. New keys in this block need the same rule to keep that.
     */
    public static final String V10010_SHOUYE_MINGZHUXIANGQINGYE                                =  "v10010_shouye_mingzhuxiangqingye";   //名柱详情页曝光点击
    public static final String V10010_SHOUYE_MINGZHUXIANGQINGYE_BAZIPAIPAN                     =  "v10010_shouye_mingzhuxiangqingye_bazipaipan";   //名柱详情页八字排盘点击
    public static final String V10010_SHOUYE_MINGZHUXIANGQINGYE_MINGZHUFENXI                   =  "v10010_shouye_mingzhuxiangqingye_mingzhufenxi";   //名柱详情页名柱分析点击
    public static final String V10010_SHOUYE_YUNSHI_RIYUNSHI                                   =  "v10010_shouye_yunshi_riyunshi";   //首页运势每日运势点击
    public static final String V10010_SHOUYE_YUNSHI_ZHOUYUNSHI                                 =  "v10010_shouye_yunshi_zhouyunshi";   //首页运势每周-每月点击
    public static final String V10010_SHOUYE_XINSHOUYINDAO                                     =  "v10010_shouye_xinshouyindao";   //首页新手引导曝光
    public static final String V10010_SHOUYE_WENTI                                             =  "v10010_shouye_wenti";   //首页手机键盘遮罩提问层曝光
    public static final String V10010_SHOUYE_WENTI_KUAISUTIWEN                                 =  "v10010_shouye_wenti_kuaisutiwen";   //首页手机键盘遮罩提问板块点击
    public static final String V10010_SHOUYE_WENTI_MORE                                        =  "v10010_shouye_wenti_more";
    public static final String V10010_SHOUYE_ZIXUNLAOSHI                                       =  "v10010_shouye_zixunlaoshi";   //首页导航咨询老师点击
    public static final String V10010_SHOUYE_ZIXUNLAOSHI_KUAISUTIWEN                           =  "v10010_shouye_zixunlaoshi_kuaisutiwen";   //首页咨询发起快速提问点击
    public static final String V10010_SHOUYE_ZIXUNLAOSHI_GENGDUOLAOSHI                         =  "v10010_shouye_zixunlaoshi_gengduolaoshi";   //首页咨询更多老师点击
    /**
     * The four WENDA keys extend "v10010_shouye_wenda_" with no bare WENDA key, unlike WENTI,
     * ZIXUNLAOSHI and MINGZHUXIANGQINGYE, which each have one.
     */
    public static final String V10010_SHOUYE_WENDA_KUAISUTIWEN                           =  "v10010_shouye_wenda_kuaisutiwen";   //首页提问快速提问点击
    public static final String V10010_SHOUYE_WENDA_LAOSHITOUXIANG                       =  "v10010_shouye_wenda_laoshitouxiang";   //首页老师头像点击
    public static final String V10010_SHOUYE_WENDA_WOYEXIANGWEN                         =  "v10010_shouye_wenda_woyexiangwen";   //首页提问我也想问点击
    public static final String V10010_SHOUYE_WENDA_HUANYIHUAN                           =  "v10010_shouye_wenda_huanyihuan";   //首页提问换一换点击


}

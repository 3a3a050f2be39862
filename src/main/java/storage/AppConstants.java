/*
 * Shared constants for the app: database and folder names, broadcast action strings, preference
 * keys, and integer codes for reminders, page jumps, rating rules and share targets. Folder names
 * are used by AppCacheStorage to build its subdirectories. The two static methods map a URL to a
 * file path in the image cache. They do this by hashing the URL for the file name, so
 * AppCacheStorage.init must have run before they are called.
 */
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import digest.Md5Utils;

public class AppConstants
{

    /**
     * Not final, so it can be reassigned at runtime, unlike most of the names here.
     */
    public static String DB_NAME = "FJDQ_BASE_DB";    //数据库文件名

    public static final String APP_TYPE = "xiuxingzhe";
    /**
     * Read once, when the class loads, from the external storage root; AppCacheStorage builds its
     * external data path from it.
     */
    public final static String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public final static String MUSIC_ALLDIR_NAME = "music";
    /**
     * Resolves to "music/.cache", a hidden subfolder of the music folder.
     */
    public final static String MUSIC_CACHE_ALLDIR_NAME = MUSIC_ALLDIR_NAME + "/.cache";
    public static final String GUIDE_PREFRENCE = "guide_prefrence";

    public static final String ACTION_USER_AVATAR_CHANGE = "ACTION_xiuxing_user_avatar_change";
    public static final String ACTION_USERDATA_CHANGE = "ACTION_xiuxing_userdata_change";
    public static final String ACTION_DAYTASK_LOCAL_DATA_REFRESH = "ACTION_daytask_local_data_refresh";   //功课列表数据变化

    // 内容类型
    public static String CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

    public static final String JINGWEN_ALLDIR_NAME = "jingwen"; // 经文存放目录
    public static final String CHANYU_ALLDIR_NAME = "chanyu"; // 禅语存放目录
    public static final String JILU_ALLDIR_NAME = "jilu"; // 记录存放目录
    /**
     * Subfolder of the cache directory used by getImageCacheDir and so by getUrlCacheFilePath.
     */
    public static final String IMAGE_CACHE_DIR_NAME = "images"; // 图片缓存目录
    public static final String CACHE_DIR_NAME = "cache"; // 缓存目录
    /**
     * Subfolder of the cache directory used by getDataCacheDir.
     */
    public static final String DATA_CACHE_DIR_NAME = "datas"; // 数据缓存目录
    public static final String IS_LOGIN_IN_FIRST = "is_login_in_first";
    public static final String XIUXING_NOTIFICATION = "xiuxing_notification"; // 闹钟
    public static final String ALARM_NOTIFICATION = "alarm_notification"; // 闹钟

    public static final String ACTION_MEDIA_SCANNER_SCAN_DIR = "android.intent.action.MEDIA_SCANNER_SCAN_DIR";

    // ====================下面是用户区=======================
    public static final String WORK_LOCAL_USERDATA_FILE_NAME = "basedata"; // 本地用户资料名称

    // 功课提醒
    public static final String LIFE_REMIND_SETTINGS = "life_setting";
    public static final String HOLIDAY_REMIND_SETTINGS = "holiday_setting";
    public static final String USERINFO = "userinfo";
    // 提醒重复方式
    public static final String[] remind = {"\u63d0\u9192\u4e00\u6b21", "\u6bcf\u5929\u91cd\u590d", "\u6bcf\u5468\u91cd\u590d"};
    /**
     * Reminder kind codes, numbered 0 to 3.
     */
    public static final int REMIND_LIFO = 0;
    public static final int REMIND_CHANZUO = 1;
    public static final int REMIND_ZAOKE = 2;
    public static final int REMIND_WANKE = 3;
//===================下面是灵签区===============================

    //跳转目标页面
    public static final int GO_FANYING = 1;
    public static final int GO_DALTEVEL = 2;
    public static final int GO_WENKU = 3;
    public static final int GO_SHENFODIAN = 4;
    public static final int GO_FUBI = 5;
    public static final int GO_PELRANOR_GIFT = 6;

    public static final String INTENT_JUMP_QDL = "intent_jump_qiandenglou";    //跳转到千灯楼

    public static final String LINGJI_KEY_PAY_ORDER = "pay_order";    //已支付订单号
    public static final String LINGJI_KEY_NOPAY_ORDER = "nopay_order";    //未支付订单号

    public static final String SONGKE_BAOKU_NEW = "songke_baoku_new";    //宝库是否有更新
    public static final String DALTEVEL_NEW = "daltevel_new";    //坐禅是否有更新

    //==================以下是好评相关===========================
    public static final String APPKEY = "YOUR_APP_KEY";

    //每个板块的好评规则id
    public static final String HAOPING_RULE_FANYING = "fanyin_";
    public static final String HAOPING_RULE_DALTEVEL = "daltevel_";
    public static final String HAOPING_RULE_WENKU = "wenku_";
    public static final String HAOPING_RULE_QIFUTAI_SHARE = "fenxiang";

    /**
     * Group ids; each pairs with the HAOPING_RULE_GP_ID_ string of the same suffix below, with the
     * minus sign spelled MINUS in the name.
     */
    public static final int HAOPING_GP_ID_71 = 71;
    //增福祥
    public static final int HAOPING_GP_ID_109 = 109;
    //缴纳府币
    public static final int HAOPING_GP_ID_MINUS_71 = -71;

    //成功规则id
    public static final String HAOPING_RULE_GP_ID_71 = "comment10dijinglian";
    //增福祥
    public static final String HAOPING_RULE_GP_ID_109 = "comment20zengfuxiang";
    //缴纳府币
    public static final String HAOPING_RULE_GP_ID_MINUS_71 = "comment100fubi";
    /****************************佛堂分享**************************************/
    //佛堂分享key
    public static final String SHARE_URL_KEY = "share_url_key";
    public static final String SHARE_URL = "http://a.app.qq.com/o/simple.jsp?pkgname=oms.mmc.fortunetelling.fojingdaquan";
    //分享到
    public static final int SHARE_WEIXIN = 1;

    public static final int SHARE_WEIXIN_MOMENT = 2;

    public static final int SHARE_SINA = 3;

    public static final int SHARE_QQ = 4;
    public static final int SHARE_QQ_ZONE = 5;
    /****************************佛堂分享**************************************/
    /***************************供养神灵排行榜入口***********************************************/
    public final static int GOD_LIST_REQUEST_CODE = 100;

    /**
     * Extra keys for passing the rank type and god id to the ranking screen.
     */
    public static final String RANK_TYPE="type";
    public static final String RANK_GOD_ID="god_id";
    /***************************供养神灵排行榜入口***********************************************/

    public static final String getUrlCacheFilePath(Context context, String url)
    {
        String fileName = getUrlFileName(url);
        File cacheDir = AppCacheStorage.getImageCacheDir();
        File file = new File(cacheDir, fileName);
        return file.getAbsolutePath();
    }

    public static final String getUrlFileName(String url)
    {
        // Hashing turns any URL, including its slashes and query characters, into a fixed-length
        // name safe for a single file name.
        return Md5Utils.getMD5Str(url);
    }

}

/*
 * Holds the constants shared across this package: string keys, request codes, integer ids, web
 * links, a database name and tables of Android resource ids, plus three lookup methods. Every
 * member is static, so callers read them through the class without making an instance. The four
 * daXian tables each hold 18 resource ids in the same order, so one index picks a matching name,
 * work, effect and introduction. The Integer[] tables are public and not final, so they act as
 * process-wide state that any caller can reassign or edit. The lookup methods return one fixed
 * drawable each, whatever arguments they are given.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.content.Context;

import oms.mmc.lingji.plug.R;

public class QifutaiConstants {
    /**
     * Plain string constants; code that matches on them compares the literal text, so two fields
     * with equal text would be treated as the same key.
     */
    public static final String QIFUTAI_FIRST_BELT_LIGHT = "QIFUTAI_FIRST_BELT_LIGHT";
    public static final String QIFUTAI_GOD_DATA_VERSION = "QIFUTAI_GOD_DATA_VERSION";
    public static final String QIFUTAI_LAMP_DATA_VERSION = "QIFUTAI_LAMP_DATA_VERSION";
    public static final String QIFUTAI_GONGPING_DATA_VERSION = "QIFUTAI_GONGPING_DATA_VERSION";
    public static final String LINGJI_QIFUTAI_GUIDE = "lingji_qifutai_guide_v2";

    public static final String LINGJI_QIFUTAI_GONGFENG_DAY = "lingji_qifutai_gongfeng_day";
    public static final String LINGJI_QIFUTAI_OLD_SHENTAIDATA = "lingji_qifutai_old_shentaidata";
    public static final String LINGJI_QIFUTAI_OLD_XIANDATA = "lingji_qifutai_old_xiandata";
    public static final String LINGJI_QIFUTAI_OLD_DATA = "lingji_qifutai_old_data";

    /**
     * The literal ends in "_1", so it differs from its field name; the literal is what any
     * comparison sees.
     */
    public static final String QIFUTAI_LAST_CHECK_BASE_DATA = "QIFUTAI_LAST_CHECK_BASE_DATA_1";
    public static final String QIFUTAI_LAST_CHECK_BASE_LAMP_DATA = "qifutai_last_check_base_lamp_data";

    public static final String QIFUTAI_IS_FANTI = "QIFUTAI_IS_FANTI";
    public static final String QIFUTAI_GONGFENG_IS_STOP = "QIFUTAI_GONGFENG_IS_STOP";

    /**
     * Short camelCase literals, unlike the upper-case keys above. They must stay distinct from
     * each other so lookups by text stay unambiguous.
     */
    public static final String USER_ID = "userId";
    public static final String GOD_ID = "godId";
    public static final String WISHTYPE = "wishType";
    public static final String WISH_CONTENT = "wishContent";

    public static final String WISH_ID = "wishId";
    public static final String USER_LAMP = "userLamp";
    public static final String USERGOD_ID = "usergodId";

    /**
     * A compile-time constant, so its value is inlined into every class that reads it, and
     * changing it requires recompiling those classes.
     */
    public static final int QIFUTAI_OFFERID_NEWYEAR_GIFT = 155;

    /**
     * The five request codes 99, 100, 101, 150 and 200 are all different, so any code that
     * branches on a returned code can tell each request apart.
     */
    public static final int REQUEST_WRITE_WISH = 99;
    public static final int REQUEST_GOD_AND_WISH = 100;
    public static final int REQUEST_HUANYUAN = 101;
    public static final int REQUEST_RE_WISH = 150;
    public static final int REQUEST_CLICK_A_GOD = 200;

    public static final String QIFUTAI_WISH_NOTICE_SIGN = "QIFUTAI_WISH_NOTICE_SIGN";
    public static final String QIFUTAI_PEACE_TIME = "QIFUTAI_PEACE_TIME";
    public static final String QIFUTAI_PRIZE_RECORD = "QIFUTAI_PRIZE_RECORD";
    public static final String QIFUTAI_ADD_GOD_TIME = "QIFUTAI_ADD_GOD_TIME";

    public static final String QIFUTAI_LOCALPUSH = "qifutai_localpush";
    public static final String QIFUTAI_LAST_DAXIAN_INDEX = "qifutai_last_daxian_index";
    /**
     * The literal ends in "2" and is not a plain copy of its field name; keep the literal when
     * renaming the field.
     */
    public static final String QIFUTAI_LAST_DAXIAN_NAME = "qifutai_last_daxian_name2";
    public static final String QIFUTAI_LAST_DAXIAN_TIME = "qifutai_last_daxian_time";
    public static final String QIFUTAI_LAST_DAXIAN_TOTAL_DAY = "qifutai_last_daxian_total_day";
    public static final String QIFUTAI_LAST_DAXIAN_CONTINUE_DAY = "qifutai_last_daxian_continue_day";

    public static final String QIFUTAI_LAST_DAXIAN_TYPE = "qifutai_last_daxian_type";
    public static final String QIFUTAI_LAST_DAXIAN_URL = "qifutai_last_daxian_url";

    /**
     * Each of these six literals carries the "_v7" suffix, which the field names leave out.
     */
    public static final String QIFUTAI_XIANGLUPOINT_WIDTH = "qifutai_xiangLuPoint_width_v7";
    public static final String QIFUTAI_XIANGLUPOINT_HEIGHT = "qifutai_xiangLuPoint_height_v7";
    public static final String QIFUTAI_DENGPOINT_WIDTH = "qifutai_dengPoint_width_v7";
    public static final String QIFUTAI_DENGPOINT_HEIGHT = "qifutai_dengPoint_height_v7";
    public static final String QIFUTAI_LAZHUPOINT_WIDTH = "qifutai_laZhuPoint_width_v7";
    public static final String QIFUTAI_LAZHUPOINT_HEIGHT = "qifutai_laZhuPoint_height_v7";

    public static final String QIFUTA_LAST_MENGDENGNAME = "qifuta_last_mengdengname";

    /**
     * Fixed web links kept as compile-time constants. Like every static final String here, they
     * are copied into calling classes when those classes are compiled.
     */
    public static final String QIFUTAI_WEB_URL01 = "http://tests.vendor.example/Jianpi?channel=lingjimiaosuan;";
    public static final String QIFUTAI_WEB_URL02 = "http://tests.vendor.example/baziyunshi?channel=lingjimiaosuan";
    public static final String QIFUTAI_WEB_URL03 = "http://tests.vendor.example/Zhouyi?channel=lingjimiaosuan";
    public static final String QIFUTAI_WEB_URL04 = "http://tests.vendor.example/Hlsg?channel=lingjimiaosuan";
    public static final String QIFUTAI_WEB_URL05 = "http://tests.vendor.example/Taohua?channel=lingjimiaosuan";
    public static final String QIFUTAI_WEB_URL06 = "http://tests.vendor.example/Wealth?channel=lingjimiaosuan";
    public static final String QIFUTAI_WEB_URL07 = "http://tests.vendor.example/?channel=lingjimiaosuan";

    /**
     * The five id values 179, 5, 71, 73 and 75 are all different, so a switch or equality check on
     * them picks exactly one case.
     */
    public static final int ID_HEAD_XIANG = 179;    //头香
    public static final int ID_WU_CAIGOD = 5;
    public static final int ID_WEN_CAIGOD = 71;
    public static final int ID_FU_CAIGOD = 73;
    public static final int ID_PIAN_CAIGOD = 75;    //偏财神


    /**
     * Several of these links share the same text, so equality checks between them can be true even
     * though the field names differ.
     */
    public static final String QIFUTAI_WEB_SHOP_URL00 = "http://shop.vendor.example/shop/product/178.html";
    public static final String QIFUTAI_WEB_SHOP_URL01 = "http://shop.vendor.example/shop/product/339.html";
    public static final String QIFUTAI_WEB_SHOP_URL02 = "http://shop.vendor.example/shop/product/178.html";
    public static final String QIFUTAI_WEB_SHOP_URL03 = "http://shop.vendor.example/shop/product/323.html";
    public static final String QIFUTAI_WEB_SHOP_URL04 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL05 = "http://shop.vendor.example/shop/product/198.html";
    public static final String QIFUTAI_WEB_SHOP_URL06 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL07 = "http://shop.vendor.example/shop/product/131.html";
    public static final String QIFUTAI_WEB_SHOP_URL08 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL09 = "http://shop.vendor.example/shop/product/541.html";
    public static final String QIFUTAI_WEB_SHOP_URL10 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL11 = "http://shop.vendor.example/shop/product/131.html";
    public static final String QIFUTAI_WEB_SHOP_URL12 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL13 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL14 = "http://shop.vendor.example/shop/product/90.html";
    public static final String QIFUTAI_WEB_SHOP_URL15 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL16 = "http://shop.vendor.example/shop/product/176.html";
    public static final String QIFUTAI_WEB_SHOP_URL17 = "http://shop.vendor.example/shop/product/176.html";

    /**
     * A single name string. Every use of this constant refers to the same text, so changing the
     * literal changes the name in every place that uses it.
     */
    public static final String DB_NAME = "QIFUTAI_DB";

    /**
     * Three string ids paired by index with guideImages below: index 0 pairs guide_text1 with
     * first_guide1, index 1 pairs text2 with guide2, and index 2 pairs text4 with guide4.
     */
    public static Integer[] guideTexts = {R.string.qifu_guide_text1, R.string.qifu_guide_text2, R.string.qifu_guide_text4};
    public static Integer[] guideImages = {R.drawable.lingji_qifutai_first_guide1, R.drawable.lingji_qifutai_first_guide2,
            R.drawable.lingji_qifutai_first_guide4};


    /**
     * Two ids: index 0 is the checked drawable and index 1 the unchecked one, so a caller can
     * choose an index from a boolean.
     */
    public static Integer[] guidepoints = {R.drawable.lingji_qifutai_guide_check_true, R.drawable.lingji_qifutai_guide_check_false};

    /**
     * Four ids, three of which are light_content_01, so indices 0, 2 and 3 give the same string
     * and only index 1 differs.
     */
    public static Integer[] LightContents = {R.string.light_content_01, R.string.light_content_02, R.string.light_content_01,
            R.string.light_content_01};
    /**
     * 18 entries, from name_00 to name_17, so valid indices run from 0 to 17. An index of 18 or
     * more throws ArrayIndexOutOfBoundsException.
     */
    public static Integer[] daXianNames = {R.string.qifu_daxian_name_00, R.string.qifu_daxian_name_01,
            R.string.qifu_daxian_name_02, R.string.qifu_daxian_name_03, R.string.qifu_daxian_name_04,
            R.string.qifu_daxian_name_05, R.string.qifu_daxian_name_06, R.string.qifu_daxian_name_07,
            R.string.qifu_daxian_name_08, R.string.qifu_daxian_name_09, R.string.qifu_daxian_name_10,
            R.string.qifu_daxian_name_11, R.string.qifu_daxian_name_12, R.string.qifu_daxian_name_13,
            R.string.qifu_daxian_name_14, R.string.qifu_daxian_name_15, R.string.qifu_daxian_name_16,
            R.string.qifu_daxian_name_17};

    /**
     * Parallel to daXianNames: entry i is work_i for the name at the same i. Any added entry must
     * be added to all four tables at the same position.
     */
    public static Integer[] daXianWorks = {R.string.qifu_daxian_work_00, R.string.qifu_daxian_work_01,
            R.string.qifu_daxian_work_02, R.string.qifu_daxian_work_03, R.string.qifu_daxian_work_04,
            R.string.qifu_daxian_work_05, R.string.qifu_daxian_work_06, R.string.qifu_daxian_work_07,
            R.string.qifu_daxian_work_08, R.string.qifu_daxian_work_09, R.string.qifu_daxian_work_10,
            R.string.qifu_daxian_work_11, R.string.qifu_daxian_work_12, R.string.qifu_daxian_work_13,
            R.string.qifu_daxian_work_14, R.string.qifu_daxian_work_15, R.string.qifu_daxian_work_16,
            R.string.qifu_daxian_work_17};

    /**
     * Also 18 entries in the same order, effect_00 to effect_17, so effect i goes with name i.
     */
    public static Integer[] daXianEffect = {R.string.qifu_daxian_effect_00, R.string.qifu_daxian_effect_01,
            R.string.qifu_daxian_effect_02, R.string.qifu_daxian_effect_03, R.string.qifu_daxian_effect_04,
            R.string.qifu_daxian_effect_05, R.string.qifu_daxian_effect_06, R.string.qifu_daxian_effect_07,
            R.string.qifu_daxian_effect_08, R.string.qifu_daxian_effect_09, R.string.qifu_daxian_effect_10,
            R.string.qifu_daxian_effect_11, R.string.qifu_daxian_effect_12, R.string.qifu_daxian_effect_13,
            R.string.qifu_daxian_effect_14, R.string.qifu_daxian_effect_15, R.string.qifu_daxian_effect_16,
            R.string.qifu_daxian_effect_17};

    /**
     * The fourth parallel table, introduce_00 to introduce_17, again 18 entries that line up by
     * index with the three tables above.
     */
    public static Integer[] daXianIntroduces = {R.string.qifu_daxian_introduce_00,
            R.string.qifu_daxian_introduce_01,
            R.string.qifu_daxian_introduce_02,
            R.string.qifu_daxian_introduce_03,
            R.string.qifu_daxian_introduce_04,
            R.string.qifu_daxian_introduce_05,
            R.string.qifu_daxian_introduce_06,
            R.string.qifu_daxian_introduce_07,
            R.string.qifu_daxian_introduce_08,
            R.string.qifu_daxian_introduce_09,
            R.string.qifu_daxian_introduce_10,
            R.string.qifu_daxian_introduce_11,
            R.string.qifu_daxian_introduce_12,
            R.string.qifu_daxian_introduce_13,
            R.string.qifu_daxian_introduce_14,
            R.string.qifu_daxian_introduce_15,
            R.string.qifu_daxian_introduce_16,
            R.string.qifu_daxian_introduce_17};

    /**
     * 13 entries, so valid indices run from 0 to 12. The entries follow the order of the numbers
     * in their resource names.
     */
    public static Integer[] XuYuanDayStr = {R.string.qifu_xuyuan_day0, R.string.qifu_xuyuan_day7, R.string.qifu_xuyuan_day14,
            R.string.qifu_xuyuan_day21, R.string.qifu_xuyuan_day28, R.string.qifu_xuyuan_day35, R.string.qifu_xuyuan_day42,
            R.string.qifu_xuyuan_day49, R.string.qifu_xuyuan_day56, R.string.qifu_xuyuan_day63, R.string.qifu_xuyuan_day70,
            R.string.qifu_xuyuan_day77, R.string.qifu_xuyuan_day81};
    /**
     * An int constant of 14, four fewer than the 18 entries in each daXian table. Because it is
     * static final, it is inlined at compile time.
     */
    public static final int oldDaXianCount = 14;

    /**
     * A nested static class that only groups string constants, so its fields are reached as
     * QifutaiConstants.UmEvents.NAME.
     */
    public static class UmEvents {
        /**
         * Every constant below is this prefix joined to a suffix. For example, UM_WALLET_CK
         * becomes "V991_qifuqianbao_click".
         */
        public static final String BASE_VERSION = "V991_";
        /**
         * Both parts are compile-time constants, so the joined string is built by the compiler and
         * inlined into callers, not built at run time.
         */
        public static final String UM_HEAD_XIANG_CK = BASE_VERSION + "qifutouzhuxiang_click";
        public static final String UM_WALLET_CK = BASE_VERSION + "qifuqianbao_click";

        /**
         * Changing BASE_VERSION changes all seven names at once, but classes compiled earlier keep
         * the old text until they are recompiled.
         */
        public static final String UM_PIGYEAR_SHARE_CK = BASE_VERSION + "fenxianye";
        public static final String UM_PIGYEAR_ERDBAG_CK = BASE_VERSION + "hongbao_click";
        public static final String UM_LIBAO_TCAN_CK = BASE_VERSION + "libaotaocan_click";
        public static final String UM_PIGYEAR_CAIYUN_GET = BASE_VERSION + "libaotaocan_cailibaolingqu_click";
        public static final String UM_PIGYEAR_HEAD_XIANG_GET = BASE_VERSION + "libaotaocan_xianglingqu_click";
        public static final String UM_PIGYEAR_LIBAO_CK = BASE_VERSION + "libaoICON_click";
        public static final String UM_PIGYEAR_TC = BASE_VERSION + "xinniantanchuang";

    }

    /**
     * Neither context nor index is read, so for example index 0 and index 7 both return
     * R.drawable.gp_0. Callers get a valid drawable id even for an index outside any table.
     */
    public static int getGongPingId(Context context, int index) {
        return R.drawable.gp_0;
    }


    /**
     * Returns the same drawable as getGongPingId. The context and index are not read, so any value
     * is accepted, including a null context.
     */
    public static int getGongPingIdGao(Context context, int index) {
        return R.drawable.gp_0;
    }

    //获取神像ID
    public static int getGodRid(Context context, int godId) {
        // The result depends on no argument: every godId, such as 5 or 179, gives
        // R.drawable.qifu_qingxian.
        return R.drawable.qifu_qingxian;
    }

}

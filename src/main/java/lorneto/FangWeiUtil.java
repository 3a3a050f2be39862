/*
 * Turns compass readings into one of eight directions and relates each direction to a BaZhai and
 * to that BaZhai's table of FangWei. A degree goes through getFangXiang or getFangXiangStr into a
 * 45-degree sector; getBaZhai maps a FangXiang to the BaZhai whose FUWEI slot lies opposite it;
 * and the static tables, indexed by FangXiang value, give the FangWei for each direction of a
 * BaZhai, which isLuck then classifies. getItemPay and getDegreeOriente are separate helpers keyed
 * by strings. The tables are shared static state filled once in the static initializer.
 */
package lorneto;

import com.velviria.huangli.impl.CommonData;
import com.velviria.huangli.util.LorneToPayState;

import almanac.AlmanacTextProvider;

public class FangWeiUtil implements AlmanacTextProvider {
    /**
     * These are the strings returned by getFangXiangStr and accepted by getDegreeOriente, one per
     * 45-degree sector.
     */
    public static final String KEY_NORTH = "north";
    public static final String KEY_NORTHEAST = "northeast";
    public static final String KEY_EAST = "east";
    public static final String KEY_SOUTHEAST = "southeast";
    public static final String KEY_SOUTH = "south";
    public static final String KEY_SOUTHWEST = "southwest";
    public static final String KEY_WEST = "west";
    public static final String KEY_NORTHWEST = "northwest";

    /**
     * Equals half of one 45-degree sector, which is the offset of each sector edge from the
     * centres 0, 45, 90 and so on up to 315.
     */
    public static final float DEG = 22.5f;

    public static final String ROOM_BALCONY = "balcony";
    public static final String ROOM_BEDROOM = "bedroom";
    public static final String ROOM_GATE = "gate";
    public static final String ROOM_KITCHEN = "kitchen";
    public static final String ROOM_RESTAURANT = "restaurant";
    public static final String ROOM_SALOON = "saloon";
    public static final String ROOM_STUDY = "study";
    public static final String ROOM_WASHROOM = "washroom";

    /**
     * Returns the shared table for the BaZhai itself: nine slots, with slot 0 INVALID. Any other
     * BaZhai, such as INVALID, gives null, and a null argument throws NullPointerException from
     * the enum switch.
     */
    public static CommonData.FangWei[] getFangWei(CommonData.BaZhai bazhai) {
        switch (bazhai) {
            case KAN:
                return kanWeis;
            case KEN:
                return kenWeis;
            case ZHEN:
                return zhenWeis;
            case XUN:
                return xunWeis;
            case LI:
                return liWeis;
            case KUN:
                return kunWeis;
            case DUI:
                return duiWeis;
            case QIAN:
                return qianWeis;
            default:
                return null;
        }
    }

    /**
     * Only LI is handled, by passing the FangWei's numeric value to FangXiang.valueOf; every other
     * BaZhai yields FangXiang.INVALID.
     */
    public static CommonData.FangXiang getFangXiang(CommonData.BaZhai bazhai, CommonData.FangWei fangWei) {
        switch (bazhai) {
            case LI:
                return CommonData.FangXiang.valueOf(fangWei.getValue());
            default:
                return CommonData.FangXiang.INVALID;
        }
    }

    /**
     * Indexes the BaZhai's table with fangxiang.getValue(), so slot 1 is north and slot 8 is
     * northwest, following the table rows. A value outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException. An unhandled BaZhai gives FangWei.INVALID, not the null that
     * the one-argument overload returns.
     */
    public static CommonData.FangWei getFangWei(CommonData.BaZhai bazhai, CommonData.FangXiang fangxiang) {
        switch (bazhai) {
            case KAN:
                return kanWeis[fangxiang.getValue()];
            case KEN:
                return kenWeis[fangxiang.getValue()];
            case ZHEN:
                return zhenWeis[fangxiang.getValue()];
            case XUN:
                return xunWeis[fangxiang.getValue()];
            case LI:
                return liWeis[fangxiang.getValue()];
            case KUN:
                return kunWeis[fangxiang.getValue()];
            case DUI:
                return duiWeis[fangxiang.getValue()];
            case QIAN:
                return qianWeis[fangxiang.getValue()];
            default:
                return CommonData.FangWei.INVALID;
        }
    }

    /**
     * Each direction maps to the BaZhai whose FUWEI slot is the opposite direction: NORTH gives
     * LI, and liWeis holds FUWEI in slot 5, south; SOUTH gives KAN, with FUWEI in slot 1, north.
     */
    public static CommonData.BaZhai getBaZhai(CommonData.FangXiang fangXiang) {
        switch (fangXiang) {
            case NORTH:
                return CommonData.BaZhai.LI;
            case NORTH_EAST:
                return CommonData.BaZhai.KUN;
            case EAST:
                return CommonData.BaZhai.DUI;
            case SOUTH_EAST:
                return CommonData.BaZhai.QIAN;
            case SOUTH:
                return CommonData.BaZhai.KAN;
            case SOUTH_WEST:
                return CommonData.BaZhai.KEN;
            case WEST:
                return CommonData.BaZhai.ZHEN;
            case NORTH_WEST:
                return CommonData.BaZhai.XUN;
            default:
                return CommonData.BaZhai.INVALID;
        }
    }

    /**
     * A degree outside 0 to 360, or NaN, becomes FangXiang.INVALID and then BaZhai.INVALID. For
     * example, 100 is EAST, which maps to DUI.
     */
    public static CommonData.BaZhai getBaZhai(float deg) {
        return getBaZhai(getFangXiang(deg));
    }

    /**
     * Splits the circle into eight 45-degree sectors centred on multiples of 45, each closed at
     * its lower edge; north wraps round and includes both 0 and 360. For example, 100 falls in
     * 67.5 to 112.5 and gives east. Unlike getFangXiang there is no invalid result: negatives,
     * values above 360 and NaN fail every test and reach the final branch, giving northwest.
     */
    public static String getFangXiangStr(float deg) {
        if (337.5f <= deg && deg <= 360f || 0 <= deg && deg < 22.5f) { //北
            return KEY_NORTH;
        } else if (22.5f <= deg && deg < 67.5f) { //东北
            return KEY_NORTHEAST;
        } else if (67.5f <= deg && deg < 112.5f) { //东
            return KEY_EAST;
        } else if (112.5f <= deg && deg < 157.5f) { // 东南
            return KEY_SOUTHEAST;
        } else if (157.5f <= deg && deg < 202.5f) { // 南
            return KEY_SOUTH;
        } else if (202.5f <= deg && deg < 247.5f) { // 西南
            return KEY_SOUTHWEST;
        } else if (247.5f <= deg && deg < 292.5f) { // 西
            return KEY_WEST;
        } else {  // 西北
            return KEY_NORTHWEST;
        }
    }

    /**
     * Uses the same sectors as getFangXiangStr, but the northwest branch is bounded too, so only a
     * degree outside 0 to 360, or NaN, reaches FangXiang.INVALID. For example, 337.4 is NORTH_WEST
     * and 337.5 is NORTH.
     */
    public static CommonData.FangXiang getFangXiang(float deg) {
        if (337.5f <= deg && deg <= 360f || 0 <= deg && deg < 22.5f) { //北
            return CommonData.FangXiang.NORTH;
        } else if (22.5f <= deg && deg < 67.5f) { //东北
            return CommonData.FangXiang.NORTH_EAST;
        } else if (67.5f <= deg && deg < 112.5f) { //东
            return CommonData.FangXiang.EAST;
        } else if (112.5f <= deg && deg < 157.5f) { // 东南
            return CommonData.FangXiang.SOUTH_EAST;
        } else if (157.5f <= deg && deg < 202.5f) { // 南
            return CommonData.FangXiang.SOUTH;
        } else if (202.5f <= deg && deg < 247.5f) { // 西南
            return CommonData.FangXiang.SOUTH_WEST;
        } else if (247.5f <= deg && deg < 292.5f) { // 西
            return CommonData.FangXiang.WEST;
        } else if (292.5f <= deg && deg < 337.5f){  // 西北
            return CommonData.FangXiang.NORTH_WEST;
        }
        return CommonData.FangXiang.INVALID;
    }

    /**
     * Per-BaZhai tables, assigned once in the static initializer and returned directly by
     * getFangWei(BaZhai).
     */
    public static final CommonData.FangWei[] kanWeis;
    public static final CommonData.FangWei[] kenWeis;
    public static final CommonData.FangWei[] zhenWeis;
    public static final CommonData.FangWei[] xunWeis;
    public static final CommonData.FangWei[] liWeis;
    public static final CommonData.FangWei[] kunWeis;
    public static final CommonData.FangWei[] duiWeis;
    public static final CommonData.FangWei[] qianWeis;

    static {
        // Each table has nine slots: slot 0 is INVALID, then north clockwise to northwest. Every
        // table holds each of the eight FangWei exactly once. FUWEI sits in slot 1 for kan through
        // slot 8 for qian, following the order in which the tables are declared, so isLuck is true
        // for exactly four directions of each BaZhai.
        kanWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  // 不合法方位
                CommonData.FangWei.FUWEI,   //北，复位
                CommonData.FangWei.WUGUI,  //东北，五鬼
                CommonData.FangWei.TIANYI,  //东，天医
                CommonData.FangWei.SHENGQI, //东南，生气
                CommonData.FangWei.YANNIAN, //南，延年
                CommonData.FangWei.JUEMING, //西南，绝命
                CommonData.FangWei.HUOHAI,  //西，祸害
                CommonData.FangWei.LIUSHA   //西北，六煞
        };

        kenWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.WUGUI,   //北，五鬼
                CommonData.FangWei.FUWEI,   //东北，复位
                CommonData.FangWei.LIUSHA,  //东，六煞
                CommonData.FangWei.JUEMING, //东南，绝命
                CommonData.FangWei.HUOHAI,  //南，祸害
                CommonData.FangWei.SHENGQI, //西南，生气
                CommonData.FangWei.YANNIAN, //西，延年
                CommonData.FangWei.TIANYI   //西北,天医
        };

        zhenWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.TIANYI,  //北，天医
                CommonData.FangWei.LIUSHA,  //东北，六煞
                CommonData.FangWei.FUWEI,   //东，复位
                CommonData.FangWei.YANNIAN, //东南，延年
                CommonData.FangWei.SHENGQI, //南,生气
                CommonData.FangWei.HUOHAI,  //西南,祸害
                CommonData.FangWei.JUEMING, //西，绝命
                CommonData.FangWei.WUGUI    //西北，五鬼
        };

        xunWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.SHENGQI, //北，生气
                CommonData.FangWei.JUEMING, //东北，绝命
                CommonData.FangWei.YANNIAN, //东，延年
                CommonData.FangWei.FUWEI,   //东南，复位
                CommonData.FangWei.TIANYI,  //南，天医
                CommonData.FangWei.WUGUI,   //西南，五鬼
                CommonData.FangWei.LIUSHA,  //西，六煞
                CommonData.FangWei.HUOHAI   //西北，祸害
        };

        liWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.YANNIAN, //北，延年
                CommonData.FangWei.HUOHAI,  //东北，祸害
                CommonData.FangWei.SHENGQI, //东，生气
                CommonData.FangWei.TIANYI,  //东南，天医
                CommonData.FangWei.FUWEI,   //南，复位
                CommonData.FangWei.LIUSHA,  //西南，六煞
                CommonData.FangWei.WUGUI,   //西，五鬼
                CommonData.FangWei.JUEMING  //西北，绝命
        };

        kunWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.JUEMING, //北，绝命
                CommonData.FangWei.SHENGQI, //东北，生气
                CommonData.FangWei.HUOHAI,  //东，祸害
                CommonData.FangWei.WUGUI,   //东南，五鬼
                CommonData.FangWei.LIUSHA,  //南，六煞
                CommonData.FangWei.FUWEI,   //西南，复位
                CommonData.FangWei.TIANYI,  //西，天医
                CommonData.FangWei.YANNIAN  //西北，延年
        };

        duiWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.HUOHAI,  //北，祸害
                CommonData.FangWei.YANNIAN, //东北，延年
                CommonData.FangWei.JUEMING, //东，绝命
                CommonData.FangWei.LIUSHA,  //东南，六煞
                CommonData.FangWei.WUGUI ,  //南，五鬼
                CommonData.FangWei.TIANYI,  //西南，天医
                CommonData.FangWei.FUWEI,   //西，复位
                CommonData.FangWei.SHENGQI  //西北，生气
        };

        qianWeis = new CommonData.FangWei[]{
                CommonData.FangWei.INVALID,  //不合法方位
                CommonData.FangWei.LIUSHA,  //北，六煞
                CommonData.FangWei.TIANYI,  //东北，天医
                CommonData.FangWei.WUGUI,   //东，五鬼
                CommonData.FangWei.HUOHAI,  //东南，祸害
                CommonData.FangWei.JUEMING, //南，绝命
                CommonData.FangWei.YANNIAN, //西南，延年
                CommonData.FangWei.SHENGQI, //西，生气
                CommonData.FangWei.FUWEI    //西北，复位
        };
    }

    /**
     * True for the four FangWei TIANYI, SHENGQI, YANNIAN and FUWEI; INVALID and the other four
     * give false, and null throws NullPointerException.
     */
    public static boolean isLuck(CommonData.FangWei fangWei) {
        switch (fangWei) {
            case TIANYI:
            case SHENGQI:
            case YANNIAN:
            case FUWEI:
                return true;
            default:
                return false;
        }
    }

    /**
     * Keys pair up into four groups: mAtomItem entries 0 and 1 read itemPays[0], 2 and 3 read
     * itemPays[1], and so on up to 6 and 7, which read itemPays[3]. A key equal to mAtomItem[5]
     * returns itemPays[2]; a key matching none returns false. itemPays needs an entry at the
     * matched group's index.
     */
    public static boolean getItemPay(boolean[] itemPays, String key) {
        if (LorneToPayState.mAtomItem[0].equals(key) || LorneToPayState.mAtomItem[1].equals(key)) {
            return itemPays[0];
        } else if (LorneToPayState.mAtomItem[2].equals(key) || LorneToPayState.mAtomItem[3].equals(key)) {
            return itemPays[1];
        } else if (LorneToPayState.mAtomItem[4].equals(key) || LorneToPayState.mAtomItem[5].equals(key)) {
            return itemPays[2];
        } else if (LorneToPayState.mAtomItem[6].equals(key) || LorneToPayState.mAtomItem[7].equals(key)) {
            return itemPays[3];
        } else {
            return false;
        }
    }

    /**
     * Returns the centre of the key's sector, so getFangXiangStr(getDegreeOriente(k)) gives back k
     * for each of the eight keys; for example, 315 lands in the final northwest branch. A string
     * matching no key keeps the initial 0, the same as north, and null throws NullPointerException
     * from the string switch.
     */
    public static int getDegreeOriente(String orientation) {
        int degrees = 0;

        switch (orientation) {
            case KEY_NORTH:
                degrees = 0;
                break;
            case KEY_NORTHEAST:
                degrees = 45;
                break;
            case KEY_EAST:
                degrees = 90;
                break;
            case KEY_SOUTHEAST:
                degrees = 135;
                break;
            case KEY_SOUTH:
                degrees = 180;
                break;
            case KEY_SOUTHWEST:
                degrees = 225;
                break;
            case KEY_WEST:
                degrees = 270;
                break;
            case KEY_NORTHWEST:
                degrees = 315;
                break;
        }

        return degrees;
    }
}

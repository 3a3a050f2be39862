/*
 * Parses and builds 7-digit prize rule ids made of a 2-digit big type, a 2-digit small type and a
 * 3-digit specific item, and groups named constants for those parts, terminal types and prize
 * sources. getPrizeType(String) validates the id and, on bad input, falls back to
 * getDeafultInstance, which is "0601001" (big 6, small 1, specific 1). getPrizeTypeWithNull runs
 * the same checks but returns null, so callers can tell invalid input apart from a real default.
 * getPrizeType(int, int, int) formats the three parts into a string and sends it through the same
 * parser.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import android.text.TextUtils;

/**
 * 奖品类型
 * 由7位数字组成
 * 前2位代表大类
 * 中间2位代表小类
 * 后3位代表枚举子项
 */
public class PrizeType {

    /**
     * Full id as given; the three int fields below are parsed from its digits and are not kept in
     * sync if a setter changes one side later.
     */
    private String prizeRuleId; // 完整的序号id
    private int bigType;
    private int smallType;
    private int specific;

    public PrizeType() {
    }

    public PrizeType(String prizeRuleId, int bigType, int smallType, int specific) {
        this.prizeRuleId = prizeRuleId;
        this.bigType = bigType;
        this.smallType = smallType;
        this.specific = specific;
    }

    public static void addPrize() {

    }

    /**
     * Builds a new object on each call, so a caller may change the returned instance without
     * affecting others.
     */
    public static PrizeType getDeafultInstance() {
        return new PrizeType("0601001", 6, 1, 1);
    }

    /**
     * 由大类、小类和子项生成
     *
     * @param b        大类
     * @param s        小类
     * @param specific 子项
     * @return 对应的奖品类型，格式不合法时返回默认值
     */
    public static PrizeType getPrizeType(int b, int s, int specific) {
        // Zero-pads each part to 2, 2 and 3 digits, so (6, 1, 1) gives "0601001". A part too wide
        // for its pad, such as b = 100, yields 8 characters, and a negative part adds a "-", so
        // both fail validation and return the default instance.
        return getPrizeType(String.format("%02d%02d%03d", b, s, specific));
    }

    public static PrizeType getPrizeType(String prizeRuleId) {
        // Input must be non-null, non-empty, exactly 7 characters and digits only; the regex alone
        // would accept an empty string, but isEmpty rejects that first. For example, "06a1001"
        // fails the digit check and gets the default.
        if (TextUtils.isEmpty(prizeRuleId) || prizeRuleId.length() != 7
                || !prizeRuleId.matches("^[0-9]*$")) {
            return getDeafultInstance();
        }

        PrizeType prizeType = new PrizeType();
        prizeType.setPrizeRuleId(prizeRuleId);
        // Slices [0,2), [2,4) and [4,7), and parseInt drops leading zeros: "0601001" gives 6, 1
        // and 1. parseInt cannot throw here because length and digits were checked, so values run
        // from 0 to 99, 99 and 999.
        prizeType.setBigType(Integer.parseInt(prizeRuleId.subSequence(0, 2).toString()));
        prizeType.setSmallType(Integer.parseInt(prizeRuleId.subSequence(2, 4).toString()));
        prizeType.setSpecific(Integer.parseInt(prizeRuleId.subSequence(4, 7).toString()));
        return prizeType;
    }

    /**
     * Same validation and parsing as getPrizeType(String), but returns null instead of the default
     * on invalid input.
     */
    public static PrizeType getPrizeTypeWithNull(String prizeRuleId) {
        if (TextUtils.isEmpty(prizeRuleId) || prizeRuleId.length() != 7
                || !prizeRuleId.matches("^[0-9]*$")) {
            return null;
        }

        PrizeType prizeType = new PrizeType();
        prizeType.setPrizeRuleId(prizeRuleId);
        prizeType.setBigType(Integer.parseInt(prizeRuleId.subSequence(0, 2).toString()));
        prizeType.setSmallType(Integer.parseInt(prizeRuleId.subSequence(2, 4).toString()));
        prizeType.setSpecific(Integer.parseInt(prizeRuleId.subSequence(4, 7).toString()));
        return prizeType;
    }


    public int getBigType() {
        return bigType;
    }

    public String getPrizeRuleId() {
        return prizeRuleId;
    }

    public int getSmallType() {
        return smallType;
    }

    public int getSpecific() {
        return specific;
    }

    public void setBigType(int bigType) {
        this.bigType = bigType;
    }

    public void setPrizeRuleId(String prizeRuleId) {
        this.prizeRuleId = prizeRuleId;
    }

    public void setSmallType(int smallType) {
        this.smallType = smallType;
    }

    public void setSpecific(int specific) {
        this.specific = specific;
    }

    @Override
    public String toString() {
        return "PrizeType{" +
                "prizeRuleId='" + prizeRuleId + '\'' +
                ", bigType=" + bigType +
                ", smallType=" + smallType +
                ", specific=" + specific +
                '}';
    }

    // 终端类型
    public static class TERMINALTYPE {
        public static final int IOS = 1;
        public static final int ANDROID = 1;
        public static final int WEB = 3;
    }

    /**
     * 礼品来源
     */
    public static class SOURCE {
        /**
         * Codes in the 1000s mark H5 sources and codes 2001 to 2007 mark other sources.
         */
        public static final int ELREVAN = 2001;      // 紫微
        public static final int BAZI_PAIPAN = 2002;
        public static final int DADE = 2003;
        public static final int BAZI_HEHUN = 2004;
        public static final int QIFUTAI = 2005;
        public static final int QIUQIAN = 2006;
        public static final int OTHER = 2007;    // 其他来源
        public static final int H5_ZHUANPAN = 1001; //H5转盘
        public static final int H5_QINADAO = 1002; //h5签到
        public static final int H5_JINDAN = 1003; //h5砸金蛋
    }


    /**
     * 大类
     */
    public static class BigType {
        /**
         * Matches the first two digits of a rule id; for example, the default "0601001" has big
         * type 6, FU.
         */
        public static final int FU = 6;         // 福礼
        public static final int JIFEN = 5;
        public static final int TICKET = 4;
        public static final int ZAIXIAN = 1;
        public static final int SHOP = 2;       // 在线商品
        public static final int SHIWU = 3;
        public static final int DASHI = 8;
        public static final int OTHER = 7;      // 其他

    }

    /**
     * 小类，子集
     */
    public static class SmallType {
        /**
         * Small type values repeat across groups (2 is ELREVAN, ZHE_KOU and JI_FEN), so a small
         * type only identifies a prize together with its big type.
         */
        public static final int ZA_JIN_DAN = 1;     // 砸金蛋

        public static final int ELREVAN = 2; // 紫微斗数
        public static final int ZHE_KOU = 2;   // 折扣码
        public static final int JI_FEN = 2; // 积分

        public static final int BAZI = 1;   // 八字
        public static final int JI_FEN_QIAN = 1;  //积分签
        public static final int SHI_WU = 1;     //实物

        public static final int BA_NJIA = 3;
        public static final int FU_QING = 1;
        public static final int FU_CHI = 3;
        public static final int FU_GUANG = 2;
        public static final int YOU_HUI_QUAN = 1; //优惠券
    }


    public static class Specific {
        /**
         * Specific values repeat too and only have meaning within a given big and small type; for
         * example, 1 means both JIFEN_10 and BAZI_ALL_FREE.
         */
        public static final int JIFEN_10 = 1;
        public static final int JIFEN_88 = 88;
        public static final int ZHE_KOU_88 = 1;
        public static final int ZHE_KOU_90 = 1;
        public static final int YOU_HUI_QUAN_10 = 1;
        public static final int YOU_HUI_QUAN_30 = 1;


        public static final int ELREVAN_ALL_FREE = 1;          // 紫微全部免费
        public static final int ELREVAN_HUN_YIN_FREE = 2;      // 紫微婚姻免费
        public static final int ELREVAN_BUY_ONE_GIVE_ONE = 3;  // 紫微买一送一
        public static final int ELREVAN_BUY_TWO_GIVE_ONE = 4;  // 紫微买二送一
        public static final int ELREVAN_7_DISCOUNT = 7;  //紫微7折
        public static final int ELREVAN_8_DISCOUNT = 6;  //紫微8折
        public static final int ELREVAN_LIUNIAN_BUY_TWO_GIVE_ONE = 5;  // 紫微 -流年买二送一
        public static final int ELREVAN_LIUNIAN_FREE = 8;  // 紫微流年免费

        public static final int BAZI_ALL_FREE = 1;          // 八字全部免费
        public static final int BAZI_SHI_YE_FREE = 2;        // 八字事业免费
        public static final int BAZI_BUY_ONE_GIVE_ONE = 3;   // 八字买一送一
        public static final int BAZI_BUY_TWO_GIVE_ONE = 4;   // 八字买二送一
        public static final int BAZI_7_DISCOUNT = 5;   // 八字7折
        public static final int BAZI_8_DISCOUNT = 6;   // 八字8折
    }
}

/*
 * Mutable holder for one week's readings: a week string and a title, then several areas each
 * stored as an int score beside a text, plus the String fields hongxin and heimei with their own
 * texts. Setters write and getters read each field with no conversion or checks, so an int that
 * was never set reads as 0 and a String as null. The KEY_ constants at the end name string keys,
 * but the class itself never reads them, so whatever fills the object decides which key goes to
 * which field.
 */
package oms.mmc.fortunetelling.baselibrary.model;

public class YunChengWeek {
    private String weekStr;
    private String title;
    /**
     * The scores aiqing1, aiqing2, xingyu, zhengti, gongzuo and jiankan are ints, and each Text
     * field beside them is a String; an unset score and a real score of 0 look the same to
     * callers.
     */
    private int aiqing1;
    private String aiqing1Text;
    private int aiqing2;
    private String aiqing2Text;
    /**
     * Unlike the scores, hongxin and heimei hold Strings, so their values are kept exactly as
     * given rather than as numbers.
     */
    private String hongxin;
    private String hongxinText;
    private String heimei;
    private String heimeiText;
    private int xingyu;
    private String xingyuText;
    private int zhengti;
    private String zhengtiText;
    private int gongzuo;
    private String gongzuoText;
    private int jiankan;
    private String jiankanText;

    public int getAiqing1() {
        return aiqing1;
    }

    public String getAiqing1Text() {
        return aiqing1Text;
    }

    public int getAiqing2() {
        return aiqing2;
    }

    public String getAiqing2Text() {
        return aiqing2Text;
    }

    public int getGongzuo() {
        return gongzuo;
    }

    public String getGongzuoText() {
        return gongzuoText;
    }

    public String getHeimei() {
        return heimei;
    }

    public String getHeimeiText() {
        return heimeiText;
    }

    public String getHongxin() {
        return hongxin;
    }

    public String getHongxinText() {
        return hongxinText;
    }

    public int getJiankan() {
        return jiankan;
    }

    public String getJiankanText() {
        return jiankanText;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekStr() {
        return weekStr;
    }

    public int getXingyu() {
        return xingyu;
    }

    public String getXingyuText() {
        return xingyuText;
    }

    public int getZhengti() {
        return zhengti;
    }

    public String getZhengtiText() {
        return zhengtiText;
    }

    public void setAiqing1(int aiqing1) {
        this.aiqing1 = aiqing1;
    }

    public void setAiqing1Text(String aiqing1Text) {
        this.aiqing1Text = aiqing1Text;
    }

    public void setAiqing2(int aiqing2) {
        this.aiqing2 = aiqing2;
    }

    public void setAiqing2Text(String aiqing2Text) {
        this.aiqing2Text = aiqing2Text;
    }

    public void setGongzuo(int gongzuo) {
        this.gongzuo = gongzuo;
    }

    public void setGongzuoText(String gongzuoText) {
        this.gongzuoText = gongzuoText;
    }

    public void setHeimei(String heimei) {
        this.heimei = heimei;
    }

    public void setHeimeiText(String heimeiText) {
        this.heimeiText = heimeiText;
    }

    public void setHongxin(String hongxin) {
        this.hongxin = hongxin;
    }

    public void setHongxinText(String hongxinText) {
        this.hongxinText = hongxinText;
    }

    public void setJiankan(int jiankan) {
        this.jiankan = jiankan;
    }

    public void setJiankanText(String jiankanText) {
        this.jiankanText = jiankanText;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekStr(String weekStr) {
        this.weekStr = weekStr;
    }

    public void setXingyu(int xingyu) {
        this.xingyu = xingyu;
    }

    public void setXingyuText(String xingyuText) {
        this.xingyuText = xingyuText;
    }

    public void setZhengti(int zhengti) {
        this.zhengti = zhengti;
    }

    public void setZhengtiText(String zhengtiText) {
        this.zhengtiText = zhengtiText;
    }

    /**
     * KEY_JIANKAN here has the same value as KEY_JIANKANG in YunChengday. Similar-looking names
     * such as KEY_GONGZUO and KEY_ZHENGTI carry different values in the two classes, so the keys
     * of one class can't be reused for the other.
     */
    public static final String KEY_WEEKTEXT = "yxqx";
    public static final String KEY_TITLE = "title";
    public static final String KEY_AIQING1 = "aqzs1";
    public static final String KEY_AIQINGTEXT = "aqys1";
    public static final String KEY_AIQING2 = "aqzs2";
    public static final String KEY_AIQING2TEXT = "aqys2";
    // 本周最佳日期
    public static final String KEY_HONGMEI = "red_date";
    public static final String KEY_HONGMEITEXT = "hxsm";
    // 本周最差日期
    public static final String KEY_HEIMEI = "black_date";
    public static final String KEY_HEIMEITEXT = "hmsm";
    // 健康
    public static final String KEY_JIANKAN = "jkzs";
    public static final String KEY_JIANKANTEXT = "jkys";
    // 工作
    public static final String KEY_GONGZUO = "gzzs";
    public static final String KEY_GONGZUOTEXT = "gzys";
    // 幸运
    public static final String KEY_XINGYU = "xyzs";
    public static final String KEY_XINGYUTEXT = "xyys";
    // 整体指数
    public static final String KEY_ZHENGTI = "ztzs";
    public static final String KEY_ZHENGTITEXT = "ztys";

}

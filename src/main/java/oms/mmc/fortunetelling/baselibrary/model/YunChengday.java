/*
 * Mutable holder for one day's readings: int scores (zhengti, aiqing, gongzuo, licai, shangtan,
 * jiankang), an int luckyNum, and String fields for texts and lucky items. The KEY_ constants name
 * string keys, each with its meaning in the Chinese comment beside it; the class never reads them
 * itself. Setters write and getters read each field with no checks or conversion, so unset ints
 * read as 0 and unset Strings as null.
 */
package oms.mmc.fortunetelling.baselibrary.model;

public class YunChengday {

    //爱情指数
    public static final String KEY_AIQING = "aqys";
    //爱情分和鉴词
    public static final String KEY_AIQING_TEXT = "love_point";
    //综合评价
    public static final String KEY_SUGGEST = "zhpg";
    //健康指数
    public static final String KEY_JIANKANG = "jkzs";

    //幸运数字
    public static final String KEY_LUCKNUM = "xysz";
    //今日每句话
    public static final String KEY_DAYTALK = "every_day_talk";
    //小人提醒
    public static final String KEY_SMALL_PEAPLE = "bad_zodiac";
    //整体指数
    public static final String KEY_ZHENGTI = "zhys";
    //工作指数
    public static final String KEY_GONGZUO = "gzzk";
    //理财指数
    public static final String KEY_LICAI = "nctz";
    //商谈指数
    public static final String KEY_SHANGTAN = "stzs";

    //贵人星座
    public static final String KEY_GUIREN = "spxz";

    //幸运色
    public static final String KEY_LUCK_COLOR = "lucky_color";
    //幸运时辰
    public static final String KEY_LUCK_TIME = "lucky_time";
    //幸运饮料
    public static final String KEY_LUCK_DRINK = "lucky_drink";
    //幸运食物
    public static final String KEY_LUCK_FOOD = "lucky_food";
    //幸运吉物
    public static final String KEY_LUCK_THING = "lucky_thing";
    //财富分和鉴词
    public static final String KEY_LICAI_TEXT = "money_point";
    //事业分和鉴词
    public static final String KEY_WORK_TEXT = "work_point";
    //幸运吉方
    public static final String KEY_LUCK_POS = "direction";
    //幸运穿着
    public static final String KEY_LUCK_DRESS = "better_dress";
    //幸运做什么
    public static final String KEY_LUCK_DO = "better_to";
    /**
     * luckyNum is an int, unlike the String lucky-item fields below it, so any text value has to
     * be turned into a number before setLuckyNum is called.
     */
    private int luckyNum;
    /**
     * Fields with an m prefix drop it in their accessors, for example mDayTalk is reached through
     * getDayTalk and setDayTalk, and mXingZuoBad through getXingZuoBad and setXingZuoBad.
     */
    private String mDayTalk;
    private String mXingZuoBad;
    private int zhengti;
    private String mLkcolor;
    private String mLktime;
    private String mLKFood;
    private String mLKThing;
    /**
     * mLiCaiText, mWorkText and mLoveText are Strings kept apart from the int scores licai,
     * gongzuo and aiqing; setting one never changes the other, so both have to be filled.
     */
    private String mLiCaiText;
    private int licai;
    private String mWorkText;
    private int gongzuo;
    private String mLoveText;
    private int aiqing;
    private String guiRenXZ;
    private String suggest;
    private String mFangWei;
    private String mBetterDress;
    private String betterDo;
    private String mLkDrink;
    /**
     * shangtan and jiankang are ints like the other scores and read as 0 until set.
     */
    private int shangtan;
    private int jiankang;

    public int getLuckyNum() {
        return luckyNum;
    }

    public void setLuckyNum(int luckyNum) {
        this.luckyNum = luckyNum;
    }

    public String getDayTalk() {
        return mDayTalk;
    }

    public void setDayTalk(String dayTalk) {
        mDayTalk = dayTalk;
    }

    public String getXingZuoBad() {
        return mXingZuoBad;
    }

    public void setXingZuoBad(String badXingzuo) {
        mXingZuoBad = badXingzuo;
    }

    public int getZhengti() {
        return zhengti;
    }

    public void setZhengti(int zhengti) {
        this.zhengti = zhengti;
    }

    public String getLkcolor() {
        return mLkcolor;
    }

    public void setLkcolor(String mLkcolor) {
        this.mLkcolor = mLkcolor;
    }

    public String getLktime() {
        return mLktime;
    }

    public void setLktime(String mLktime) {
        this.mLktime = mLktime;
    }

    public String getLKFood() {
        return mLKFood;
    }

    public void setLKFood(String mLKFood) {
        this.mLKFood = mLKFood;
    }

    public String getLKThing() {
        return mLKThing;
    }

    public void setLKThing(String mLKThing) {
        this.mLKThing = mLKThing;
    }

    public String getLiCaiText() {
        return mLiCaiText;
    }

    public void setLiCaiText(String mLiCaiText) {
        this.mLiCaiText = mLiCaiText;
    }

    public int getLicai() {
        return licai;
    }

    public void setLicai(int licai) {
        this.licai = licai;
    }

    public String getWorkText() {
        return mWorkText;
    }

    public void setWorkText(String workText) {
        mWorkText = workText;
    }

    public int getGongzuo() {
        return gongzuo;
    }

    public void setGongzuo(int gongzuo) {
        this.gongzuo = gongzuo;
    }

    public String getLoveText() {
        return mLoveText;
    }

    public void setLoveText(String loveText) {
        mLoveText = loveText;
    }

    public int getAiqing() {
        return aiqing;
    }

    public void setAiqing(int aiqing) {
        this.aiqing = aiqing;
    }

    public String getGuiRenXZ() {
        return guiRenXZ;
    }

    public void setGuiRenXZ(String guiRenXZ) {
        this.guiRenXZ = guiRenXZ;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getFangWei() {
        return mFangWei;
    }

    public void setFangWei(String fangWei) {
        mFangWei = fangWei;
    }

    public int getShangtan() {
        return shangtan;
    }

    public void setShangtan(int shangtan) {
        this.shangtan = shangtan;
    }
    public int getJiankang() {
        return jiankang;
    }

    public void setJiankang(int jiankang) {
        this.jiankang = jiankang;
    }

    /**
     * mBetterDress, betterDo and mLkDrink are plain String passthroughs: the getters return
     * whatever reference was last set, including null when nothing was set.
     */
    public String getBetterDress() {
        return mBetterDress;
    }

    public void setBetterDress(String betterDress) {
        mBetterDress = betterDress;
    }

    public String getBetterDo() {
        return betterDo;
    }

    public void setBetterDo(String betterDo) {
        this.betterDo = betterDo;
    }

    public String getLkDrink() {
        return mLkDrink;
    }

    public void setLkDrink(String lkDrink) {
        mLkDrink = lkDrink;
    }

}

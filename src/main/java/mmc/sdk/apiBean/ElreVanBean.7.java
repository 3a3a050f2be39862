package mmc.sdk.apiBean;

import java.util.List;

/**
 * Has no fields or methods of its own and only groups the nested types. Code refers to them by
 * qualified names such as ElreVanBean.DataBean.LiuYueMingPanBean.
 */
public class ElreVanBean {

    /**
     * Holds four independent static beans that never reference each other. None declares a
     * constructor, so every object field starts as null and every int field starts as 0 until a
     * setter runs.
     */
    public static class DataBean {
        /**
         * A chart of a center block plus a list of palace entries. Both fields stay null until
         * set, so readers must check each getter before using its result.
         */
        public static class MingPanKanBean {
            private CenterTextBeanX centerText;
            /**
             * Nothing here enforces twelve entries despite the name. The list may be null, empty
             * or any size, and callers must not index it blindly.
             */
            private List<TwelveGongBeanX> twelveGong;

            public CenterTextBeanX getCenterText() {
                return centerText;
            }

            public List<TwelveGongBeanX> getTwelveGong() {
                return twelveGong;
            }

            public void setCenterText(CenterTextBeanX centerText) {
                this.centerText = centerText;
            }

            /**
             * Stores the caller's list reference rather than a copy. Later changes made through
             * either reference show up in both places.
             */
            public void setTwelveGong(List<TwelveGongBeanX> twelveGong) {
                this.twelveGong = twelveGong;
            }

            /**
             * One palace cell, with a single bottom block and a list of top entries. Either field
             * may be null.
             */
            public static class TwelveGongBeanX {
                private BottomTextBeanXXXXXXX bottomText;
                /**
                 * The entries keep whatever order the list was built in. Nothing here sorts them
                 * or removes duplicates.
                 */
                private List<TopTextBeanXXXXXXX> topText;

                public BottomTextBeanXXXXXXX getBottomText() {
                    return bottomText;
                }

                public List<TopTextBeanXXXXXXX> getTopText() {
                    return topText;
                }

                public void setBottomText(BottomTextBeanXXXXXXX bottomText) {
                    this.bottomText = bottomText;
                }

                public void setTopText(List<TopTextBeanXXXXXXX> topText) {
                    this.topText = topText;
                }

                /**
                 * Names its star field TopXingDiText_starname, while the matching type in
                 * LiuYueMingPanBean uses TopXingDiText_name. The two top-text types cannot be
                 * swapped for each other.
                 */
                public static class TopTextBeanXXXXXXX {
                    private String TopXingDiText_starname;
                    private String TopXingDiText_wangdu;

                    public String getTopXingDiText_starname() {
                        return TopXingDiText_starname;
                    }

                    public String getTopXingDiText_wangdu() {
                        return TopXingDiText_wangdu;
                    }

                    public void setTopXingDiText_starname(String TopXingDiText_starname) {
                        this.TopXingDiText_starname = TopXingDiText_starname;
                    }

                    public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                        this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                    }
                }

                /**
                 * All seven fields are independent strings with no validation, and any of them may
                 * be null. This type shares no supertype with BottomTextBeanXXXXXX, which has a
                 * different field set.
                 */
                public static class BottomTextBeanXXXXXXX {
                    private String BottomText_boshi;
                    private String BottomText_changsheng;
                    private String BottomText_daXian;
                    private String BottomText_liu;
                    private String BottomText_taisui;
                    private String BottomText_text;
                    private String BottomText_tgdz;

                    public String getBottomText_boshi() {
                        return BottomText_boshi;
                    }

                    public String getBottomText_changsheng() {
                        return BottomText_changsheng;
                    }

                    public String getBottomText_daXian() {
                        return BottomText_daXian;
                    }

                    public String getBottomText_liu() {
                        return BottomText_liu;
                    }

                    public String getBottomText_taisui() {
                        return BottomText_taisui;
                    }

                    public String getBottomText_text() {
                        return BottomText_text;
                    }

                    public String getBottomText_tgdz() {
                        return BottomText_tgdz;
                    }

                    public void setBottomText_boshi(String BottomText_boshi) {
                        this.BottomText_boshi = BottomText_boshi;
                    }

                    public void setBottomText_changsheng(String BottomText_changsheng) {
                        this.BottomText_changsheng = BottomText_changsheng;
                    }

                    public void setBottomText_daXian(String BottomText_daXian) {
                        this.BottomText_daXian = BottomText_daXian;
                    }

                    public void setBottomText_liu(String BottomText_liu) {
                        this.BottomText_liu = BottomText_liu;
                    }

                    public void setBottomText_taisui(String BottomText_taisui) {
                        this.BottomText_taisui = BottomText_taisui;
                    }

                    public void setBottomText_text(String BottomText_text) {
                        this.BottomText_text = BottomText_text;
                    }

                    public void setBottomText_tgdz(String BottomText_tgdz) {
                        this.BottomText_tgdz = BottomText_tgdz;
                    }
                }


            }

            /**
             * Holds a subset of the fields in CenterTextBean. The two are separate classes with no
             * shared supertype, so a change to one is not reflected in the other.
             */
            public static class CenterTextBeanX {
                private String age_text;
                /**
                 * Is a primitive int, so an unset value reads as 0 and cannot be told apart from a
                 * real 0. Every other field in this class reads as null when unset.
                 */
                private int age_value;
                private String bulunjieqi_text;
                /**
                 * The _1 and _2 fields are stored separately and never combined here. Any joining
                 * of them happens outside this class.
                 */
                private String bulunjieqi_value_1;
                private String bulunjieqi_value_2;
                private String calendar;
                private String jieqisizhu_text;
                private String jieqisizhu_value_1;
                private String jieqisizhu_value_2;
                private String lunarStr;
                private String mingju_text;
                private String mingju_value;
                private String mingzhu_text;
                private String mingzhu_value;
                private String name_text;
                private String name_value;
                private String panlei_text;
                private String panlei_value;
                private String shengzhu_text;
                private String shengzhu_value;
                private String yingyan;
                private String ziniandoujun_text;
                private String ziniandoujun_value;

                public String getAge_text() {
                    return age_text;
                }

                public int getAge_value() {
                    return age_value;
                }

                public String getBulunjieqi_text() {
                    return bulunjieqi_text;
                }

                public String getBulunjieqi_value_1() {
                    return bulunjieqi_value_1;
                }

                public String getBulunjieqi_value_2() {
                    return bulunjieqi_value_2;
                }

                public String getCalendar() {
                    return calendar;
                }

                public String getJieqisizhu_text() {
                    return jieqisizhu_text;
                }

                public String getJieqisizhu_value_1() {
                    return jieqisizhu_value_1;
                }

                public String getJieqisizhu_value_2() {
                    return jieqisizhu_value_2;
                }

                public String getLunarStr() {
                    return lunarStr;
                }

                public String getMingju_text() {
                    return mingju_text;
                }

                public String getMingju_value() {
                    return mingju_value;
                }

                public String getMingzhu_text() {
                    return mingzhu_text;
                }

                public String getMingzhu_value() {
                    return mingzhu_value;
                }

                public String getName_text() {
                    return name_text;
                }

                public String getName_value() {
                    return name_value;
                }

                public String getPanlei_text() {
                    return panlei_text;
                }

                public String getPanlei_value() {
                    return panlei_value;
                }

                public String getShengzhu_text() {
                    return shengzhu_text;
                }

                public String getShengzhu_value() {
                    return shengzhu_value;
                }

                public String getYingyan() {
                    return yingyan;
                }

                public String getZiniandoujun_text() {
                    return ziniandoujun_text;
                }

                public String getZiniandoujun_value() {
                    return ziniandoujun_value;
                }

                public void setAge_text(String age_text) {
                    this.age_text = age_text;
                }

                public void setAge_value(int age_value) {
                    this.age_value = age_value;
                }

                public void setBulunjieqi_text(String bulunjieqi_text) {
                    this.bulunjieqi_text = bulunjieqi_text;
                }

                public void setBulunjieqi_value_1(String bulunjieqi_value_1) {
                    this.bulunjieqi_value_1 = bulunjieqi_value_1;
                }

                public void setBulunjieqi_value_2(String bulunjieqi_value_2) {
                    this.bulunjieqi_value_2 = bulunjieqi_value_2;
                }

                public void setCalendar(String calendar) {
                    this.calendar = calendar;
                }

                public void setJieqisizhu_text(String jieqisizhu_text) {
                    this.jieqisizhu_text = jieqisizhu_text;
                }

                public void setJieqisizhu_value_1(String jieqisizhu_value_1) {
                    this.jieqisizhu_value_1 = jieqisizhu_value_1;
                }

                public void setJieqisizhu_value_2(String jieqisizhu_value_2) {
                    this.jieqisizhu_value_2 = jieqisizhu_value_2;
                }

                public void setLunarStr(String lunarStr) {
                    this.lunarStr = lunarStr;
                }

                public void setMingju_text(String mingju_text) {
                    this.mingju_text = mingju_text;
                }

                public void setMingju_value(String mingju_value) {
                    this.mingju_value = mingju_value;
                }

                public void setMingzhu_text(String mingzhu_text) {
                    this.mingzhu_text = mingzhu_text;
                }

                public void setMingzhu_value(String mingzhu_value) {
                    this.mingzhu_value = mingzhu_value;
                }

                public void setName_text(String name_text) {
                    this.name_text = name_text;
                }

                public void setName_value(String name_value) {
                    this.name_value = name_value;
                }

                public void setPanlei_text(String panlei_text) {
                    this.panlei_text = panlei_text;
                }

                public void setPanlei_value(String panlei_value) {
                    this.panlei_value = panlei_value;
                }

                public void setShengzhu_text(String shengzhu_text) {
                    this.shengzhu_text = shengzhu_text;
                }

                public void setShengzhu_value(String shengzhu_value) {
                    this.shengzhu_value = shengzhu_value;
                }

                public void setYingyan(String yingyan) {
                    this.yingyan = yingyan;
                }

                public void setZiniandoujun_text(String ziniandoujun_text) {
                    this.ziniandoujun_text = ziniandoujun_text;
                }

                public void setZiniandoujun_value(String ziniandoujun_value) {
                    this.ziniandoujun_value = ziniandoujun_value;
                }
            }

        }


        /**
         * Has the same shape as MingPanKanBean, a center block plus a list of palace entries. Its
         * element types are different classes, however, so values cannot be moved between the two
         * charts without converting them field by field.
         */
        public static class LiuYueMingPanBean {
            private CenterTextBean centerText;
            /**
             * As with the other chart, the size is not checked. Expect null, empty or any size.
             */
            private List<TwelveGongBean> twelveGong;

            public CenterTextBean getCenterText() {
                return centerText;
            }

            public List<TwelveGongBean> getTwelveGong() {
                return twelveGong;
            }

            public void setCenterText(CenterTextBean centerText) {
                this.centerText = centerText;
            }

            public void setTwelveGong(List<TwelveGongBean> twelveGong) {
                this.twelveGong = twelveGong;
            }

            /**
             * One palace cell in this chart. Its bottom block carries more fields than
             * BottomTextBeanXXXXXXX, including lists and an int.
             */
            public static class TwelveGongBean {
                private BottomTextBeanXXXXXX bottomText;
                private List<TopTextBeanXXXXXX> topText;

                public BottomTextBeanXXXXXX getBottomText() {
                    return bottomText;
                }

                public List<TopTextBeanXXXXXX> getTopText() {
                    return topText;
                }

                public void setBottomText(BottomTextBeanXXXXXX bottomText) {
                    this.bottomText = bottomText;
                }

                public void setTopText(List<TopTextBeanXXXXXX> topText) {
                    this.topText = topText;
                }

                public static class TopTextBeanXXXXXX {
                    private String TopXingDiText_name;
                    private String TopXingDiText_wangdu;

                    public String getTopXingDiText_name() {
                        return TopXingDiText_name;
                    }

                    public String getTopXingDiText_wangdu() {
                        return TopXingDiText_wangdu;
                    }

                    public void setTopXingDiText_name(String TopXingDiText_name) {
                        this.TopXingDiText_name = TopXingDiText_name;
                    }

                    public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                        this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                    }
                }

                /**
                 * Mixes String, List<String> and int fields. The two list fields may be null
                 * independently of the string fields.
                 */
                public static class BottomTextBeanXXXXXX {
                    private String BottomText_changsheng;
                    private String BottomText_daXian;
                    private String BottomText_dayungongname;
                    /**
                     * The list is stored by reference with no copy. Its order and duplicates are
                     * kept exactly as supplied.
                     */
                    private List<String> BottomText_dayungongstar;
                    /**
                     * Is a primitive int, so it reads 0 when never set. A caller that treats 0 as
                     * a real year will misread an unset value.
                     */
                    private int BottomText_liunian_year;
                    private String BottomText_liuniangongname;
                    private String BottomText_liuyuegongname;
                    private String BottomText_lm;
                    /**
                     * Is a list here, while CenterTextBean.minggong is a single String. Code that
                     * reads both must handle the two shapes separately.
                     */
                    private List<String> BottomText_minggong;
                    private String BottomText_tgdz;
                    private String BottomText_tiangongname;

                    public String getBottomText_changsheng() {
                        return BottomText_changsheng;
                    }

                    public String getBottomText_daXian() {
                        return BottomText_daXian;
                    }

                    public String getBottomText_dayungongname() {
                        return BottomText_dayungongname;
                    }

                    public List<String> getBottomText_dayungongstar() {
                        return BottomText_dayungongstar;
                    }

                    public int getBottomText_liunian_year() {
                        return BottomText_liunian_year;
                    }

                    public String getBottomText_liuniangongname() {
                        return BottomText_liuniangongname;
                    }

                    public String getBottomText_liuyuegongname() {
                        return BottomText_liuyuegongname;
                    }

                    public String getBottomText_lm() {
                        return BottomText_lm;
                    }

                    public List<String> getBottomText_minggong() {
                        return BottomText_minggong;
                    }

                    public String getBottomText_tgdz() {
                        return BottomText_tgdz;
                    }

                    public String getBottomText_tiangongname() {
                        return BottomText_tiangongname;
                    }

                    public void setBottomText_changsheng(String BottomText_changsheng) {
                        this.BottomText_changsheng = BottomText_changsheng;
                    }

                    public void setBottomText_daXian(String BottomText_daXian) {
                        this.BottomText_daXian = BottomText_daXian;
                    }

                    public void setBottomText_dayungongname(String BottomText_dayungongname) {
                        this.BottomText_dayungongname = BottomText_dayungongname;
                    }

                    /**
                     * Keeps the caller's list. Mutating it later changes what this getter returns.
                     */
                    public void setBottomText_dayungongstar(List<String> BottomText_dayungongstar) {
                        this.BottomText_dayungongstar = BottomText_dayungongstar;
                    }

                    public void setBottomText_liunian_year(int BottomText_liunian_year) {
                        this.BottomText_liunian_year = BottomText_liunian_year;
                    }

                    public void setBottomText_liuniangongname(String BottomText_liuniangongname) {
                        this.BottomText_liuniangongname = BottomText_liuniangongname;
                    }

                    public void setBottomText_liuyuegongname(String BottomText_liuyuegongname) {
                        this.BottomText_liuyuegongname = BottomText_liuyuegongname;
                    }

                    public void setBottomText_lm(String BottomText_lm) {
                        this.BottomText_lm = BottomText_lm;
                    }

                    public void setBottomText_minggong(List<String> BottomText_minggong) {
                        this.BottomText_minggong = BottomText_minggong;
                    }

                    public void setBottomText_tgdz(String BottomText_tgdz) {
                        this.BottomText_tgdz = BottomText_tgdz;
                    }

                    public void setBottomText_tiangongname(String BottomText_tiangongname) {
                        this.BottomText_tiangongname = BottomText_tiangongname;
                    }
                }
            }

            /**
             * The widest center block of the three classes, holding every field of CenterTextBeanX
             * plus extra chart data. Its three List<String> fields may each be null independently.
             */
            public static class CenterTextBean {
                private String age_text;
                /**
                 * Is a primitive int, so an unset value reads as 0 and cannot be told apart from a
                 * real 0.
                 */
                private int age_value;
                private String animal;
                private String bulunjieqi_text;
                private String bulunjieqi_value_1;
                private String bulunjieqi_value_2;
                private String calendar;
                /**
                 * The spelling cylicalYears is kept as it stands. The getter and setter names
                 * follow the field name, so renaming one means renaming all three.
                 */
                private List<String> cylicalYears;
                /**
                 * Nothing here ties the length of this list to cylicalYears. Do not assume the two
                 * lists line up index for index.
                 */
                private List<String> daYunYears;
                private String daxian;
                private String jieqisizhu_text;
                private String jieqisizhu_value_1;
                private String jieqisizhu_value_2;
                private String liunian;
                private String liuniandoujun_text;
                private String liuniandoujun_value;
                private String liuyue;
                private String lunarStr;
                private String minggong;
                private String mingju_text;
                private String mingju_value;
                private String mingzhu_text;
                private String mingzhu_value;
                private String name_text;
                private String name_value;
                private String nayinwuxing;
                private String panlei_text;
                private String panlei_value;
                private String shenggong;
                private String shengzhu_text;
                private String shengzhu_value;
                /**
                 * Stored by reference with no size rule. The list may be null or empty.
                 */
                private List<String> shiShen;
                private String xiantian;
                private String yingyan;
                private String ziniandoujun_text;
                private String ziniandoujun_value;

                public String getAge_text() {
                    return age_text;
                }

                public int getAge_value() {
                    return age_value;
                }

                public String getAnimal() {
                    return animal;
                }

                public String getBulunjieqi_text() {
                    return bulunjieqi_text;
                }

                public String getBulunjieqi_value_1() {
                    return bulunjieqi_value_1;
                }

                public String getBulunjieqi_value_2() {
                    return bulunjieqi_value_2;
                }

                public String getCalendar() {
                    return calendar;
                }

                public List<String> getCylicalYears() {
                    return cylicalYears;
                }

                public List<String> getDaYunYears() {
                    return daYunYears;
                }

                public String getDaxian() {
                    return daxian;
                }

                public String getJieqisizhu_text() {
                    return jieqisizhu_text;
                }

                public String getJieqisizhu_value_1() {
                    return jieqisizhu_value_1;
                }

                public String getJieqisizhu_value_2() {
                    return jieqisizhu_value_2;
                }

                public String getLiunian() {
                    return liunian;
                }

                public String getLiuniandoujun_text() {
                    return liuniandoujun_text;
                }

                public String getLiuniandoujun_value() {
                    return liuniandoujun_value;
                }

                public String getLiuyue() {
                    return liuyue;
                }

                public String getLunarStr() {
                    return lunarStr;
                }

                public String getMinggong() {
                    return minggong;
                }

                public String getMingju_text() {
                    return mingju_text;
                }

                public String getMingju_value() {
                    return mingju_value;
                }

                public String getMingzhu_text() {
                    return mingzhu_text;
                }

                public String getMingzhu_value() {
                    return mingzhu_value;
                }

                public String getName_text() {
                    return name_text;
                }

                public String getName_value() {
                    return name_value;
                }

                public String getNayinwuxing() {
                    return nayinwuxing;
                }

                public String getPanlei_text() {
                    return panlei_text;
                }

                public String getPanlei_value() {
                    return panlei_value;
                }

                public String getShenggong() {
                    return shenggong;
                }

                public String getShengzhu_text() {
                    return shengzhu_text;
                }

                public String getShengzhu_value() {
                    return shengzhu_value;
                }

                public List<String> getShiShen() {
                    return shiShen;
                }

                public String getXiantian() {
                    return xiantian;
                }

                public String getYingyan() {
                    return yingyan;
                }

                public String getZiniandoujun_text() {
                    return ziniandoujun_text;
                }

                public String getZiniandoujun_value() {
                    return ziniandoujun_value;
                }

                public void setAge_text(String age_text) {
                    this.age_text = age_text;
                }

                public void setAge_value(int age_value) {
                    this.age_value = age_value;
                }

                public void setAnimal(String animal) {
                    this.animal = animal;
                }

                public void setBulunjieqi_text(String bulunjieqi_text) {
                    this.bulunjieqi_text = bulunjieqi_text;
                }

                public void setBulunjieqi_value_1(String bulunjieqi_value_1) {
                    this.bulunjieqi_value_1 = bulunjieqi_value_1;
                }

                public void setBulunjieqi_value_2(String bulunjieqi_value_2) {
                    this.bulunjieqi_value_2 = bulunjieqi_value_2;
                }

                public void setCalendar(String calendar) {
                    this.calendar = calendar;
                }

                /**
                 * Keeps the caller's list reference. Later edits to that list are visible through
                 * this object.
                 */
                public void setCylicalYears(List<String> cylicalYears) {
                    this.cylicalYears = cylicalYears;
                }

                public void setDaYunYears(List<String> daYunYears) {
                    this.daYunYears = daYunYears;
                }

                public void setDaxian(String daxian) {
                    this.daxian = daxian;
                }

                public void setJieqisizhu_text(String jieqisizhu_text) {
                    this.jieqisizhu_text = jieqisizhu_text;
                }

                public void setJieqisizhu_value_1(String jieqisizhu_value_1) {
                    this.jieqisizhu_value_1 = jieqisizhu_value_1;
                }

                public void setJieqisizhu_value_2(String jieqisizhu_value_2) {
                    this.jieqisizhu_value_2 = jieqisizhu_value_2;
                }

                public void setLiunian(String liunian) {
                    this.liunian = liunian;
                }

                public void setLiuniandoujun_text(String liuniandoujun_text) {
                    this.liuniandoujun_text = liuniandoujun_text;
                }

                public void setLiuniandoujun_value(String liuniandoujun_value) {
                    this.liuniandoujun_value = liuniandoujun_value;
                }

                public void setLiuyue(String liuyue) {
                    this.liuyue = liuyue;
                }

                public void setLunarStr(String lunarStr) {
                    this.lunarStr = lunarStr;
                }

                public void setMinggong(String minggong) {
                    this.minggong = minggong;
                }

                public void setMingju_text(String mingju_text) {
                    this.mingju_text = mingju_text;
                }

                public void setMingju_value(String mingju_value) {
                    this.mingju_value = mingju_value;
                }

                public void setMingzhu_text(String mingzhu_text) {
                    this.mingzhu_text = mingzhu_text;
                }

                public void setMingzhu_value(String mingzhu_value) {
                    this.mingzhu_value = mingzhu_value;
                }

                public void setName_text(String name_text) {
                    this.name_text = name_text;
                }

                public void setName_value(String name_value) {
                    this.name_value = name_value;
                }

                public void setNayinwuxing(String nayinwuxing) {
                    this.nayinwuxing = nayinwuxing;
                }

                public void setPanlei_text(String panlei_text) {
                    this.panlei_text = panlei_text;
                }

                public void setPanlei_value(String panlei_value) {
                    this.panlei_value = panlei_value;
                }

                public void setShenggong(String shenggong) {
                    this.shenggong = shenggong;
                }

                public void setShengzhu_text(String shengzhu_text) {
                    this.shengzhu_text = shengzhu_text;
                }

                public void setShengzhu_value(String shengzhu_value) {
                    this.shengzhu_value = shengzhu_value;
                }

                public void setShiShen(List<String> shiShen) {
                    this.shiShen = shiShen;
                }

                public void setXiantian(String xiantian) {
                    this.xiantian = xiantian;
                }

                public void setYingyan(String yingyan) {
                    this.yingyan = yingyan;
                }

                public void setZiniandoujun_text(String ziniandoujun_text) {
                    this.ziniandoujun_text = ziniandoujun_text;
                }

                public void setZiniandoujun_value(String ziniandoujun_value) {
                    this.ziniandoujun_value = ziniandoujun_value;
                }
            }
        }

        /**
         * A flat set of four strings with no nested types. Every field starts null.
         */
        public static class TodayDressUpBean {
            private String luckyColor;
            private String luckyDressup;
            /**
             * Is stored as plain text. Nothing here checks its format before it is handed to
             * whatever displays it.
             */
            private String luckyDressupImg;
            /**
             * Is a String, not a number. Any numeric use needs parsing by the caller, and that
             * parsing must handle null and non-digit text.
             */
            private String luckyNumber;

            public String getLuckyColor() {
                return luckyColor;
            }

            public String getLuckyDressup() {
                return luckyDressup;
            }

            public String getLuckyDressupImg() {
                return luckyDressupImg;
            }

            public String getLuckyNumber() {
                return luckyNumber;
            }

            public void setLuckyColor(String luckyColor) {
                this.luckyColor = luckyColor;
            }

            public void setLuckyDressup(String luckyDressup) {
                this.luckyDressup = luckyDressup;
            }

            public void setLuckyDressupImg(String luckyDressupImg) {
                this.luckyDressupImg = luckyDressupImg;
            }

            public void setLuckyNumber(String luckyNumber) {
                this.luckyNumber = luckyNumber;
            }
        }


    }
}

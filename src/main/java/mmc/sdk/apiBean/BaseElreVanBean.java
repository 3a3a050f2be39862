/*
 * Holds a chart result as plain nested data: ret plus a DataBean with four strings, a si_zhu
 * group, one xiao_xian record and two record lists, liu_nian and ming_pan. Every getter returns
 * the stored reference and every setter stores the given one without copying or checking, so the
 * object graph is shared with whoever filled it. XiaoXianBean, LiuNianBean and MingPanBean reuse
 * the same star-list field names but declare different element types, and those types decide what
 * a reader may assume about each list. No constructor is declared, so unset references are null
 * and ret is 0.
 */
package mmc.sdk.apiBean;

import java.util.List;

/**
 * Response envelope for a ElreVan chart call: a status in ret and a payload in data. data may be
 * null, for example when the payload key is absent, so check it before dereferencing.
 */
public class BaseElreVanBean {

    private DataBean data;
    /**
     * A plain int, so a response whose status was never set reads 0, the same as a stored 0.
     */
    private int ret;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Each field here may be null on its own; a non-null data object does not mean that si_zhu,
     * xiao_xian or either list is present.
     */
    public static class DataBean {

        private String gender;
        private String lunar;
        private String name;
        /**
         * Holds two groups of four strings, bulun_jieqi and jieqi_sizhu, each with year, month,
         * day and hour.
         */
        private SiZhuBean si_zhu;
        private String solar;
        /**
         * MingPanBean has a field with the same name, but there it is a List<Integer> and here it
         * is a single XiaoXianBean, so code moving data between them must not treat the two as one
         * value.
         */
        private XiaoXianBean xiao_xian;
        /**
         * liu_nian and ming_pan are stored as given, so their order and length are whatever the
         * setter received; nothing here relates an index in one list to an index in the other.
         */
        private List<LiuNianBean> liu_nian;
        private List<MingPanBean> ming_pan;

        public String getGender() {
            return gender;
        }

        public String getLunar() {
            return lunar;
        }

        public String getName() {
            return name;
        }

        public SiZhuBean getSi_zhu() {
            return si_zhu;
        }

        public String getSolar() {
            return solar;
        }

        public XiaoXianBean getXiao_xian() {
            return xiao_xian;
        }

        /**
         * Returns the live list, so changes made through it affect this bean and anyone else
         * holding the same reference.
         */
        public List<LiuNianBean> getLiu_nian() {
            return liu_nian;
        }

        public List<MingPanBean> getMing_pan() {
            return ming_pan;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLunar(String lunar) {
            this.lunar = lunar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSi_zhu(SiZhuBean si_zhu) {
            this.si_zhu = si_zhu;
        }

        public void setSolar(String solar) {
            this.solar = solar;
        }

        public void setXiao_xian(XiaoXianBean xiao_xian) {
            this.xiao_xian = xiao_xian;
        }

        public void setLiu_nian(List<LiuNianBean> liu_nian) {
            this.liu_nian = liu_nian;
        }

        public void setMing_pan(List<MingPanBean> ming_pan) {
            this.ming_pan = ming_pan;
        }

        public static class SiZhuBean {

            private BulunJieqiBean bulun_jieqi;
            private JieqiSizhuBean jieqi_sizhu;

            public BulunJieqiBean getBulun_jieqi() {
                return bulun_jieqi;
            }

            public JieqiSizhuBean getJieqi_sizhu() {
                return jieqi_sizhu;
            }

            public void setBulun_jieqi(BulunJieqiBean bulun_jieqi) {
                this.bulun_jieqi = bulun_jieqi;
            }

            public void setJieqi_sizhu(JieqiSizhuBean jieqi_sizhu) {
                this.jieqi_sizhu = jieqi_sizhu;
            }

            /**
             * Has exactly the same four string fields as JieqiSizhuBean, yet the two are distinct
             * classes, so a value of one cannot be passed where the other is declared; copy it
             * field by field instead.
             */
            public static class BulunJieqiBean {

                private String day;
                private String hour;
                private String month;
                private String year;

                public String getDay() {
                    return day;
                }

                public String getHour() {
                    return hour;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setYear(String year) {
                    this.year = year;
                }
            }

            public static class JieqiSizhuBean {

                private String day;
                private String hour;
                private String month;
                private String year;

                public String getDay() {
                    return day;
                }

                public String getHour() {
                    return hour;
                }

                public String getMonth() {
                    return month;
                }

                public String getYear() {
                    return year;
                }

                public void setDay(String day) {
                    this.day = day;
                }

                public void setHour(String hour) {
                    this.hour = hour;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public void setYear(String year) {
                    this.year = year;
                }
            }
        }

        /**
         * Has the same six field names as LiuNianBean, but here both ji_fu_xing and zhu_xing_real
         * are List<?>. Elements read from those two lists come back as Object and need a type
         * check or cast before use.
         */
        public static class XiaoXianBean {

            private String liu_nian_gong_name;
            private List<String> fu_xing;
            /**
             * Declared List<?>, while LiuNianBean and MingPanBean declare the same name as
             * List<String>, so a list taken from here cannot be handed directly to their
             * setJi_fu_xing.
             */
            private List<?> ji_fu_xing;
            private List<String> xiong_fu_xing;
            private List<String> zhu_xing;
            /**
             * List<?> accepts a list of any element type, so a reader may receive non-string
             * elements and must not assume String.
             */
            private List<?> zhu_xing_real;

            public String getLiu_nian_gong_name() {
                return liu_nian_gong_name;
            }

            public List<String> getFu_xing() {
                return fu_xing;
            }

            public List<?> getJi_fu_xing() {
                return ji_fu_xing;
            }

            public List<String> getXiong_fu_xing() {
                return xiong_fu_xing;
            }

            public List<String> getZhu_xing() {
                return zhu_xing;
            }

            public List<?> getZhu_xing_real() {
                return zhu_xing_real;
            }

            public void setLiu_nian_gong_name(String liu_nian_gong_name) {
                this.liu_nian_gong_name = liu_nian_gong_name;
            }

            public void setFu_xing(List<String> fu_xing) {
                this.fu_xing = fu_xing;
            }

            /**
             * Accepts a list of any element type without checking it, and getJi_fu_xing returns
             * whatever was stored, unchanged.
             */
            public void setJi_fu_xing(List<?> ji_fu_xing) {
                this.ji_fu_xing = ji_fu_xing;
            }

            public void setXiong_fu_xing(List<String> xiong_fu_xing) {
                this.xiong_fu_xing = xiong_fu_xing;
            }

            public void setZhu_xing(List<String> zhu_xing) {
                this.zhu_xing = zhu_xing;
            }

            public void setZhu_xing_real(List<?> zhu_xing_real) {
                this.zhu_xing_real = zhu_xing_real;
            }
        }

        /**
         * Matches XiaoXianBean field for field, except that ji_fu_xing is List<String> here;
         * zhu_xing_real stays List<?>.
         */
        public static class LiuNianBean {

            private String liu_nian_gong_name;
            private List<String> fu_xing;
            private List<String> ji_fu_xing;
            private List<String> xiong_fu_xing;
            private List<String> zhu_xing;
            /**
             * The only untyped list in this class, in contrast with zhu_xing just above, which is
             * List<String>.
             */
            private List<?> zhu_xing_real;

            public String getLiu_nian_gong_name() {
                return liu_nian_gong_name;
            }

            public List<String> getFu_xing() {
                return fu_xing;
            }

            public List<String> getJi_fu_xing() {
                return ji_fu_xing;
            }

            public List<String> getXiong_fu_xing() {
                return xiong_fu_xing;
            }

            public List<String> getZhu_xing() {
                return zhu_xing;
            }

            public List<?> getZhu_xing_real() {
                return zhu_xing_real;
            }

            public void setLiu_nian_gong_name(String liu_nian_gong_name) {
                this.liu_nian_gong_name = liu_nian_gong_name;
            }

            public void setFu_xing(List<String> fu_xing) {
                this.fu_xing = fu_xing;
            }

            public void setJi_fu_xing(List<String> ji_fu_xing) {
                this.ji_fu_xing = ji_fu_xing;
            }

            public void setXiong_fu_xing(List<String> xiong_fu_xing) {
                this.xiong_fu_xing = xiong_fu_xing;
            }

            public void setZhu_xing(List<String> zhu_xing) {
                this.zhu_xing = zhu_xing;
            }

            public void setZhu_xing_real(List<?> zhu_xing_real) {
                this.zhu_xing_real = zhu_xing_real;
            }
        }

        /**
         * The widest of the three record types: all five star lists are List<String>, and it adds
         * ji_xiong_zhi_shu, tian_gong_name and an Integer list named xiao_xian.
         */
        public static class MingPanBean {

            /**
             * Stored as a String, not a number, so any numeric comparison needs parsing first, and
             * Integer.parseInt throws on null or non-numeric text.
             */
            private String ji_xiong_zhi_shu;
            private String liu_nian_gong_name;
            private String tian_gong_name;
            private List<String> fu_xing;
            private List<String> ji_fu_xing;
            /**
             * Elements are Integer and may be null, and unboxing such an element to int throws
             * NullPointerException.
             */
            private List<Integer> xiao_xian;
            private List<String> xiong_fu_xing;
            private List<String> zhu_xing;
            /**
             * Typed List<String> here, unlike the List<?> of the same name in XiaoXianBean and
             * LiuNianBean, so a list from those classes cannot be passed to setZhu_xing_real
             * without a cast.
             */
            private List<String> zhu_xing_real;

            public String getJi_xiong_zhi_shu() {
                return ji_xiong_zhi_shu;
            }

            public String getLiu_nian_gong_name() {
                return liu_nian_gong_name;
            }

            public String getTian_gong_name() {
                return tian_gong_name;
            }

            public List<String> getFu_xing() {
                return fu_xing;
            }

            public List<String> getJi_fu_xing() {
                return ji_fu_xing;
            }

            public List<Integer> getXiao_xian() {
                return xiao_xian;
            }

            public List<String> getXiong_fu_xing() {
                return xiong_fu_xing;
            }

            public List<String> getZhu_xing() {
                return zhu_xing;
            }

            public List<String> getZhu_xing_real() {
                return zhu_xing_real;
            }

            public void setJi_xiong_zhi_shu(String ji_xiong_zhi_shu) {
                this.ji_xiong_zhi_shu = ji_xiong_zhi_shu;
            }

            public void setLiu_nian_gong_name(String liu_nian_gong_name) {
                this.liu_nian_gong_name = liu_nian_gong_name;
            }

            public void setTian_gong_name(String tian_gong_name) {
                this.tian_gong_name = tian_gong_name;
            }

            public void setFu_xing(List<String> fu_xing) {
                this.fu_xing = fu_xing;
            }

            public void setJi_fu_xing(List<String> ji_fu_xing) {
                this.ji_fu_xing = ji_fu_xing;
            }

            public void setXiao_xian(List<Integer> xiao_xian) {
                this.xiao_xian = xiao_xian;
            }

            public void setXiong_fu_xing(List<String> xiong_fu_xing) {
                this.xiong_fu_xing = xiong_fu_xing;
            }

            public void setZhu_xing(List<String> zhu_xing) {
                this.zhu_xing = zhu_xing;
            }

            public void setZhu_xing_real(List<String> zhu_xing_real) {
                this.zhu_xing_real = zhu_xing_real;
            }
        }
    }
}

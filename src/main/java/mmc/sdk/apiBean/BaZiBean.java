/*
 * Holds a nested tree of mutable values. A top-level holder keeps an int ret and a DataBean. The
 * DataBean holds strings, ints, Integer lists, one BaZiPanBean and a list of DaYunBean entries.
 * BaZiPanBean groups seven nested types, and each of them carries the same four strings keyed by
 * day, hour, month and year. Every class here only stores and returns what it is given through
 * plain getters and setters, with no validation, copying or derived values. Keeping related fields
 * consistent is therefore up to whoever fills them.
 */
package mmc.sdk.apiBean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves data null and ret 0. Code
 * that reads getData() must handle null until setData has run.
 */
public class BaZiBean {

    /**
     * Nothing in this class ever creates a DataBean, so this stays null unless a caller supplies
     * one.
     */
    private DataBean data;
    /**
     * An int, so an unset value reads as 0 and cannot be told apart from an explicitly stored 0.
     */
    private int      ret;

    public DataBean getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    /**
     * Stores the given reference itself. Later changes made to that DataBean through another
     * reference show up here as well, and passing null clears the field.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * A static nested class, so a DataBean can be created without any outer BaZiBean instance and
     * then attached with setData.
     */
    public static class DataBean {

        /**
         * No field below is initialised and no getter substitutes a default. Every reference field
         * starts null and every int starts at 0 until its setter runs.
         */
        private BaZiPanBean           baZiPan;
        private String                chouShenText;
        /**
         * The list from setDaYun is kept in whatever order it arrived, with no sorting by
         * startYear or endYear.
         */
        private List<DaYunBean>       daYun;
        /**
         * Each of the five int progress fields has a matching String field, such as earthProgress
         * and earthProgressStr. Nothing here derives one from the other or checks that they agree,
         * so setting one leaves its partner unchanged.
         */
        private int                   earthProgress;
        private String                earthProgressStr;
        private int                   fireProgress;
        private String                fireProgressStr;
        /**
         * The int gender and the String genderText are stored separately, and no code maps one to
         * the other.
         */
        private int                   gender;
        private String                genderText;
        private int                   goldProgress;
        private String                goldProgressStr;
        private String                jiShenText;
        private String                lunarText;
        /**
         * Holds boxed Integer values, so an element may be null. Unboxing such an element into an
         * int throws NullPointerException.
         */
        private List<Integer>         lunarTime;
        private String                mingGong;
        private String                qianKunText;
        private String                riKong;
        private String                riZhuWangRuo;
        /**
         * Any int is accepted here, including negative numbers. Code that uses this value as an
         * array index must check bounds itself.
         */
        private int                   shengXiaoIndex;
        private String                shengXiaoText;
        private String                solarText;
        private String                taiYuan;
        private String                wangXiangXiuQiuSi;
        private int                   waterProgress;
        private String                waterProgressStr;
        private int                   woodProgress;
        private String                woodProgressStr;
        /**
         * Any length is accepted here, including an empty list. Code that expects a fixed number
         * of entries must check size() before indexing.
         */
        private List<Integer>         wuXingCount;
        private String                xiShenText;
        private String                xiYongShenText;
        private String                xianShenText;
        private String                yongShenText;

        public BaZiPanBean getBaZiPan() {
            return baZiPan;
        }

        public String getChouShenText() {
            return chouShenText;
        }

        /**
         * Returns the stored list, not a copy. A caller that adds or removes entries changes what
         * every later call sees.
         */
        public List<DaYunBean> getDaYun() {
            return daYun;
        }

        public int getEarthProgress() {
            return earthProgress;
        }

        public String getEarthProgressStr() {
            return earthProgressStr;
        }

        public int getFireProgress() {
            return fireProgress;
        }

        public String getFireProgressStr() {
            return fireProgressStr;
        }

        /**
         * Returns 0 both when setGender was never called and when 0 was stored explicitly.
         */
        public int getGender() {
            return gender;
        }

        public String getGenderText() {
            return genderText;
        }

        public int getGoldProgress() {
            return goldProgress;
        }

        public String getGoldProgressStr() {
            return goldProgressStr;
        }

        public String getJiShenText() {
            return jiShenText;
        }

        public String getLunarText() {
            return lunarText;
        }

        /**
         * Returns by reference, like getDaYun. A null result means setLunarTime was never called
         * or was given null.
         */
        public List<Integer> getLunarTime() {
            return lunarTime;
        }

        public String getMingGong() {
            return mingGong;
        }

        public String getQianKunText() {
            return qianKunText;
        }

        public String getRiKong() {
            return riKong;
        }

        public String getRiZhuWangRuo() {
            return riZhuWangRuo;
        }

        /**
         * No lookup against shengXiaoText happens here, so the index and the text can disagree if
         * they are set from different sources.
         */
        public int getShengXiaoIndex() {
            return shengXiaoIndex;
        }

        public String getShengXiaoText() {
            return shengXiaoText;
        }

        public String getSolarText() {
            return solarText;
        }

        public String getTaiYuan() {
            return taiYuan;
        }

        public String getWangXiangXiuQiuSi() {
            return wangXiangXiuQiuSi;
        }

        public int getWaterProgress() {
            return waterProgress;
        }

        public String getWaterProgressStr() {
            return waterProgressStr;
        }

        public int getWoodProgress() {
            return woodProgress;
        }

        public String getWoodProgressStr() {
            return woodProgressStr;
        }

        /**
         * May return null or a list of any length, so callers should check both before reading an
         * element.
         */
        public List<Integer> getWuXingCount() {
            return wuXingCount;
        }

        public String getXiShenText() {
            return xiShenText;
        }

        public String getXiYongShenText() {
            return xiYongShenText;
        }

        public String getXianShenText() {
            return xianShenText;
        }

        public String getYongShenText() {
            return yongShenText;
        }

        /**
         * Replaces the whole BaZiPanBean reference. The previous object is not modified, so code
         * still holding it keeps seeing the old values.
         */
        public void setBaZiPan(BaZiPanBean baZiPan) {
            this.baZiPan = baZiPan;
        }

        public void setChouShenText(String chouShenText) {
            this.chouShenText = chouShenText;
        }

        /**
         * Keeps the caller's list itself. Modifying that list afterwards also modifies what this
         * bean returns.
         */
        public void setDaYun(List<DaYunBean> daYun) {
            this.daYun = daYun;
        }

        /**
         * No range is enforced, so negative or very large values are stored unchanged, and
         * earthProgressStr is not updated.
         */
        public void setEarthProgress(int earthProgress) {
            this.earthProgress = earthProgress;
        }

        public void setEarthProgressStr(String earthProgressStr) {
            this.earthProgressStr = earthProgressStr;
        }

        public void setFireProgress(int fireProgress) {
            this.fireProgress = fireProgress;
        }

        public void setFireProgressStr(String fireProgressStr) {
            this.fireProgressStr = fireProgressStr;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setGenderText(String genderText) {
            this.genderText = genderText;
        }

        public void setGoldProgress(int goldProgress) {
            this.goldProgress = goldProgress;
        }

        public void setGoldProgressStr(String goldProgressStr) {
            this.goldProgressStr = goldProgressStr;
        }

        public void setJiShenText(String jiShenText) {
            this.jiShenText = jiShenText;
        }

        public void setLunarText(String lunarText) {
            this.lunarText = lunarText;
        }

        /**
         * Stores the reference, so the caller and this bean share one list from this point on.
         */
        public void setLunarTime(List<Integer> lunarTime) {
            this.lunarTime = lunarTime;
        }

        public void setMingGong(String mingGong) {
            this.mingGong = mingGong;
        }

        public void setQianKunText(String qianKunText) {
            this.qianKunText = qianKunText;
        }

        public void setRiKong(String riKong) {
            this.riKong = riKong;
        }

        public void setRiZhuWangRuo(String riZhuWangRuo) {
            this.riZhuWangRuo = riZhuWangRuo;
        }

        /**
         * Stores any int unchecked. For example, -1 is kept and later returned as -1.
         */
        public void setShengXiaoIndex(int shengXiaoIndex) {
            this.shengXiaoIndex = shengXiaoIndex;
        }

        public void setShengXiaoText(String shengXiaoText) {
            this.shengXiaoText = shengXiaoText;
        }

        public void setSolarText(String solarText) {
            this.solarText = solarText;
        }

        public void setTaiYuan(String taiYuan) {
            this.taiYuan = taiYuan;
        }

        public void setWangXiangXiuQiuSi(String wangXiangXiuQiuSi) {
            this.wangXiangXiuQiuSi = wangXiangXiuQiuSi;
        }

        public void setWaterProgress(int waterProgress) {
            this.waterProgress = waterProgress;
        }

        public void setWaterProgressStr(String waterProgressStr) {
            this.waterProgressStr = waterProgressStr;
        }

        public void setWoodProgress(int woodProgress) {
            this.woodProgress = woodProgress;
        }

        public void setWoodProgressStr(String woodProgressStr) {
            this.woodProgressStr = woodProgressStr;
        }

        /**
         * Shares the caller's list the same way setLunarTime does. Passing null makes
         * getWuXingCount return null.
         */
        public void setWuXingCount(List<Integer> wuXingCount) {
            this.wuXingCount = wuXingCount;
        }

        public void setXiShenText(String xiShenText) {
            this.xiShenText = xiShenText;
        }

        public void setXiYongShenText(String xiYongShenText) {
            this.xiYongShenText = xiYongShenText;
        }

        public void setXianShenText(String xianShenText) {
            this.xianShenText = xianShenText;
        }

        public void setYongShenText(String yongShenText) {
            this.yongShenText = yongShenText;
        }

        /**
         * A static nested class whose seven references all start null. Getters never create
         * defaults, so a chain such as getBaZiPan().getNaYin().getDay() needs a null check at each
         * level.
         */
        public static class BaZiPanBean {

            private DiShiBean   diShi;
            private NaYinBean   naYin;
            private QianZaoBean qianZao;
            private ShiShenBean shiShen;
            private WuXingBean  wuXing;
            private ZangGanBean zangGan;
            private ZhiShenBean zhiShen;

            public DiShiBean getDiShi() {
                return diShi;
            }

            public NaYinBean getNaYin() {
                return naYin;
            }

            public QianZaoBean getQianZao() {
                return qianZao;
            }

            public ShiShenBean getShiShen() {
                return shiShen;
            }

            public WuXingBean getWuXing() {
                return wuXing;
            }

            public ZangGanBean getZangGan() {
                return zangGan;
            }

            public ZhiShenBean getZhiShen() {
                return zhiShen;
            }

            /**
             * Like every setter in this class, it only replaces one reference and leaves the other
             * six untouched.
             */
            public void setDiShi(DiShiBean diShi) {
                this.diShi = diShi;
            }

            public void setNaYin(NaYinBean naYin) {
                this.naYin = naYin;
            }

            public void setQianZao(QianZaoBean qianZao) {
                this.qianZao = qianZao;
            }

            public void setShiShen(ShiShenBean shiShen) {
                this.shiShen = shiShen;
            }

            public void setWuXing(WuXingBean wuXing) {
                this.wuXing = wuXing;
            }

            public void setZangGan(ZangGanBean zangGan) {
                this.zangGan = zangGan;
            }

            public void setZhiShen(ZhiShenBean zhiShen) {
                this.zhiShen = zhiShen;
            }

            /**
             * The first of seven types with the same four-string layout. They are distinct
             * classes, so an instance of one cannot be passed where another type is expected even
             * though the fields match.
             */
            public static class DiShiBean {
                private String day;
                private String hour;
                private String month;
                private String year;

                /**
                 * Returns null until setDay is called, because no field in this type is
                 * initialised.
                 */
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

            /**
             * Has the same shape as DiShiBean. Its four strings are set one at a time, so a partly
             * filled instance, such as one with only year set, is possible.
             */
            public static class NaYinBean {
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

                /**
                 * Accepts null or an empty string alike, and no getter in this type treats them
                 * differently.
                 */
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

            /**
             * Its fields are independent strings. No method joins them or checks that all four are
             * present.
             */
            public static class QianZaoBean {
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

                /**
                 * Changing the day value here does not affect the other three fields or any
                 * sibling type.
                 */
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

            /**
             * Has the same layout as the other six; nothing links its values to the matching
             * fields of those sibling types.
             */
            public static class ShiShenBean {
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

            /**
             * Its four strings are not cross-checked against DataBean's progress ints or
             * wuXingCount. Each value is kept exactly as it was set.
             */
            public static class WuXingBean {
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

            /**
             * Each field holds one String as given. Any splitting of that string into parts is
             * left to the code that reads it.
             */
            public static class ZangGanBean {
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

                /**
                 * Overwrites the previous day value without keeping any history.
                 */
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

            /**
             * The last of the seven same-shaped types. Like the others it has only the implicit
             * no-argument constructor, so all four fields start null.
             */
            public static class ZhiShenBean {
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
         * Element type of DataBean's daYun list. It is a static nested class, so entries can be
         * built on their own and then added to that list.
         */
        public static class DaYunBean {

            /**
             * age, startYear and endYear are stored independently, and none is computed from the
             * others.
             */
            private int    age;
            private int    endYear;
            private String evaluation;
            /**
             * No rule ties startYear to endYear. For example, setStartYear(2030) and
             * setEndYear(2020) are both accepted, and a span computed as endYear minus startYear
             * would then be -10.
             */
            private int    startYear;
            /**
             * Stored and returned as given, with no parsing or length check.
             */
            private String tgdz;

            public int getAge() {
                return age;
            }

            public int getEndYear() {
                return endYear;
            }

            /**
             * Returns null when setEvaluation was never called, so display code should supply its
             * own fallback.
             */
            public String getEvaluation() {
                return evaluation;
            }

            public int getStartYear() {
                return startYear;
            }

            public String getTgdz() {
                return tgdz;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setEndYear(int endYear) {
                this.endYear = endYear;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            /**
             * Accepts any int, including 0 or negative values, with no check against endYear.
             */
            public void setStartYear(int startYear) {
                this.startYear = startYear;
            }

            /**
             * Returns void like every setter in this file, so unlike LoadConfig's private setters
             * these calls cannot be chained.
             */
            public void setTgdz(String tgdz) {
                this.tgdz = tgdz;
            }
        }
    }
}

/*
 * Holds one nested result as plain mutable Java objects: an int status in ret and a data tree with
 * four sections, SanCai, ShengXiao, ZiLiao and ZiXing, each carrying its own commonInfo, data,
 * score and tips. The four commonInfo blocks share one shape, two lists of word entries whose
 * wordInfo holds a fanTi and a jianTi, yet are declared as separate classes, so none is assignable
 * to another. Data flows only top-down: a caller or mapper fills leaves through setters, and
 * readers walk getters down from JieMingBean. No method computes, checks, copies or synchronizes
 * anything, so values come back exactly as set and threads need outside ordering.
 */
package mmc.sdk.apiBean;

import java.util.List;

/**
 * Root of the tree. A new instance has ret 0 and data null, and nothing links the two, so a reader
 * must test getData() for null itself whatever ret holds. No constructor is declared, so the
 * compiler's public no-argument one is the only way to build it. Without equals or hashCode
 * overrides, two roots with identical content are still unequal and hash apart.
 */
public class JieMingBean {

    /**
     * The whole payload, replaced as a unit by setData. The getter hands out this same object, so
     * edits made through the returned reference change this bean.
     */
    private DataBeanXXXX data;
    /**
     * Status number stored as received. Being a primitive, an unset value reads 0 and cannot be
     * told apart from an explicit 0.
     */
    private int ret;

    public DataBeanXXXX getData() {
        return data;
    }

    public int getRet() {
        return ret;
    }

    /**
     * Stores the reference without copying, so caller and bean then share one DataBeanXXXX.
     * Passing null clears the payload, and later reads of getData() return null.
     */
    public void setData(DataBeanXXXX data) {
        this.data = data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    /**
     * Groups the four sections as independent fields, so any section may be null while the others
     * are set. Being static, it can be created as new JieMingBean.DataBeanXXXX() with no enclosing
     * JieMingBean, which a reflective builder needs, since an inner class would demand an outer
     * instance.
     */
    public static class DataBeanXXXX {

        /**
         * These four fields start with a capital letter while their accessors follow bean naming:
         * java.beans.Introspector turns getSanCai into the property sanCai. A tool that binds by
         * field name therefore sees SanCai, one that binds by property sees sanCai, and renaming
         * either side changes what such a tool matches.
         */
        private SanCaiBean SanCai;
        private ShengXiaoBean ShengXiao;
        private ZiLiaoBean ZiLiao;
        private ZiXingBean ZiXing;

        public SanCaiBean getSanCai() {
            return SanCai;
        }

        public ShengXiaoBean getShengXiao() {
            return ShengXiao;
        }

        public ZiLiaoBean getZiLiao() {
            return ZiLiao;
        }

        public ZiXingBean getZiXing() {
            return ZiXing;
        }

        /**
         * The this. prefix is needed because the parameter has the same capitalized name as the
         * field and hides it. Without it the parameter would be assigned to itself and the field
         * would stay null. Every setter in this tree relies on the same shadowing rule.
         */
        public void setSanCai(SanCaiBean SanCai) {
            this.SanCai = SanCai;
        }

        public void setShengXiao(ShengXiaoBean ShengXiao) {
            this.ShengXiao = ShengXiao;
        }

        public void setZiLiao(ZiLiaoBean ZiLiao) {
            this.ZiLiao = ZiLiao;
        }

        public void setZiXing(ZiXingBean ZiXing) {
            this.ZiXing = ZiXing;
        }

        /**
         * Section whose data is one DataBeanXXX of five strings and whose tips hold three strings.
         * It uses the XXX-suffixed versions of the shared shapes, so its CommonInfoBeanXXX cannot
         * be passed where SanCai's CommonInfoBeanXX is expected, even though both declare the same
         * fields.
         */
        public static class ShengXiaoBean {

            /**
             * Null until set. Readers reach the name lists through it, so a null check is needed
             * at this level and again at each list below.
             */
            private CommonInfoBeanXXX commonInfo;
            private DataBeanXXX data;
            private ScoreBeanXXX score;
            private TipsBeanXXX tips;

            public CommonInfoBeanXXX getCommonInfo() {
                return commonInfo;
            }

            public DataBeanXXX getData() {
                return data;
            }

            public ScoreBeanXXX getScore() {
                return score;
            }

            public TipsBeanXXX getTips() {
                return tips;
            }

            public void setCommonInfo(CommonInfoBeanXXX commonInfo) {
                this.commonInfo = commonInfo;
            }

            public void setData(DataBeanXXX data) {
                this.data = data;
            }

            public void setScore(ScoreBeanXXX score) {
                this.score = score;
            }

            public void setTips(TipsBeanXXX tips) {
                this.tips = tips;
            }

            /**
             * Three strings with no link between them. shengXiaoUrl is held as plain text, and
             * nothing here parses or checks it, so its format is whatever the setter received.
             */
            public static class TipsBeanXXX {

                private String shengXiaoInfo;
                private String shengXiaoUrl;
                private String tips;

                public String getShengXiaoInfo() {
                    return shengXiaoInfo;
                }

                public String getShengXiaoUrl() {
                    return shengXiaoUrl;
                }

                public String getTips() {
                    return tips;
                }

                public void setShengXiaoInfo(String shengXiaoInfo) {
                    this.shengXiaoInfo = shengXiaoInfo;
                }

                public void setShengXiaoUrl(String shengXiaoUrl) {
                    this.shengXiaoUrl = shengXiaoUrl;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }
            }

            /**
             * Score as a text and an int. Each setter changes one field, so scoreText and
             * scoreValue can disagree if a caller updates only one of them. A fresh instance
             * reports null and 0.
             */
            public static class ScoreBeanXXX {

                private String scoreText;
                private int scoreValue;

                public String getScoreText() {
                    return scoreText;
                }

                public int getScoreValue() {
                    return scoreValue;
                }

                public void setScoreText(String scoreText) {
                    this.scoreText = scoreText;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }
            }

            /**
             * Five free-text fields; none is parsed or trimmed, so each reads back byte for byte
             * as stored.
             */
            public static class DataBeanXXX {

                private String shengXiaoJi;
                private String shengXiaoXi;
                /**
                 * Field and accessor names agree once decapitalized: getShengXiaotv gives
                 * shengXiaotv and getElrevanTv gives elrevanTv. Field-based and property-based
                 * binding therefore see the same names here, unlike the capitalized section fields
                 * in DataBeanXXXX.
                 */
                private String shengXiaotv;
                private String shengjiTv;
                private String elrevanTv;

                public String getShengXiaoJi() {
                    return shengXiaoJi;
                }

                public String getShengXiaoXi() {
                    return shengXiaoXi;
                }

                public String getShengXiaotv() {
                    return shengXiaotv;
                }

                public String getShengjiTv() {
                    return shengjiTv;
                }

                public String getElrevanTv() {
                    return elrevanTv;
                }

                public void setShengXiaoJi(String shengXiaoJi) {
                    this.shengXiaoJi = shengXiaoJi;
                }

                public void setShengXiaoXi(String shengXiaoXi) {
                    this.shengXiaoXi = shengXiaoXi;
                }

                public void setShengXiaotv(String shengXiaotv) {
                    this.shengXiaotv = shengXiaotv;
                }

                public void setShengjiTv(String shengjiTv) {
                    this.shengjiTv = shengjiTv;
                }

                public void setElrevanTv(String elrevanTv) {
                    this.elrevanTv = elrevanTv;
                }
            }

            /**
             * Header block repeated in every section: family and given name entries plus
             * _text/_value string pairs for lunar, sex, solar and zonghescore. Each pair is two
             * fields with two setters, so nothing keeps a _text in step with its _value.
             */
            public static class CommonInfoBeanXXX {

                /**
                 * The list is held by reference: getFamilyname returns this exact list, so adding
                 * or removing entries through it alters the bean. A list passed to the setter
                 * stays shared with the caller who passed it. Order is whatever the list holds;
                 * nothing sorts or deduplicates entries.
                 */
                private List<FamilynameBeanXXX> familyname;
                private List<GivennameBeanXXX> givenname;
                private String lunar_text;
                private String lunar_value;
                private String sex_text;
                private String sex_value;
                private String solar_text;
                private String solar_value;
                /**
                 * zonghescore_value is a String, unlike the int scoreValue in the score beans, so
                 * numeric use needs parsing by the reader. Integer.parseInt throws
                 * NumberFormatException both on non-numeric text and on null.
                 */
                private String zonghescore_text;
                private String zonghescore_value;

                public List<FamilynameBeanXXX> getFamilyname() {
                    return familyname;
                }

                public List<GivennameBeanXXX> getGivenname() {
                    return givenname;
                }

                /**
                 * Bean introspection strips get and lowercases only the first letter, so
                 * getLunar_text maps to the property lunar_text, matching the field. Underscores
                 * pass through unchanged.
                 */
                public String getLunar_text() {
                    return lunar_text;
                }

                public String getLunar_value() {
                    return lunar_value;
                }

                public String getSex_text() {
                    return sex_text;
                }

                public String getSex_value() {
                    return sex_value;
                }

                public String getSolar_text() {
                    return solar_text;
                }

                public String getSolar_value() {
                    return solar_value;
                }

                public String getZonghescore_text() {
                    return zonghescore_text;
                }

                public String getZonghescore_value() {
                    return zonghescore_value;
                }

                /**
                 * Replaces the whole list reference; passing null makes later getFamilyname calls
                 * return null rather than an empty list.
                 */
                public void setFamilyname(List<FamilynameBeanXXX> familyname) {
                    this.familyname = familyname;
                }

                public void setGivenname(List<GivennameBeanXXX> givenname) {
                    this.givenname = givenname;
                }

                public void setLunar_text(String lunar_text) {
                    this.lunar_text = lunar_text;
                }

                public void setLunar_value(String lunar_value) {
                    this.lunar_value = lunar_value;
                }

                public void setSex_text(String sex_text) {
                    this.sex_text = sex_text;
                }

                public void setSex_value(String sex_value) {
                    this.sex_value = sex_value;
                }

                public void setSolar_text(String solar_text) {
                    this.solar_text = solar_text;
                }

                public void setSolar_value(String solar_value) {
                    this.solar_value = solar_value;
                }

                public void setZonghescore_text(String zonghescore_text) {
                    this.zonghescore_text = zonghescore_text;
                }

                public void setZonghescore_value(String zonghescore_value) {
                    this.zonghescore_value = zonghescore_value;
                }

                /**
                 * One family name entry: word and zi are separate strings, wuxing is a third, and
                 * wordInfo is an optional nested record. Nothing here requires word and zi to
                 * match or wordInfo to be present.
                 */
                public static class FamilynameBeanXXX {

                    private String word;
                    private WordInfoBeanXXXXXXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXXXXXXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXXXXXXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Per-character record mixing six int fields, five strings and two nested
                     * pairs. A fresh instance has every int at 0 and every reference null, so a
                     * half-filled record is indistinguishable from one whose ints were set to 0.
                     */
                    public static class WordInfoBeanXXXXXXX {

                        private FanTiBeanXXXXXXX fanTi;
                        /**
                         * femaleonly and maleonly are ints rather than booleans, and each is set
                         * independently, so any int pair, including both nonzero, can be stored.
                         * The code gives no meaning to particular values.
                         */
                        private int femaleonly;
                        /**
                         * Plain int with no uniqueness check; two entries in the same list may
                         * carry the same id.
                         */
                        private int id;
                        private JianTiBeanXXXXXXX jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        private int shengXiaoXiJi;
                        /**
                         * The wuXing text and the wuXingId number are separate fields with
                         * separate setters, so nothing keeps them consistent with each other.
                         */
                        private String wuXing;
                        private int wuXingId;
                        /**
                         * Stored as an int with no range check; negative numbers and zero are
                         * accepted as given.
                         */
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXXXXXXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXXXXXXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXXXXXXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXXXXXXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * A biHua int plus a zi string. It matches the JianTi class beside it in
                         * shape but is a distinct type, so a FanTi value cannot be stored in the
                         * jianTi field without copying its two fields into a new JianTi object.
                         */
                        public static class FanTiBeanXXXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Same two fields as the FanTi class above. biHua reads 0 until set, the
                         * same as a stored 0, so a reader cannot tell an absent count from a zero
                         * one.
                         */
                        public static class JianTiBeanXXXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }

                /**
                 * Given-name counterpart to FamilynameBeanXXX with the same four fields, but its
                 * wordInfo type is WordInfoBeanXXXXXX, one X fewer, so a family entry's wordInfo
                 * cannot be moved into a given-name entry directly.
                 */
                public static class GivennameBeanXXX {

                    private String word;
                    private WordInfoBeanXXXXXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXXXXXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXXXXXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Field-for-field match of WordInfoBeanXXXXXXX. Code written against one of
                     * these types does not compile against the other, so a helper that reads
                     * pinYin or biHua must be written once per type or take the values as plain
                     * arguments.
                     */
                    public static class WordInfoBeanXXXXXX {

                        /**
                         * fanTi and jianTi are independent; either, both or neither may be null,
                         * so readers check each before calling getBiHua or getZi.
                         */
                        private FanTiBeanXXXXXX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanXXXXXX jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        /**
                         * An int, not a boolean, so any value is accepted as given. An unset field
                         * reads 0.
                         */
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXXXXXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXXXXXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXXXXXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXXXXXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * Nested at the innermost level of the given-name branch. Reaching biHua
                         * from the root takes seven getters, data, ShengXiao, commonInfo,
                         * givenname list element, wordInfo, fanTi, biHua, and any of the reference
                         * steps may return null.
                         */
                        public static class FanTiBeanXXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Same shape as FanTiBeanXXXXXX next to it; a reader that wants one count
                         * regardless of form has to pick between getFanTi and getJianTi itself,
                         * since neither is preferred here.
                         */
                        public static class JianTiBeanXXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Section whose data holds two lists, sancaiwuxing and wuge, beside text and int fields.
         * It reuses the section layout with XX-suffixed types, so none of its nested objects can
         * be placed into another section.
         */
        public static class SanCaiBean {

            /**
             * Typed CommonInfoBeanXX; a CommonInfoBeanXXX from the ShengXiao section is a
             * different class and is rejected by setCommonInfo at compile time.
             */
            private CommonInfoBeanXX commonInfo;
            private DataBeanXX data;
            private ScoreBeanXX score;
            private TipsBeanXX tips;

            public CommonInfoBeanXX getCommonInfo() {
                return commonInfo;
            }

            public DataBeanXX getData() {
                return data;
            }

            public ScoreBeanXX getScore() {
                return score;
            }

            public TipsBeanXX getTips() {
                return tips;
            }

            public void setCommonInfo(CommonInfoBeanXX commonInfo) {
                this.commonInfo = commonInfo;
            }

            public void setData(DataBeanXX data) {
                this.data = data;
            }

            public void setScore(ScoreBeanXX score) {
                this.score = score;
            }

            public void setTips(TipsBeanXX tips) {
                this.tips = tips;
            }

            /**
             * Only one string here, whereas ShengXiao's tips hold three and ZiLiao's tips hold
             * three different ones, so code that treats tips generically cannot assume the same
             * getters exist in each section.
             */
            public static class TipsBeanXX {

                private String tips;

                public String getTips() {
                    return tips;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }
            }

            /**
             * Same two fields as the other score classes but a separate type; a shared score
             * reader has to be written per section or receive the text and int directly.
             */
            public static class ScoreBeanXX {

                private String scoreText;
                private int scoreValue;

                public String getScoreText() {
                    return scoreText;
                }

                public int getScoreValue() {
                    return scoreValue;
                }

                public void setScoreText(String scoreText) {
                    this.scoreText = scoreText;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }
            }

            /**
             * Data for this section: four strings, two ints and two lists. The top-level
             * tvJixiongScore and tvJixiongType share names with fields in each WugeBean, but
             * nothing derives one from the others; every value is stored as set.
             */
            public static class DataBeanXX {

                private String dashijianyi;
                private String sancaiFenXi;
                private String sancaiJieShao;
                private String sancaijixiongTv;
                /**
                 * Held by reference and null until set. An empty list and null are different
                 * states, so a reader iterating it must handle both.
                 */
                private List<SancaiwuxingBean> sancaiwuxing;
                private int tvJixiongScore;
                private int tvJixiongType;
                /**
                 * List order is kept as given. Nothing here indexes entries, so any meaning of a
                 * position belongs to whoever fills the list.
                 */
                private List<WugeBean> wuge;

                public String getDashijianyi() {
                    return dashijianyi;
                }

                public String getSancaiFenXi() {
                    return sancaiFenXi;
                }

                public String getSancaiJieShao() {
                    return sancaiJieShao;
                }

                public String getSancaijixiongTv() {
                    return sancaijixiongTv;
                }

                /**
                 * Returns the stored list itself, not a copy, so removing an element through the
                 * result removes it from this bean as well.
                 */
                public List<SancaiwuxingBean> getSancaiwuxing() {
                    return sancaiwuxing;
                }

                public int getTvJixiongScore() {
                    return tvJixiongScore;
                }

                public int getTvJixiongType() {
                    return tvJixiongType;
                }

                public List<WugeBean> getWuge() {
                    return wuge;
                }

                public void setDashijianyi(String dashijianyi) {
                    this.dashijianyi = dashijianyi;
                }

                public void setSancaiFenXi(String sancaiFenXi) {
                    this.sancaiFenXi = sancaiFenXi;
                }

                public void setSancaiJieShao(String sancaiJieShao) {
                    this.sancaiJieShao = sancaiJieShao;
                }

                public void setSancaijixiongTv(String sancaijixiongTv) {
                    this.sancaijixiongTv = sancaijixiongTv;
                }

                public void setSancaiwuxing(List<SancaiwuxingBean> sancaiwuxing) {
                    this.sancaiwuxing = sancaiwuxing;
                }

                public void setTvJixiongScore(int tvJixiongScore) {
                    this.tvJixiongScore = tvJixiongScore;
                }

                public void setTvJixiongType(int tvJixiongType) {
                    this.tvJixiongType = tvJixiongType;
                }

                public void setWuge(List<WugeBean> wuge) {
                    this.wuge = wuge;
                }

                /**
                 * A pair of strings per list entry; both may be null independently, and nothing
                 * ties an entry to its place in the list.
                 */
                public static class SancaiwuxingBean {

                    private String sancai;
                    private String wuxing;

                    public String getSancai() {
                        return sancai;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public void setSancai(String sancai) {
                        this.sancai = sancai;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }
                }

                /**
                 * One wuge entry. tvNumber is a String, not an int, so sorting the list by it
                 * compares text: "10" orders before "9" because '1' sorts below '9'.
                 */
                public static class WugeBean {

                    private String tvContent;
                    private String tvJixiong;
                    /**
                     * This int sits beside the tvJixiong text; the two are set separately and can
                     * disagree.
                     */
                    private int tvJixiongScore;
                    private int tvJixiongType;
                    /**
                     * Kept as text, so leading zeros or spaces survive unchanged; parsing it as a
                     * number is left to the reader.
                     */
                    private String tvNumber;
                    private String tvTitle;
                    private String tvWuxing;
                    private String tvjieShao;

                    public String getTvContent() {
                        return tvContent;
                    }

                    public String getTvJixiong() {
                        return tvJixiong;
                    }

                    public int getTvJixiongScore() {
                        return tvJixiongScore;
                    }

                    public int getTvJixiongType() {
                        return tvJixiongType;
                    }

                    public String getTvNumber() {
                        return tvNumber;
                    }

                    public String getTvTitle() {
                        return tvTitle;
                    }

                    public String getTvWuxing() {
                        return tvWuxing;
                    }

                    public String getTvjieShao() {
                        return tvjieShao;
                    }

                    public void setTvContent(String tvContent) {
                        this.tvContent = tvContent;
                    }

                    public void setTvJixiong(String tvJixiong) {
                        this.tvJixiong = tvJixiong;
                    }

                    public void setTvJixiongScore(int tvJixiongScore) {
                        this.tvJixiongScore = tvJixiongScore;
                    }

                    public void setTvJixiongType(int tvJixiongType) {
                        this.tvJixiongType = tvJixiongType;
                    }

                    public void setTvNumber(String tvNumber) {
                        this.tvNumber = tvNumber;
                    }

                    public void setTvTitle(String tvTitle) {
                        this.tvTitle = tvTitle;
                    }

                    public void setTvWuxing(String tvWuxing) {
                        this.tvWuxing = tvWuxing;
                    }

                    public void setTvjieShao(String tvjieShao) {
                        this.tvjieShao = tvjieShao;
                    }
                }
            }

            /**
             * SanCai's header block, with the same ten fields as the other three sections'
             * headers. The XX suffix makes it a distinct class, so a CommonInfoBeanX from ZiLiao
             * cannot be assigned here even if its data is identical.
             */
            public static class CommonInfoBeanXX {

                /**
                 * Typed List<FamilynameBeanXX>; generics are erased at run time, so a raw list
                 * filled with another section's entry type would only fail later, at the point a
                 * reader casts an element.
                 */
                private List<FamilynameBeanXX> familyname;
                private List<GivennameBeanXX> givenname;
                private String lunar_text;
                private String lunar_value;
                /**
                 * sex_text and sex_value are both strings set independently; the code gives no
                 * fixed set of allowed values.
                 */
                private String sex_text;
                private String sex_value;
                private String solar_text;
                private String solar_value;
                private String zonghescore_text;
                private String zonghescore_value;

                /**
                 * Hands out the stored list by reference; callers that keep it see later changes
                 * made through the bean and vice versa.
                 */
                public List<FamilynameBeanXX> getFamilyname() {
                    return familyname;
                }

                public List<GivennameBeanXX> getGivenname() {
                    return givenname;
                }

                public String getLunar_text() {
                    return lunar_text;
                }

                public String getLunar_value() {
                    return lunar_value;
                }

                public String getSex_text() {
                    return sex_text;
                }

                public String getSex_value() {
                    return sex_value;
                }

                public String getSolar_text() {
                    return solar_text;
                }

                public String getSolar_value() {
                    return solar_value;
                }

                public String getZonghescore_text() {
                    return zonghescore_text;
                }

                public String getZonghescore_value() {
                    return zonghescore_value;
                }

                public void setFamilyname(List<FamilynameBeanXX> familyname) {
                    this.familyname = familyname;
                }

                public void setGivenname(List<GivennameBeanXX> givenname) {
                    this.givenname = givenname;
                }

                public void setLunar_text(String lunar_text) {
                    this.lunar_text = lunar_text;
                }

                public void setLunar_value(String lunar_value) {
                    this.lunar_value = lunar_value;
                }

                public void setSex_text(String sex_text) {
                    this.sex_text = sex_text;
                }

                public void setSex_value(String sex_value) {
                    this.sex_value = sex_value;
                }

                public void setSolar_text(String solar_text) {
                    this.solar_text = solar_text;
                }

                public void setSolar_value(String solar_value) {
                    this.solar_value = solar_value;
                }

                public void setZonghescore_text(String zonghescore_text) {
                    this.zonghescore_text = zonghescore_text;
                }

                public void setZonghescore_value(String zonghescore_value) {
                    this.zonghescore_value = zonghescore_value;
                }

                /**
                 * SanCai family name entry. Its wordInfo is WordInfoBeanXXXXX, not the
                 * WordInfoBeanXXXXXXX used in ShengXiao, so entries cannot be moved between the
                 * two sections' lists without rebuilding them.
                 */
                public static class FamilynameBeanXX {

                    private String word;
                    private WordInfoBeanXXXXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXXXXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXXXXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Per-character record for this branch. A new instance holds zeros and nulls;
                     * each of its setters writes one field and leaves the rest untouched, so
                     * partial updates are possible and leave other fields at their earlier values.
                     */
                    public static class WordInfoBeanXXXXX {

                        private FanTiBeanXXXXX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanXXXXX jianTi;
                        private String jieShi;
                        /**
                         * maleonly is set apart from femaleonly; storing a value here does not
                         * change femaleonly.
                         */
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        private int shengXiaoXiJi;
                        private String wuXing;
                        /**
                         * wuXingId is a separate int; changing wuXing text through its setter
                         * leaves this number as it was.
                         */
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXXXXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXXXXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXXXXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXXXXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * The traditional-form pair of this branch: biHua is an int that reads 0
                         * until set, and zi is a string that reads null until set.
                         */
                        public static class FanTiBeanXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Matches FanTiBeanXXXXX in fields; since neither class overrides equals,
                         * two instances holding the same biHua and zi still compare unequal.
                         */
                        public static class JianTiBeanXXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }

                /**
                 * SanCai given-name entry; like the family entry it keeps word, wuxing and zi as
                 * three unrelated strings.
                 */
                public static class GivennameBeanXX {

                    private String word;
                    private WordInfoBeanXXXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXXXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXXXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Uses its own FanTi and JianTi types, FanTiBeanXXXX and JianTiBeanXXXX, so
                     * objects from the family branch above cannot be set here directly.
                     */
                    public static class WordInfoBeanXXXX {

                        private FanTiBeanXXXX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanXXXX jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        /**
                         * int field; no mapping from this number to any text is kept in this
                         * class.
                         */
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXXXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXXXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXXXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXXXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * A biHua count and a zi string for the given-name branch of SanCai;
                         * neither is validated, so negative counts are stored as given.
                         */
                        public static class FanTiBeanXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Twin of FanTiBeanXXXX with separate storage; setting one leaves the
                         * other unchanged.
                         */
                        public static class JianTiBeanXXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Section whose data groups five nested holders of year, month, day and hour strings plus
         * two loose strings; it uses the X-suffixed shared types.
         */
        public static class ZiLiaoBean {

            private CommonInfoBeanX commonInfo;
            private DataBeanX data;
            private ScoreBeanX score;
            private TipsBeanX tips;

            public CommonInfoBeanX getCommonInfo() {
                return commonInfo;
            }

            public DataBeanX getData() {
                return data;
            }

            public ScoreBeanX getScore() {
                return score;
            }

            public TipsBeanX getTips() {
                return tips;
            }

            public void setCommonInfo(CommonInfoBeanX commonInfo) {
                this.commonInfo = commonInfo;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

            public void setScore(ScoreBeanX score) {
                this.score = score;
            }

            public void setTips(TipsBeanX tips) {
                this.tips = tips;
            }

            /**
             * Three independent strings. xiyongshen and xiyounsheng are distinct fields with
             * distinct accessors, so setting one leaves the other null; a reader must call the
             * getter that matches how the bean was filled.
             */
            public static class TipsBeanX {

                private String tips;
                private String xiyongshen;
                private String xiyounsheng;

                public String getTips() {
                    return tips;
                }

                public String getXiyongshen() {
                    return xiyongshen;
                }

                public String getXiyounsheng() {
                    return xiyounsheng;
                }

                public void setTips(String tips) {
                    this.tips = tips;
                }

                public void setXiyongshen(String xiyongshen) {
                    this.xiyongshen = xiyongshen;
                }

                public void setXiyounsheng(String xiyounsheng) {
                    this.xiyounsheng = xiyounsheng;
                }
            }

            /**
             * Score pair for this section. scoreValue is a primitive, so it reads 0 before any
             * setter call.
             */
            public static class ScoreBeanX {

                private String scoreText;
                private int scoreValue;

                public String getScoreText() {
                    return scoreText;
                }

                public int getScoreValue() {
                    return scoreValue;
                }

                public void setScoreText(String scoreText) {
                    this.scoreText = scoreText;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }
            }

            /**
             * Holds column, naYin, qianKun, shiShen and zangGan objects, each with year, month,
             * day and hour strings, plus rizhuxingge and qianKun_text. qianKun_text sits beside
             * the qianKun object as a separate string, and updating one does not touch the other.
             */
            public static class DataBeanX {

                private ColumnBean column;
                private NaYinBean naYin;
                private QianKunBean qianKun;
                /**
                 * An underscore name, so bean introspection maps getQianKun_text to the property
                 * qianKun_text, the same as the field.
                 */
                private String qianKun_text;
                private String rizhuxingge;
                private ShiShenBean shiShen;
                private ZangGanBean zangGan;

                public ColumnBean getColumn() {
                    return column;
                }

                public NaYinBean getNaYin() {
                    return naYin;
                }

                public QianKunBean getQianKun() {
                    return qianKun;
                }

                public String getQianKun_text() {
                    return qianKun_text;
                }

                public String getRizhuxingge() {
                    return rizhuxingge;
                }

                public ShiShenBean getShiShen() {
                    return shiShen;
                }

                public ZangGanBean getZangGan() {
                    return zangGan;
                }

                public void setColumn(ColumnBean column) {
                    this.column = column;
                }

                public void setNaYin(NaYinBean naYin) {
                    this.naYin = naYin;
                }

                public void setQianKun(QianKunBean qianKun) {
                    this.qianKun = qianKun;
                }

                public void setQianKun_text(String qianKun_text) {
                    this.qianKun_text = qianKun_text;
                }

                public void setRizhuxingge(String rizhuxingge) {
                    this.rizhuxingge = rizhuxingge;
                }

                public void setShiShen(ShiShenBean shiShen) {
                    this.shiShen = shiShen;
                }

                public void setZangGan(ZangGanBean zangGan) {
                    this.zangGan = zangGan;
                }

                /**
                 * Four strings keyed year, month, day and hour. The five holder classes in this
                 * data bean share this exact shape yet are separate types, so values cannot be
                 * passed between them without copying.
                 */
                public static class QianKunBean {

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
                 * Same four keys as QianKunBean. The getters return strings as stored, so any
                 * combined display must be built by the reader, for example year, month, day and
                 * hour joined in that order.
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
                 * Four-key holder like its siblings. A new instance returns null from all four
                 * getters, so a reader must handle a half-filled holder where, say, hour is still
                 * null.
                 */
                public static class ColumnBean {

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
                 * Another four-key holder. Nothing checks that its values line up with the column
                 * holder's entries for the same year, month, day and hour.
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
                 * Last of the four-key holders; its strings are free text and not parsed or
                 * validated.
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
            }

            /**
             * ZiLiao's header block with the same ten fields as the others, typed with X-suffixed
             * entry classes.
             */
            public static class CommonInfoBeanX {

                /**
                 * Null until set, and may be empty; a reader that takes the first entry with
                 * get(0) needs both checks, since get(0) on an empty list throws
                 * IndexOutOfBoundsException.
                 */
                private List<FamilynameBeanX> familyname;
                private List<GivennameBeanX> givenname;
                private String lunar_text;
                private String lunar_value;
                private String sex_text;
                private String sex_value;
                private String solar_text;
                /**
                 * Both solar strings are kept as text; no date type is used, so no date validation
                 * happens here.
                 */
                private String solar_value;
                private String zonghescore_text;
                private String zonghescore_value;

                public List<FamilynameBeanX> getFamilyname() {
                    return familyname;
                }

                public List<GivennameBeanX> getGivenname() {
                    return givenname;
                }

                public String getLunar_text() {
                    return lunar_text;
                }

                public String getLunar_value() {
                    return lunar_value;
                }

                public String getSex_text() {
                    return sex_text;
                }

                public String getSex_value() {
                    return sex_value;
                }

                public String getSolar_text() {
                    return solar_text;
                }

                public String getSolar_value() {
                    return solar_value;
                }

                public String getZonghescore_text() {
                    return zonghescore_text;
                }

                public String getZonghescore_value() {
                    return zonghescore_value;
                }

                public void setFamilyname(List<FamilynameBeanX> familyname) {
                    this.familyname = familyname;
                }

                public void setGivenname(List<GivennameBeanX> givenname) {
                    this.givenname = givenname;
                }

                public void setLunar_text(String lunar_text) {
                    this.lunar_text = lunar_text;
                }

                public void setLunar_value(String lunar_value) {
                    this.lunar_value = lunar_value;
                }

                public void setSex_text(String sex_text) {
                    this.sex_text = sex_text;
                }

                public void setSex_value(String sex_value) {
                    this.sex_value = sex_value;
                }

                public void setSolar_text(String solar_text) {
                    this.solar_text = solar_text;
                }

                public void setSolar_value(String solar_value) {
                    this.solar_value = solar_value;
                }

                public void setZonghescore_text(String zonghescore_text) {
                    this.zonghescore_text = zonghescore_text;
                }

                public void setZonghescore_value(String zonghescore_value) {
                    this.zonghescore_value = zonghescore_value;
                }

                /**
                 * ZiLiao family entry whose wordInfo uses WordInfoBeanXXX; that type name also
                 * appears in the ShengXiao branch as a different nested class, DataBeanXXX versus
                 * WordInfoBeanXXX, so imports must use the full nesting to avoid confusion.
                 */
                public static class FamilynameBeanX {

                    private String word;
                    private WordInfoBeanXXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * The nested WordInfoBeanXXX under FamilynameBeanX. Its simple name is unique,
                     * but it is easily confused with the ShengXiao classes that also end in XXX,
                     * and code must name the full nesting path to refer to it from outside.
                     */
                    public static class WordInfoBeanXXX {

                        private FanTiBeanXXX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanXXX jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        /**
                         * int field set as given; 0 both before any setter call and after setting
                         * 0.
                         */
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * biHua int plus zi string, reached from ZiLiao through commonInfo,
                         * familyname entry, wordInfo and fanTi, each of which may be null.
                         */
                        public static class FanTiBeanXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Separate type from FanTiBeanXXX despite identical fields, so a list or
                         * method typed for one rejects the other.
                         */
                        public static class JianTiBeanXXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }

                /**
                 * ZiLiao given-name entry, pointing at WordInfoBeanXX; the family entry in the
                 * same header points at WordInfoBeanXXX instead.
                 */
                public static class GivennameBeanX {

                    private String word;
                    private WordInfoBeanXX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanXX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanXX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Per-character record for ZiLiao's given names. Its ints default to 0 and its
                     * references to null, and nothing requires pinYin, shengMu and yunMu to be set
                     * together.
                     */
                    public static class WordInfoBeanXX {

                        private FanTiBeanXX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanXX jianTi;
                        private String jieShi;
                        private int maleonly;
                        /**
                         * pinYin, shengMu and yunMu are stored as three unrelated strings; nothing
                         * here splits one into the others or checks them against each other.
                         */
                        private String pinYin;
                        private String shengMu;
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanXX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanXX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanXX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanXX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * Reached only through a GivennameBeanX's wordInfo; nulls at any step
                         * above it stop the chain.
                         */
                        public static class FanTiBeanXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Pairs with FanTiBeanXX; both hold a count and a character string, and
                         * neither is derived from the other.
                         */
                        public static class JianTiBeanXX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }
            }
        }

        /**
         * The only section whose data is a List<DataBean> rather than one object, so readers loop
         * over entries here. An empty list, null and a one-item list are three distinct states to
         * handle.
         */
        public static class ZiXingBean {

            private CommonInfoBean commonInfo;
            /**
             * Held by reference like the other lists; the getter returns it without copying, so
             * callers that sort it reorder the bean's own list.
             */
            private List<DataBean> data;
            private ScoreBean score;
            private TipsBean tips;

            public CommonInfoBean getCommonInfo() {
                return commonInfo;
            }

            public List<DataBean> getData() {
                return data;
            }

            public ScoreBean getScore() {
                return score;
            }

            public TipsBean getTips() {
                return tips;
            }

            public void setCommonInfo(CommonInfoBean commonInfo) {
                this.commonInfo = commonInfo;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            public void setScore(ScoreBean score) {
                this.score = score;
            }

            public void setTips(TipsBean tips) {
                this.tips = tips;
            }

            /**
             * One entry of the data list. tvWuxingId is an int kept beside the tvWuxing text and
             * set separately, so the two can disagree.
             */
            public static class DataBean {

                private String tvContent;
                private String tvTitle;
                private String tvWuxing;
                private int tvWuxingId;
                private String tvjieShao;
                /**
                 * Lowercase pinyin after tv, so getTvpinyin maps to the property tvpinyin,
                 * matching the field.
                 */
                private String tvpinyin;

                public String getTvContent() {
                    return tvContent;
                }

                public String getTvTitle() {
                    return tvTitle;
                }

                public String getTvWuxing() {
                    return tvWuxing;
                }

                public int getTvWuxingId() {
                    return tvWuxingId;
                }

                public String getTvjieShao() {
                    return tvjieShao;
                }

                public String getTvpinyin() {
                    return tvpinyin;
                }

                public void setTvContent(String tvContent) {
                    this.tvContent = tvContent;
                }

                public void setTvTitle(String tvTitle) {
                    this.tvTitle = tvTitle;
                }

                public void setTvWuxing(String tvWuxing) {
                    this.tvWuxing = tvWuxing;
                }

                public void setTvWuxingId(int tvWuxingId) {
                    this.tvWuxingId = tvWuxingId;
                }

                public void setTvjieShao(String tvjieShao) {
                    this.tvjieShao = tvjieShao;
                }

                public void setTvpinyin(String tvpinyin) {
                    this.tvpinyin = tvpinyin;
                }
            }

            /**
             * A tip_text and tip_value string pair, in place of the tips string used by the other
             * sections, so a shared tips reader cannot apply here.
             */
            public static class TipsBean {

                private String tip_text;
                private String tip_value;

                public String getTip_text() {
                    return tip_text;
                }

                public String getTip_value() {
                    return tip_value;
                }

                public void setTip_text(String tip_text) {
                    this.tip_text = tip_text;
                }

                public void setTip_value(String tip_value) {
                    this.tip_value = tip_value;
                }
            }

            /**
             * Unsuffixed score type for this section; it matches the other three score classes in
             * fields but not in type.
             */
            public static class ScoreBean {

                private String scoreText;
                private int scoreValue;

                public String getScoreText() {
                    return scoreText;
                }

                public int getScoreValue() {
                    return scoreValue;
                }

                public void setScoreText(String scoreText) {
                    this.scoreText = scoreText;
                }

                public void setScoreValue(int scoreValue) {
                    this.scoreValue = scoreValue;
                }
            }

            /**
             * ZiXing's header block, the unsuffixed variant. The same ten fields as the other
             * headers, so copying one header into another means setting each of the ten fields by
             * hand.
             */
            public static class CommonInfoBean {

                /**
                 * A null list and an empty one are both accepted by the setter; readers treat them
                 * separately.
                 */
                private List<FamilynameBean> familyname;
                private List<GivennameBean> givenname;
                private String lunar_text;
                private String lunar_value;
                private String sex_text;
                private String sex_value;
                private String solar_text;
                private String solar_value;
                private String zonghescore_text;
                /**
                 * String, not int; a value such as "85" must be parsed before it can be compared
                 * numerically with scoreValue.
                 */
                private String zonghescore_value;

                public List<FamilynameBean> getFamilyname() {
                    return familyname;
                }

                public List<GivennameBean> getGivenname() {
                    return givenname;
                }

                public String getLunar_text() {
                    return lunar_text;
                }

                public String getLunar_value() {
                    return lunar_value;
                }

                public String getSex_text() {
                    return sex_text;
                }

                public String getSex_value() {
                    return sex_value;
                }

                public String getSolar_text() {
                    return solar_text;
                }

                public String getSolar_value() {
                    return solar_value;
                }

                public String getZonghescore_text() {
                    return zonghescore_text;
                }

                public String getZonghescore_value() {
                    return zonghescore_value;
                }

                public void setFamilyname(List<FamilynameBean> familyname) {
                    this.familyname = familyname;
                }

                public void setGivenname(List<GivennameBean> givenname) {
                    this.givenname = givenname;
                }

                public void setLunar_text(String lunar_text) {
                    this.lunar_text = lunar_text;
                }

                public void setLunar_value(String lunar_value) {
                    this.lunar_value = lunar_value;
                }

                public void setSex_text(String sex_text) {
                    this.sex_text = sex_text;
                }

                public void setSex_value(String sex_value) {
                    this.sex_value = sex_value;
                }

                public void setSolar_text(String solar_text) {
                    this.solar_text = solar_text;
                }

                public void setSolar_value(String solar_value) {
                    this.solar_value = solar_value;
                }

                public void setZonghescore_text(String zonghescore_text) {
                    this.zonghescore_text = zonghescore_text;
                }

                public void setZonghescore_value(String zonghescore_value) {
                    this.zonghescore_value = zonghescore_value;
                }

                /**
                 * ZiXing family entry with word, wuxing and zi strings and a WordInfoBeanX record,
                 * any of which may be null.
                 */
                public static class FamilynameBean {

                    private String word;
                    private WordInfoBeanX wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBeanX getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBeanX wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Per-character record for ZiXing's family names. Ints default to 0, so a
                     * reader cannot tell whether id, yinDiao or wuXingId were ever set.
                     */
                    public static class WordInfoBeanX {

                        private FanTiBeanX fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBeanX jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        /**
                         * int, set as given without a range check.
                         */
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBeanX getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBeanX getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBeanX fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBeanX jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * Count and character pair; biHua is an int, so counts outside the int
                         * range cannot be stored at all.
                         */
                        public static class FanTiBeanX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Separate storage from FanTiBeanX; updating one does not affect the
                         * other.
                         */
                        public static class JianTiBeanX {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }

                /**
                 * ZiXing given-name entry, the unsuffixed variant; its wordInfo type is
                 * WordInfoBean.
                 */
                public static class GivennameBean {

                    private String word;
                    private WordInfoBean wordInfo;
                    private String wuxing;
                    private String zi;

                    public String getWord() {
                        return word;
                    }

                    public WordInfoBean getWordInfo() {
                        return wordInfo;
                    }

                    public String getWuxing() {
                        return wuxing;
                    }

                    public String getZi() {
                        return zi;
                    }

                    public void setWord(String word) {
                        this.word = word;
                    }

                    public void setWordInfo(WordInfoBean wordInfo) {
                        this.wordInfo = wordInfo;
                    }

                    public void setWuxing(String wuxing) {
                        this.wuxing = wuxing;
                    }

                    public void setZi(String zi) {
                        this.zi = zi;
                    }

                    /**
                     * Last of the eight per-character records, matching the others field for
                     * field. A change to one record's field set is not reflected in the other
                     * seven, so all eight must be edited together to keep the shapes aligned.
                     */
                    public static class WordInfoBean {

                        private FanTiBean fanTi;
                        private int femaleonly;
                        private int id;
                        private JianTiBean jianTi;
                        private String jieShi;
                        private int maleonly;
                        private String pinYin;
                        private String shengMu;
                        private int shengXiaoXiJi;
                        private String wuXing;
                        private int wuXingId;
                        /**
                         * yinDiao is kept as an int; no mapping from number to tone text exists in
                         * this class.
                         */
                        private int yinDiao;
                        private String yunMu;

                        public FanTiBean getFanTi() {
                            return fanTi;
                        }

                        public int getFemaleonly() {
                            return femaleonly;
                        }

                        public int getId() {
                            return id;
                        }

                        public JianTiBean getJianTi() {
                            return jianTi;
                        }

                        public String getJieShi() {
                            return jieShi;
                        }

                        public int getMaleonly() {
                            return maleonly;
                        }

                        public String getPinYin() {
                            return pinYin;
                        }

                        public String getShengMu() {
                            return shengMu;
                        }

                        public int getShengXiaoXiJi() {
                            return shengXiaoXiJi;
                        }

                        public String getWuXing() {
                            return wuXing;
                        }

                        public int getWuXingId() {
                            return wuXingId;
                        }

                        public int getYinDiao() {
                            return yinDiao;
                        }

                        public String getYunMu() {
                            return yunMu;
                        }

                        public void setFanTi(FanTiBean fanTi) {
                            this.fanTi = fanTi;
                        }

                        public void setFemaleonly(int femaleonly) {
                            this.femaleonly = femaleonly;
                        }

                        public void setId(int id) {
                            this.id = id;
                        }

                        public void setJianTi(JianTiBean jianTi) {
                            this.jianTi = jianTi;
                        }

                        public void setJieShi(String jieShi) {
                            this.jieShi = jieShi;
                        }

                        public void setMaleonly(int maleonly) {
                            this.maleonly = maleonly;
                        }

                        public void setPinYin(String pinYin) {
                            this.pinYin = pinYin;
                        }

                        public void setShengMu(String shengMu) {
                            this.shengMu = shengMu;
                        }

                        public void setShengXiaoXiJi(int shengXiaoXiJi) {
                            this.shengXiaoXiJi = shengXiaoXiJi;
                        }

                        public void setWuXing(String wuXing) {
                            this.wuXing = wuXing;
                        }

                        public void setWuXingId(int wuXingId) {
                            this.wuXingId = wuXingId;
                        }

                        public void setYinDiao(int yinDiao) {
                            this.yinDiao = yinDiao;
                        }

                        public void setYunMu(String yunMu) {
                            this.yunMu = yunMu;
                        }

                        /**
                         * biHua and zi for the given-name branch of ZiXing; both start unset, 0
                         * and null.
                         */
                        public static class FanTiBean {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }

                        /**
                         * Final JianTi variant, identical in fields to FanTiBean but a separate
                         * type, so a reader takes from getFanTi or getJianTi explicitly.
                         */
                        public static class JianTiBean {

                            private int biHua;
                            private String zi;

                            public int getBiHua() {
                                return biHua;
                            }

                            public String getZi() {
                                return zi;
                            }

                            public void setBiHua(int biHua) {
                                this.biHua = biHua;
                            }

                            public void setZi(String zi) {
                                this.zi = zi;
                            }
                        }
                    }
                }
            }
        }
    }
}

package mmc.sdk.apiBean;

import java.util.List;

/**
 * 紫微
 */
public class ElreVanBean {

    /**
     * Static nested holder with no logic of its own. Each nested type is reached through its field
     * type, so renaming a nested class changes every signature that names it.
     */
    public static class DataBean {

        /**
         * Groups six independently held entries, numbered 0 to 5. Any of them may be null, because
         * nothing here requires a setter to be called. Callers must null-check each getter before
         * reading deeper.
         */
        public static class LiuYueYunChengBean {

            /**
             * Each numbered field has its own distinct type. A value from one slot cannot be
             * assigned to another, even when the two classes have identical fields.
             */
            private LiuYueYunCheng0Bean liuYueYunCheng0;

            private LiuYueYunCheng1Bean liuYueYunCheng1;

            private LiuYueYunCheng2Bean liuYueYunCheng2;

            private LiuYueYunCheng3Bean liuYueYunCheng3;

            private LiuYueYunCheng4Bean liuYueYunCheng4;

            private LiuYueYunCheng5Bean liuYueYunCheng5;

            /**
             * Getters return the stored reference as is, or null if the setter was never called.
             */
            public LiuYueYunCheng0Bean getLiuYueYunCheng0() {
                return liuYueYunCheng0;
            }

            public LiuYueYunCheng1Bean getLiuYueYunCheng1() {
                return liuYueYunCheng1;
            }

            public LiuYueYunCheng2Bean getLiuYueYunCheng2() {
                return liuYueYunCheng2;
            }

            public LiuYueYunCheng3Bean getLiuYueYunCheng3() {
                return liuYueYunCheng3;
            }

            public LiuYueYunCheng4Bean getLiuYueYunCheng4() {
                return liuYueYunCheng4;
            }

            public LiuYueYunCheng5Bean getLiuYueYunCheng5() {
                return liuYueYunCheng5;
            }

            /**
             * Setters store the reference as given, with no validation. Passing null clears the
             * slot.
             */
            public void setLiuYueYunCheng0(LiuYueYunCheng0Bean liuYueYunCheng0) {
                this.liuYueYunCheng0 = liuYueYunCheng0;
            }

            public void setLiuYueYunCheng1(LiuYueYunCheng1Bean liuYueYunCheng1) {
                this.liuYueYunCheng1 = liuYueYunCheng1;
            }

            public void setLiuYueYunCheng2(LiuYueYunCheng2Bean liuYueYunCheng2) {
                this.liuYueYunCheng2 = liuYueYunCheng2;
            }

            public void setLiuYueYunCheng3(LiuYueYunCheng3Bean liuYueYunCheng3) {
                this.liuYueYunCheng3 = liuYueYunCheng3;
            }

            public void setLiuYueYunCheng4(LiuYueYunCheng4Bean liuYueYunCheng4) {
                this.liuYueYunCheng4 = liuYueYunCheng4;
            }

            public void setLiuYueYunCheng5(LiuYueYunCheng5Bean liuYueYunCheng5) {
                this.liuYueYunCheng5 = liuYueYunCheng5;
            }

            /**
             * Holds the header block, a guide string and a list of entries for this slot. Its
             * nested types end in XXXX and are separate from the XXXXX types under
             * LiuYueYunCheng4Bean. Data cannot be shared between the two without copying it field
             * by field.
             */
            public static class LiuYueYunCheng5Bean {
                /**
                 * 头部人信息数据
                 */
                private TopViewBeanXXXX topView;

                /**
                 * 运程指南
                 */
                private String guideToLiuNian;

                /**
                 * 流年数据
                 */
                private List<GoogViewBeanXXXX> googView;


                public TopViewBeanXXXX getTopView() {
                    return topView;
                }

                public void setTopView(TopViewBeanXXXX topView) {
                    this.topView = topView;
                }

                public String getGuideToLiuNian() {
                    return guideToLiuNian;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                /**
                 * Returns the list reference held by this object, not a copy. Changes made through
                 * it are visible to every holder of this bean. It may be null.
                 */
                public List<GoogViewBeanXXXX> getGoogView() {
                    return googView;
                }

                /**
                 * Stores the caller's list directly, so later changes to that list by the caller
                 * show up here too.
                 */
                public void setGoogView(List<GoogViewBeanXXXX> googView) {
                    this.googView = googView;
                }

                /**
                 * Header text values, all kept as strings. Any of them may be null if they were
                 * never set.
                 */
                public static class TopViewBeanXXXX {

                    private String gender;

                    private String userInfos;

                    private String lunarText;
                    private String solarText;

                    private String userBirthdayText;

                    public String getGender() {
                        return gender;
                    }

                    public void setGender(String gender) {
                        this.gender = gender;
                    }

                    public String getUserInfos() {
                        return userInfos;
                    }

                    public void setUserInfos(String userInfos) {
                        this.userInfos = userInfos;
                    }

                    public String getLunarText() {
                        return lunarText;
                    }

                    public void setLunarText(String lunarText) {
                        this.lunarText = lunarText;
                    }

                    public String getSolarText() {
                        return solarText;
                    }

                    public void setSolarText(String solarText) {
                        this.solarText = solarText;
                    }

                    public String getUserBirthdayText() {
                        return userBirthdayText;
                    }

                    public void setUserBirthdayText(String userBirthdayText) {
                        this.userBirthdayText = userBirthdayText;
                    }

                    /**
                     * The field for this pair is declared below the accessors. Java allows this,
                     * and the declaration order has no effect on behaviour here.
                     */
                    public String getLunarMonth2SolarText() {
                        return lunarMonth2SolarText;
                    }

                    public void setLunarMonth2SolarText(String lunarMonth2SolarText) {
                        this.lunarMonth2SolarText = lunarMonth2SolarText;
                    }

                    private String lunarMonth2SolarText;
                }

                /**
                 * One entry in the googView list. Its scores are primitive ints, so a value that
                 * was never set reads as 0 rather than null.
                 */
                public static class GoogViewBeanXXXX {
                    /**
                     * 中间运时数据
                     */

                    private String title;
                    /**
                     * totalScore, starScore and yunShiScore default to 0. A real score of 0 cannot
                     * be told apart from one that was never set, and no range is enforced here.
                     */
                    private int totalScore;
                    private int starScore;
                    private String guanjianContent;
                    private int yunShiScore;
                    private String yunShiContent;

                    /**
                     * 命宫数据
                     */
                    private MingGongResultBeanXXXX mingGongResult;


                    /**
                     * 右侧命格标签
                     */
                    private List<RightBeanXXXX> right;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Returns whatever value was stored. Nothing clamps or checks it.
                     */
                    public int getTotalScore() {
                        return totalScore;
                    }

                    public void setTotalScore(int totalScore) {
                        this.totalScore = totalScore;
                    }

                    public int getStarScore() {
                        return starScore;
                    }

                    public void setStarScore(int starScore) {
                        this.starScore = starScore;
                    }

                    public String getGuanjianContent() {
                        return guanjianContent;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public int getYunShiScore() {
                        return yunShiScore;
                    }

                    public void setYunShiScore(int yunShiScore) {
                        this.yunShiScore = yunShiScore;
                    }

                    public String getYunShiContent() {
                        return yunShiContent;
                    }

                    public void setYunShiContent(String yunShiContent) {
                        this.yunShiContent = yunShiContent;
                    }

                    public MingGongResultBeanXXXX getMingGongResult() {
                        return mingGongResult;
                    }

                    public void setMingGongResult(MingGongResultBeanXXXX mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    /**
                     * The list of right-side tags. It may be null or empty, and its order is
                     * whatever the setter received.
                     */
                    public List<RightBeanXXXX> getRight() {
                        return right;
                    }

                    public void setRight(List<RightBeanXXXX> right) {
                        this.right = right;
                    }

                    /**
                     * 命宫数据
                     */
                    public static class MingGongResultBeanXXXX {

                        /**
                         * 原局命宫点集合
                         */
                        private List<TopTextBeanXXXX> topText;

                        /**
                         * 中间星地
                         */
                        private String centerText_xiaoxian;

                        /**
                         * 底部命格星地
                         */
                        private BottomTextBeanXXXX bottomText;

                        public List<TopTextBeanXXXX> getTopText() {
                            return topText;
                        }

                        public void setTopText(List<TopTextBeanXXXX> topText) {
                            this.topText = topText;
                        }

                        public String getCenterText_xiaoxian() {
                            return centerText_xiaoxian;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public BottomTextBeanXXXX getBottomText() {
                            return bottomText;
                        }

                        public void setBottomText(BottomTextBeanXXXX bottomText) {
                            this.bottomText = bottomText;
                        }

                        /**
                         * All fields are strings with a TopXingDiText_ prefix that starts with a
                         * capital letter. The accessor names are spelled from that prefix, so a
                         * rename must keep each field name and its accessors in step.
                         */
                        public static class TopTextBeanXXXX {
                            private String TopXingDiText_wangdu;
                            private String TopXingDiText_huaxing;
                            private String TopXingDiText_dahuaxing;

                            private String TopXingDiText_starname;

                            /**
                             * Setters in this class assign the bare field name without this.,
                             * because each parameter starts with a lowercase letter and so does
                             * not shadow the capitalised field.
                             */
                            public String getTopXingDiText_wangdu() {
                                return TopXingDiText_wangdu;
                            }

                            public void setTopXingDiText_wangdu(String topXingDiText_wangdu) {
                                TopXingDiText_wangdu = topXingDiText_wangdu;
                            }

                            public String getTopXingDiText_huaxing() {
                                return TopXingDiText_huaxing;
                            }

                            public void setTopXingDiText_huaxing(String topXingDiText_huaxing) {
                                TopXingDiText_huaxing = topXingDiText_huaxing;
                            }

                            public String getTopXingDiText_dahuaxing() {
                                return TopXingDiText_dahuaxing;
                            }

                            public void setTopXingDiText_dahuaxing(String topXingDiText_dahuaxing) {
                                TopXingDiText_dahuaxing = topXingDiText_dahuaxing;
                            }

                            public String getTopXingDiText_starname() {
                                return TopXingDiText_starname;
                            }

                            public void setTopXingDiText_starname(String topXingDiText_starname) {
                                TopXingDiText_starname = topXingDiText_starname;
                            }

                            /**
                             * liuhuaxing is declared after the other accessors, but it is an
                             * ordinary field like the rest.
                             */
                            private String TopXingDiText_liuhuaxing;

                            public String getTopXingDiText_liuhuaxing() {
                                return TopXingDiText_liuhuaxing;
                            }

                            /**
                             * The parameter name here is shorter than in the sibling setters. It
                             * does not match the field name, so the assignment still writes the
                             * field.
                             */
                            public void setTopXingDiText_liuhuaxing(String liuhuaxing) {
                                TopXingDiText_liuhuaxing = liuhuaxing;
                            }
                        }

                        /**
                         * Bottom text block. Strings and lists may be null, and
                         * BottomText_liunian_year defaults to 0 when it was never set.
                         */
                        public static class BottomTextBeanXXXX {
                            private String BottomText_lm;
                            private String BottomText_tgdz;
                            private String BottomText_changsheng;
                            private String BottomText_shenggong;
                            private String BottomText_liuniangong;
                            private String BottomText_daXian;

                            /**
                             * Returns the stored list itself, not a copy. Callers must handle
                             * null.
                             */
                            public List<String> getBottomText_minggong() {
                                return BottomText_minggong;
                            }

                            public void setBottomText_minggong(List<String> bottomText_minggong) {
                                BottomText_minggong = bottomText_minggong;
                            }

                            /**
                             * BottomText_minggong is a list of strings, unlike most neighbouring
                             * fields, which hold a single string.
                             */
                            private List<String> BottomText_minggong;

                            public String getBottomText_liuyuegong() {
                                return BottomText_liuyuegong;
                            }

                            public void setBottomText_liuyuegong(String bottomText_liuyuegong) {
                                BottomText_liuyuegong = bottomText_liuyuegong;
                            }

                            private String BottomText_liuyuegong;


                            /**
                             * The year is held as an int. An absent value reads as 0, which is not
                             * a valid year, so callers can treat 0 as "not set".
                             */
                            private int BottomText_liunian_year;
                            private String BottomText_dayungong;

                            public List<String> getBottomText_liuYueStar() {
                                return BottomText_liuYueStar;
                            }

                            public void setBottomText_liuYueStar(List<String> bottomText_liuYueStar) {
                                BottomText_liuYueStar = bottomText_liuYueStar;
                            }

                            private List<String> BottomText_liuYueStar;

                            public String getBottomText_lm() {
                                return BottomText_lm;
                            }

                            public void setBottomText_lm(String bottomText_lm) {
                                BottomText_lm = bottomText_lm;
                            }

                            public String getBottomText_tgdz() {
                                return BottomText_tgdz;
                            }

                            public void setBottomText_tgdz(String bottomText_tgdz) {
                                BottomText_tgdz = bottomText_tgdz;
                            }

                            public String getBottomText_changsheng() {
                                return BottomText_changsheng;
                            }

                            public void setBottomText_changsheng(String bottomText_changsheng) {
                                BottomText_changsheng = bottomText_changsheng;
                            }

                            public String getBottomText_shenggong() {
                                return BottomText_shenggong;
                            }

                            public void setBottomText_shenggong(String bottomText_shenggong) {
                                BottomText_shenggong = bottomText_shenggong;
                            }

                            public String getBottomText_liuniangong() {
                                return BottomText_liuniangong;
                            }

                            public void setBottomText_liuniangong(String bottomText_liuniangong) {
                                BottomText_liuniangong = bottomText_liuniangong;
                            }

                            public String getBottomText_daXian() {
                                return BottomText_daXian;
                            }

                            public void setBottomText_daXian(String bottomText_daXian) {
                                BottomText_daXian = bottomText_daXian;
                            }

                            /**
                             * Returns the raw int with no range check.
                             */
                            public int getBottomText_liunian_year() {
                                return BottomText_liunian_year;
                            }

                            public void setBottomText_liunian_year(int bottomText_liunian_year) {
                                BottomText_liunian_year = bottomText_liunian_year;
                            }

                            public String getBottomText_dayungong() {
                                return BottomText_dayungong;
                            }

                            public void setBottomText_dayungong(String bottomText_dayungong) {
                                BottomText_dayungong = bottomText_dayungong;
                            }


                        }


                    }

                    /**
                     * 右侧命格标签
                     */
                    public static class RightBeanXXXX {
                        /**
                         * A text and value pair of strings. Either may be null.
                         */
                        private String text;
                        private String value;

                        public String getText() {
                            return text;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }

            /**
             * Same shape as LiuYueYunCheng5Bean, but built on its own XXXXX nested types. Its
             * bottom block also carries BottomText_liuNianStar, which the slot 5 version lacks.
             * Code written against one slot's bottom type will therefore not compile against the
             * other's.
             */
            public static class LiuYueYunCheng4Bean {

                /**
                 * 头部人信息数据
                 */
                private TopViewBeanXXXXX topView;

                /**
                 * 运程指南
                 */
                private String guideToLiuNian;

                /**
                 * 流年数据
                 */
                private List<GoogViewBeanXXXXX> googView;

                public TopViewBeanXXXXX getTopView() {
                    return topView;
                }

                public void setTopView(TopViewBeanXXXXX topView) {
                    this.topView = topView;
                }

                public String getGuideToLiuNian() {
                    return guideToLiuNian;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                public List<GoogViewBeanXXXXX> getGoogView() {
                    return googView;
                }

                public void setGoogView(List<GoogViewBeanXXXXX> googView) {
                    this.googView = googView;
                }

                /**
                 * Same fields as TopViewBeanXXXX, but a separate type.
                 */
                public static class TopViewBeanXXXXX {

                    private String gender;

                    private String userInfos;

                    private String lunarText;
                    private String solarText;

                    private String userBirthdayText;

                    public String getGender() {
                        return gender;
                    }

                    public void setGender(String gender) {
                        this.gender = gender;
                    }

                    public String getUserInfos() {
                        return userInfos;
                    }

                    public void setUserInfos(String userInfos) {
                        this.userInfos = userInfos;
                    }

                    public String getLunarText() {
                        return lunarText;
                    }

                    public void setLunarText(String lunarText) {
                        this.lunarText = lunarText;
                    }

                    public String getSolarText() {
                        return solarText;
                    }

                    public void setSolarText(String solarText) {
                        this.solarText = solarText;
                    }

                    public String getUserBirthdayText() {
                        return userBirthdayText;
                    }

                    public void setUserBirthdayText(String userBirthdayText) {
                        this.userBirthdayText = userBirthdayText;
                    }

                    public String getLunarMonth2SolarText() {
                        return lunarMonth2SolarText;
                    }

                    public void setLunarMonth2SolarText(String lunarMonth2SolarText) {
                        this.lunarMonth2SolarText = lunarMonth2SolarText;
                    }

                    private String lunarMonth2SolarText;
                }

                /**
                 * A list entry for slot 4. Its score ints default to 0 in the same way as in slot
                 * 5.
                 */
                public static class GoogViewBeanXXXXX {

                    /**
                     * 中间运时数据
                     */

                    private String title;
                    private int totalScore;
                    private int starScore;
                    private String guanjianContent;
                    private int yunShiScore;
                    private String yunShiContent;

                    /**
                     * 命宫数据
                     */
                    private MingGongResultBeanXXXXX mingGongResult;


                    /**
                     * 右侧命格标签
                     */
                    private List<RightBeanXXXXX> right;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getTotalScore() {
                        return totalScore;
                    }

                    public void setTotalScore(int totalScore) {
                        this.totalScore = totalScore;
                    }

                    public int getStarScore() {
                        return starScore;
                    }

                    public void setStarScore(int starScore) {
                        this.starScore = starScore;
                    }

                    public String getGuanjianContent() {
                        return guanjianContent;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public int getYunShiScore() {
                        return yunShiScore;
                    }

                    public void setYunShiScore(int yunShiScore) {
                        this.yunShiScore = yunShiScore;
                    }

                    public String getYunShiContent() {
                        return yunShiContent;
                    }

                    public void setYunShiContent(String yunShiContent) {
                        this.yunShiContent = yunShiContent;
                    }

                    public MingGongResultBeanXXXXX getMingGongResult() {
                        return mingGongResult;
                    }

                    public void setMingGongResult(MingGongResultBeanXXXXX mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    public List<RightBeanXXXXX> getRight() {
                        return right;
                    }

                    public void setRight(List<RightBeanXXXXX> right) {
                        this.right = right;
                    }

                    /**
                     * 命宫数据
                     */
                    public static class MingGongResultBeanXXXXX {

                        /**
                         * 原局命宫点集合
                         */
                        private List<TopTextBeanXXXXX> topText;

                        /**
                         * 中间星地
                         */
                        private String centerText_xiaoxian;

                        /**
                         * 底部命格星地
                         */
                        private BottomTextBeanXXXXX bottomText;

                        public List<TopTextBeanXXXXX> getTopText() {
                            return topText;
                        }

                        public void setTopText(List<TopTextBeanXXXXX> topText) {
                            this.topText = topText;
                        }

                        public String getCenterText_xiaoxian() {
                            return centerText_xiaoxian;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public BottomTextBeanXXXXX getBottomText() {
                            return bottomText;
                        }

                        public void setBottomText(BottomTextBeanXXXXX bottomText) {
                            this.bottomText = bottomText;
                        }

                        /**
                         * Same capitalised-field pattern as TopTextBeanXXXX. Keep each field name
                         * and its accessors in step if either is renamed.
                         */
                        public static class TopTextBeanXXXXX {
                            private String TopXingDiText_wangdu;
                            private String TopXingDiText_huaxing;
                            private String TopXingDiText_dahuaxing;

                            private String TopXingDiText_starname;

                            public String getTopXingDiText_wangdu() {
                                return TopXingDiText_wangdu;
                            }

                            public void setTopXingDiText_wangdu(String topXingDiText_wangdu) {
                                TopXingDiText_wangdu = topXingDiText_wangdu;
                            }

                            public String getTopXingDiText_huaxing() {
                                return TopXingDiText_huaxing;
                            }

                            public void setTopXingDiText_huaxing(String topXingDiText_huaxing) {
                                TopXingDiText_huaxing = topXingDiText_huaxing;
                            }

                            public String getTopXingDiText_dahuaxing() {
                                return TopXingDiText_dahuaxing;
                            }

                            public void setTopXingDiText_dahuaxing(String topXingDiText_dahuaxing) {
                                TopXingDiText_dahuaxing = topXingDiText_dahuaxing;
                            }

                            public String getTopXingDiText_starname() {
                                return TopXingDiText_starname;
                            }

                            public void setTopXingDiText_starname(String topXingDiText_starname) {
                                TopXingDiText_starname = topXingDiText_starname;
                            }

                            private String TopXingDiText_liuhuaxing;

                            public String getTopXingDiText_liuhuaxing() {
                                return TopXingDiText_liuhuaxing;
                            }

                            public void setTopXingDiText_liuhuaxing(String liuhuaxing) {
                                TopXingDiText_liuhuaxing = liuhuaxing;
                            }
                        }

                        /**
                         * Differs from BottomTextBeanXXXX by the extra BottomText_liuNianStar
                         * list. Every list field here may be null.
                         */
                        public static class BottomTextBeanXXXXX {
                            private String BottomText_lm;
                            private String BottomText_tgdz;
                            private String BottomText_changsheng;
                            private String BottomText_shenggong;
                            private String BottomText_liuniangong;
                            private String BottomText_daXian;


                            public String getBottomText_liuyuegong() {
                                return BottomText_liuyuegong;
                            }

                            public void setBottomText_liuyuegong(String bottomText_liuyuegong) {
                                BottomText_liuyuegong = bottomText_liuyuegong;
                            }

                            private String BottomText_liuyuegong;


                            private int BottomText_liunian_year;
                            private String BottomText_dayungong;
                            /**
                             * This field exists only in the slot 4 bottom type.
                             */
                            private List<String> BottomText_liuNianStar;

                            public List<String> getBottomText_minggong() {
                                return BottomText_minggong;
                            }

                            public void setBottomText_minggong(List<String> bottomText_minggong) {
                                BottomText_minggong = bottomText_minggong;
                            }

                            public List<String> getBottomText_liuYueStar() {
                                return BottomText_liuYueStar;
                            }

                            public void setBottomText_liuYueStar(List<String> bottomText_liuYueStar) {
                                BottomText_liuYueStar = bottomText_liuYueStar;
                            }

                            private List<String> BottomText_liuYueStar;

                            private List<String> BottomText_minggong;

                            /**
                             * Returns the stored list reference, or null when it was never set.
                             */
                            public List<String> getBottomText_liuNianStar() {
                                return BottomText_liuNianStar;
                            }

                            public void setBottomText_liuNianStar(List<String> bottomText_liuNianStar) {
                                BottomText_liuNianStar = bottomText_liuNianStar;
                            }

                            public String getBottomText_lm() {
                                return BottomText_lm;
                            }

                            public void setBottomText_lm(String bottomText_lm) {
                                BottomText_lm = bottomText_lm;
                            }

                            public String getBottomText_tgdz() {
                                return BottomText_tgdz;
                            }

                            public void setBottomText_tgdz(String bottomText_tgdz) {
                                BottomText_tgdz = bottomText_tgdz;
                            }

                            public String getBottomText_changsheng() {
                                return BottomText_changsheng;
                            }

                            public void setBottomText_changsheng(String bottomText_changsheng) {
                                BottomText_changsheng = bottomText_changsheng;
                            }

                            public String getBottomText_shenggong() {
                                return BottomText_shenggong;
                            }

                            public void setBottomText_shenggong(String bottomText_shenggong) {
                                BottomText_shenggong = bottomText_shenggong;
                            }

                            public String getBottomText_liuniangong() {
                                return BottomText_liuniangong;
                            }

                            public void setBottomText_liuniangong(String bottomText_liuniangong) {
                                BottomText_liuniangong = bottomText_liuniangong;
                            }

                            public String getBottomText_daXian() {
                                return BottomText_daXian;
                            }

                            public void setBottomText_daXian(String bottomText_daXian) {
                                BottomText_daXian = bottomText_daXian;
                            }

                            public int getBottomText_liunian_year() {
                                return BottomText_liunian_year;
                            }

                            public void setBottomText_liunian_year(int bottomText_liunian_year) {
                                BottomText_liunian_year = bottomText_liunian_year;
                            }

                            public String getBottomText_dayungong() {
                                return BottomText_dayungong;
                            }

                            public void setBottomText_dayungong(String bottomText_dayungong) {
                                BottomText_dayungong = bottomText_dayungong;
                            }


                        }


                    }

                    /**
                     * 右侧命格标签
                     */
                    public static class RightBeanXXXXX {
                        private String text;
                        private String value;

                        public String getText() {
                            return text;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }
                }
            }
        }

        /**
         * Daily block made of one person_info object and two lists. All three may be null. Field
         * names use underscores, and the accessors are spelled to match them.
         */
        public static class DailyYunChengBean {

            /**
             * 人信息数据
             */
            private PersonInfoBean person_info;

            /**
             * SeftInfoBean and LuckyInfoBean have identical fields but are distinct types, so
             * their lists cannot be swapped.
             */
            private List<SeftInfoBean> seft_info;

            private List<LuckyInfoBean> lucky_info;

            public PersonInfoBean getPerson_info() {
                return person_info;
            }

            public void setPerson_info(PersonInfoBean person_info) {
                this.person_info = person_info;
            }

            public List<SeftInfoBean> getSeft_info() {
                return seft_info;
            }

            public void setSeft_info(List<SeftInfoBean> seft_info) {
                this.seft_info = seft_info;
            }

            public List<LuckyInfoBean> getLucky_info() {
                return lucky_info;
            }

            public void setLucky_info(List<LuckyInfoBean> lucky_info) {
                this.lucky_info = lucky_info;
            }

            /**
             * Display strings only. Any of them may be null.
             */
            public static class PersonInfoBean {

                private String solarText;
                private String weekText;
                private String lunarText;
                private String msgLayout;
                private String goMingPan;
                private String infoText;
                private String liuriText;

                public String getSolarText() {
                    return solarText;
                }

                public void setSolarText(String solarText) {
                    this.solarText = solarText;
                }

                public String getWeekText() {
                    return weekText;
                }

                public void setWeekText(String weekText) {
                    this.weekText = weekText;
                }

                public String getLunarText() {
                    return lunarText;
                }

                public void setLunarText(String lunarText) {
                    this.lunarText = lunarText;
                }

                public String getMsgLayout() {
                    return msgLayout;
                }

                public void setMsgLayout(String msgLayout) {
                    this.msgLayout = msgLayout;
                }

                public String getGoMingPan() {
                    return goMingPan;
                }

                public void setGoMingPan(String goMingPan) {
                    this.goMingPan = goMingPan;
                }

                public String getInfoText() {
                    return infoText;
                }

                public void setInfoText(String infoText) {
                    this.infoText = infoText;
                }

                public String getLiuriText() {
                    return liuriText;
                }

                public void setLiuriText(String liuriText) {
                    this.liuriText = liuriText;
                }
            }

            /**
             * A title, a text and an int value. luckyValue defaults to 0, and no range is
             * enforced.
             */
            public static class SeftInfoBean {

                private String titleText;
                private String luckyText;
                /**
                 * A luckyValue of 0 cannot be told apart from a value that was never set.
                 */
                private int luckyValue;


                public String getTitleText() {
                    return titleText;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }

                public String getLuckyText() {
                    return luckyText;
                }

                public void setLuckyText(String luckyText) {
                    this.luckyText = luckyText;
                }

                public int getLuckyValue() {
                    return luckyValue;
                }

                public void setLuckyValue(int luckyValue) {
                    this.luckyValue = luckyValue;
                }
            }

            /**
             * Same layout and defaults as SeftInfoBean, but kept as a separate type.
             */
            public static class LuckyInfoBean {

                private String titleText;
                private String luckyText;
                private int luckyValue;


                public String getTitleText() {
                    return titleText;
                }

                public void setTitleText(String titleText) {
                    this.titleText = titleText;
                }

                public String getLuckyText() {
                    return luckyText;
                }

                public void setLuckyText(String luckyText) {
                    this.luckyText = luckyText;
                }

                public int getLuckyValue() {
                    return luckyValue;
                }

                public void setLuckyValue(int luckyValue) {
                    this.luckyValue = luckyValue;
                }
            }
        }

    }
}

package mmc.sdk.apiBean;

import java.util.List;

/**
 * Outer holder for nested data classes. It has no fields of its own, and every type below is a
 * static nested class, so each one can be created without an enclosing instance.
 */
public class ElreVanBean {

    /**
     * Grouping level only. It declares no fields, just the nested types below.
     */
    public static class DataBean {

        /**
         * Holds two parallel shapes, LiuYueYunCheng2Bean and LiuYueYunCheng3Bean. Their nested
         * classes are separate types even where the members match, so an instance of one cannot be
         * passed where the other is expected.
         */
        public static class LiuYueYunChengBean {

            /**
             * Top-level shape for the "2" variant. Any field the setters never assign stays null,
             * so callers must null-check googView, guideToLiuNian and topView before use.
             */
            public static class LiuYueYunCheng2Bean {
                /**
                 * The setter stores the list reference as given. Changes the caller makes to that
                 * list later show through this getter, and null is stored as is.
                 */
                private List<GoogViewBeanXXX> googView;
                private String guideToLiuNian;
                private TopViewBeanXXX topView;

                public List<GoogViewBeanXXX> getGoogView() {
                    return this.googView;
                }

                public String getGuideToLiuNian() {
                    return this.guideToLiuNian;
                }

                public TopViewBeanXXX getTopView() {
                    return this.topView;
                }

                /**
                 * Assigns the reference without copying or checking. Passing null clears the
                 * field, and the getter will then return null.
                 */
                public void setGoogView(List<GoogViewBeanXXX> googView) {
                    this.googView = googView;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                public void setTopView(TopViewBeanXXX topView) {
                    this.topView = topView;
                }

                /**
                 * One entry of the googView list. The XXX suffix separates this type from the
                 * same-named GoogViewBeanXX in the "3" variant; the two are not interchangeable.
                 */
                public static class GoogViewBeanXXX {
                    private String guanjianContent;
                    private MingGongResultBeanXXX mingGongResult;
                    private List<RightBeanXXX> right;
                    /**
                     * The three int scores default to 0 when never set. A 0 from the getter cannot
                     * tell an unset score from a real zero.
                     */
                    private int starScore;
                    private String title;
                    /**
                     * This value is stored independently. Nothing here derives it from starScore
                     * or yunShiScore or checks it against them, so a caller that needs them to
                     * agree must check itself.
                     */
                    private int totalScore;
                    private String yunShiContent;
                    private int yunShiScore;

                    /**
                     * Groups a bottom block, a centre string and a list of top entries. Each part
                     * may be null independently.
                     */
                    public static class MingGongResultBeanXXX {
                        private BottomTextBeanXXX bottomText;
                        /**
                         * The underscore in this field name carries into the getter and setter
                         * names. Renaming one of the three without the others breaks the
                         * getter/setter pairing that bean tools rely on.
                         */
                        private String centerText_xiaoxian;
                        private List<TopTextBeanXXX> topText;

                        public BottomTextBeanXXX getBottomText() {
                            return this.bottomText;
                        }

                        public String getCenterText_xiaoxian() {
                            return this.centerText_xiaoxian;
                        }

                        public List<TopTextBeanXXX> getTopText() {
                            return this.topText;
                        }

                        public void setBottomText(BottomTextBeanXXX bottomText) {
                            this.bottomText = bottomText;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public void setTopText(List<TopTextBeanXXX> topText) {
                            this.topText = topText;
                        }

                        /**
                         * The "2" variant of the bottom block. Compared with BottomTextBeanXX, it
                         * has BottomText_daYunStar and lacks BottomText_liuNianStar and
                         * BottomText_liuYueStar. Code that fills or reads both variants must
                         * handle these fields separately.
                         */
                        public static class BottomTextBeanXXX {
                            /**
                             * Fields here start with a capital letter, unlike the other beans. The
                             * accessors keep that exact spelling after get/set, so a rename has to
                             * touch the field, the getter and the setter together.
                             */
                            private String BottomText_changsheng;
                            private String BottomText_daXian;
                            /**
                             * This list and BottomText_minggong are stored by reference, and
                             * either may be null when unset.
                             */
                            private List<String> BottomText_daYunStar;
                            private String BottomText_dayungong;
                            /**
                             * The only int in this block. It defaults to 0 when never assigned, so
                             * a 0 here may mean "not set" and not an actual year value.
                             */
                            private int BottomText_liunian_year;
                            private String BottomText_liuniangong;
                            private String BottomText_liuyuegong;
                            private String BottomText_lm;
                            private List<String> BottomText_minggong;
                            private String BottomText_shenggong;
                            private String BottomText_tgdz;

                            public String getBottomText_changsheng() {
                                return this.BottomText_changsheng;
                            }

                            public String getBottomText_daXian() {
                                return this.BottomText_daXian;
                            }

                            public List<String> getBottomText_daYunStar() {
                                return this.BottomText_daYunStar;
                            }

                            public String getBottomText_dayungong() {
                                return this.BottomText_dayungong;
                            }

                            public int getBottomText_liunian_year() {
                                return this.BottomText_liunian_year;
                            }

                            public String getBottomText_liuniangong() {
                                return this.BottomText_liuniangong;
                            }

                            public String getBottomText_liuyuegong() {
                                return this.BottomText_liuyuegong;
                            }

                            public String getBottomText_lm() {
                                return this.BottomText_lm;
                            }

                            public List<String> getBottomText_minggong() {
                                return this.BottomText_minggong;
                            }

                            public String getBottomText_shenggong() {
                                return this.BottomText_shenggong;
                            }

                            public String getBottomText_tgdz() {
                                return this.BottomText_tgdz;
                            }

                            public void setBottomText_changsheng(String BottomText_changsheng) {
                                this.BottomText_changsheng = BottomText_changsheng;
                            }

                            public void setBottomText_daXian(String BottomText_daXian) {
                                this.BottomText_daXian = BottomText_daXian;
                            }

                            /**
                             * Keeps the caller's list instance itself. Later changes to that list
                             * change what this bean returns.
                             */
                            public void setBottomText_daYunStar(List<String> BottomText_daYunStar) {
                                this.BottomText_daYunStar = BottomText_daYunStar;
                            }

                            public void setBottomText_dayungong(String BottomText_dayungong) {
                                this.BottomText_dayungong = BottomText_dayungong;
                            }

                            public void setBottomText_liunian_year(int BottomText_liunian_year) {
                                this.BottomText_liunian_year = BottomText_liunian_year;
                            }

                            public void setBottomText_liuniangong(String BottomText_liuniangong) {
                                this.BottomText_liuniangong = BottomText_liuniangong;
                            }

                            public void setBottomText_liuyuegong(String BottomText_liuyuegong) {
                                this.BottomText_liuyuegong = BottomText_liuyuegong;
                            }

                            public void setBottomText_lm(String BottomText_lm) {
                                this.BottomText_lm = BottomText_lm;
                            }

                            public void setBottomText_minggong(List<String> BottomText_minggong) {
                                this.BottomText_minggong = BottomText_minggong;
                            }

                            public void setBottomText_shenggong(String BottomText_shenggong) {
                                this.BottomText_shenggong = BottomText_shenggong;
                            }

                            public void setBottomText_tgdz(String BottomText_tgdz) {
                                this.BottomText_tgdz = BottomText_tgdz;
                            }
                        }

                        /**
                         * The "2" variant of a top entry has three strings. The "3" variant,
                         * TopTextBeanXX, drops TopXingDiText_liuyuehuaxing and adds
                         * TopXingDiText_dahuaxing, TopXingDiText_huaxing and
                         * TopXingDiText_liuhuaxing.
                         */
                        public static class TopTextBeanXXX {
                            private String TopXingDiText_liuyuehuaxing;
                            private String TopXingDiText_starname;
                            private String TopXingDiText_wangdu;

                            public String getTopXingDiText_liuyuehuaxing() {
                                return this.TopXingDiText_liuyuehuaxing;
                            }

                            public String getTopXingDiText_starname() {
                                return this.TopXingDiText_starname;
                            }

                            public String getTopXingDiText_wangdu() {
                                return this.TopXingDiText_wangdu;
                            }

                            public void setTopXingDiText_liuyuehuaxing(String TopXingDiText_liuyuehuaxing) {
                                this.TopXingDiText_liuyuehuaxing = TopXingDiText_liuyuehuaxing;
                            }

                            public void setTopXingDiText_starname(String TopXingDiText_starname) {
                                this.TopXingDiText_starname = TopXingDiText_starname;
                            }

                            public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                                this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                            }
                        }
                    }

                    /**
                     * A plain text/value pair of strings. Both may be null, and nothing here
                     * converts value to a number.
                     */
                    public static class RightBeanXXX {
                        private String text;
                        private String value;

                        public String getText() {
                            return this.text;
                        }

                        public String getValue() {
                            return this.value;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    public String getGuanjianContent() {
                        return this.guanjianContent;
                    }

                    public MingGongResultBeanXXX getMingGongResult() {
                        return this.mingGongResult;
                    }

                    /**
                     * Returns the stored list itself, or null if it was never set.
                     */
                    public List<RightBeanXXX> getRight() {
                        return this.right;
                    }

                    public int getStarScore() {
                        return this.starScore;
                    }

                    public String getTitle() {
                        return this.title;
                    }

                    public int getTotalScore() {
                        return this.totalScore;
                    }

                    public String getYunShiContent() {
                        return this.yunShiContent;
                    }

                    public int getYunShiScore() {
                        return this.yunShiScore;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public void setMingGongResult(MingGongResultBeanXXX mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    public void setRight(List<RightBeanXXX> right) {
                        this.right = right;
                    }

                    public void setStarScore(int starScore) {
                        this.starScore = starScore;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTotalScore(int totalScore) {
                        this.totalScore = totalScore;
                    }

                    public void setYunShiContent(String yunShiContent) {
                        this.yunShiContent = yunShiContent;
                    }

                    public void setYunShiScore(int yunShiScore) {
                        this.yunShiScore = yunShiScore;
                    }
                }

                /**
                 * Display text fields for the "2" variant. All are strings, including gender, and
                 * none is parsed or checked here.
                 */
                public static class TopViewBeanXXX {
                    private String gender;
                    private String lunarMonth2SolarText;
                    private String lunarText;
                    private String solarText;
                    private String userBirthdayText;
                    private String userInfos;

                    public String getGender() {
                        return this.gender;
                    }

                    public String getLunarMonth2SolarText() {
                        return this.lunarMonth2SolarText;
                    }

                    public String getLunarText() {
                        return this.lunarText;
                    }

                    public String getSolarText() {
                        return this.solarText;
                    }

                    public String getUserBirthdayText() {
                        return this.userBirthdayText;
                    }

                    public String getUserInfos() {
                        return this.userInfos;
                    }

                    public void setGender(String gender) {
                        this.gender = gender;
                    }

                    public void setLunarMonth2SolarText(String lunarMonth2SolarText) {
                        this.lunarMonth2SolarText = lunarMonth2SolarText;
                    }

                    public void setLunarText(String lunarText) {
                        this.lunarText = lunarText;
                    }

                    public void setSolarText(String solarText) {
                        this.solarText = solarText;
                    }

                    public void setUserBirthdayText(String userBirthdayText) {
                        this.userBirthdayText = userBirthdayText;
                    }

                    public void setUserInfos(String userInfos) {
                        this.userInfos = userInfos;
                    }
                }
            }

            /**
             * Top-level shape for the "3" variant. It has the same three members as
             * LiuYueYunCheng2Bean but uses the XX-suffixed nested types, so data cannot be copied
             * between the two variants by assigning references.
             */
            public static class LiuYueYunCheng3Bean {
                /**
                 * Stored by reference through setGoogView. It is null until set.
                 */
                private List<GoogViewBeanXX> googView;
                private String guideToLiuNian;
                private TopViewBeanXX topView;

                public List<GoogViewBeanXX> getGoogView() {
                    return this.googView;
                }

                public String getGuideToLiuNian() {
                    return this.guideToLiuNian;
                }

                public TopViewBeanXX getTopView() {
                    return this.topView;
                }

                public void setGoogView(List<GoogViewBeanXX> googView) {
                    this.googView = googView;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                public void setTopView(TopViewBeanXX topView) {
                    this.topView = topView;
                }

                /**
                 * One entry of the googView list in the "3" variant. Its fields match
                 * GoogViewBeanXXX, but the nested types differ.
                 */
                public static class GoogViewBeanXX {
                    private String guanjianContent;
                    private MingGongResultBeanXX mingGongResult;
                    private List<RightBeanXX> right;
                    /**
                     * Like the "2" variant, these ints read as 0 when unset.
                     */
                    private int starScore;
                    private String title;
                    private int totalScore;
                    private String yunShiContent;
                    private int yunShiScore;

                    /**
                     * Same layout as MingGongResultBeanXXX, but it holds the XX-suffixed bottom
                     * and top types.
                     */
                    public static class MingGongResultBeanXX {
                        private BottomTextBeanXX bottomText;
                        private String centerText_xiaoxian;
                        private List<TopTextBeanXX> topText;

                        public BottomTextBeanXX getBottomText() {
                            return this.bottomText;
                        }

                        public String getCenterText_xiaoxian() {
                            return this.centerText_xiaoxian;
                        }

                        public List<TopTextBeanXX> getTopText() {
                            return this.topText;
                        }

                        public void setBottomText(BottomTextBeanXX bottomText) {
                            this.bottomText = bottomText;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public void setTopText(List<TopTextBeanXX> topText) {
                            this.topText = topText;
                        }

                        /**
                         * The "3" variant of the bottom block. It carries BottomText_liuNianStar
                         * and BottomText_liuYueStar in place of BottomText_daYunStar, so it has
                         * twelve fields against eleven.
                         */
                        public static class BottomTextBeanXX {
                            private String BottomText_changsheng;
                            private String BottomText_daXian;
                            private String BottomText_dayungong;
                            /**
                             * These two lists, like BottomText_minggong, are kept by reference and
                             * may be null.
                             */
                            private List<String> BottomText_liuNianStar;
                            private List<String> BottomText_liuYueStar;
                            /**
                             * Defaults to 0 when unset, so 0 cannot be told apart from a missing
                             * value.
                             */
                            private int BottomText_liunian_year;
                            private String BottomText_liuniangong;
                            private String BottomText_liuyuegong;
                            private String BottomText_lm;
                            private List<String> BottomText_minggong;
                            private String BottomText_shenggong;
                            private String BottomText_tgdz;

                            public String getBottomText_changsheng() {
                                return this.BottomText_changsheng;
                            }

                            public String getBottomText_daXian() {
                                return this.BottomText_daXian;
                            }

                            public String getBottomText_dayungong() {
                                return this.BottomText_dayungong;
                            }

                            public List<String> getBottomText_liuNianStar() {
                                return this.BottomText_liuNianStar;
                            }

                            public List<String> getBottomText_liuYueStar() {
                                return this.BottomText_liuYueStar;
                            }

                            public int getBottomText_liunian_year() {
                                return this.BottomText_liunian_year;
                            }

                            public String getBottomText_liuniangong() {
                                return this.BottomText_liuniangong;
                            }

                            public String getBottomText_liuyuegong() {
                                return this.BottomText_liuyuegong;
                            }

                            public String getBottomText_lm() {
                                return this.BottomText_lm;
                            }

                            public List<String> getBottomText_minggong() {
                                return this.BottomText_minggong;
                            }

                            public String getBottomText_shenggong() {
                                return this.BottomText_shenggong;
                            }

                            public String getBottomText_tgdz() {
                                return this.BottomText_tgdz;
                            }

                            public void setBottomText_changsheng(String BottomText_changsheng) {
                                this.BottomText_changsheng = BottomText_changsheng;
                            }

                            public void setBottomText_daXian(String BottomText_daXian) {
                                this.BottomText_daXian = BottomText_daXian;
                            }

                            public void setBottomText_dayungong(String BottomText_dayungong) {
                                this.BottomText_dayungong = BottomText_dayungong;
                            }

                            /**
                             * Assigns the given list directly. The bean and the caller then share
                             * one list instance.
                             */
                            public void setBottomText_liuNianStar(List<String> BottomText_liuNianStar) {
                                this.BottomText_liuNianStar = BottomText_liuNianStar;
                            }

                            public void setBottomText_liuYueStar(List<String> BottomText_liuYueStar) {
                                this.BottomText_liuYueStar = BottomText_liuYueStar;
                            }

                            public void setBottomText_liunian_year(int BottomText_liunian_year) {
                                this.BottomText_liunian_year = BottomText_liunian_year;
                            }

                            public void setBottomText_liuniangong(String BottomText_liuniangong) {
                                this.BottomText_liuniangong = BottomText_liuniangong;
                            }

                            public void setBottomText_liuyuegong(String BottomText_liuyuegong) {
                                this.BottomText_liuyuegong = BottomText_liuyuegong;
                            }

                            public void setBottomText_lm(String BottomText_lm) {
                                this.BottomText_lm = BottomText_lm;
                            }

                            public void setBottomText_minggong(List<String> BottomText_minggong) {
                                this.BottomText_minggong = BottomText_minggong;
                            }

                            public void setBottomText_shenggong(String BottomText_shenggong) {
                                this.BottomText_shenggong = BottomText_shenggong;
                            }

                            public void setBottomText_tgdz(String BottomText_tgdz) {
                                this.BottomText_tgdz = BottomText_tgdz;
                            }
                        }

                        /**
                         * The "3" variant of a top entry. It has five string fields where the "2"
                         * variant has three, and each may be null independently.
                         */
                        public static class TopTextBeanXX {
                            private String TopXingDiText_dahuaxing;
                            private String TopXingDiText_huaxing;
                            private String TopXingDiText_liuhuaxing;
                            private String TopXingDiText_starname;
                            private String TopXingDiText_wangdu;

                            public String getTopXingDiText_dahuaxing() {
                                return this.TopXingDiText_dahuaxing;
                            }

                            public String getTopXingDiText_huaxing() {
                                return this.TopXingDiText_huaxing;
                            }

                            public String getTopXingDiText_liuhuaxing() {
                                return this.TopXingDiText_liuhuaxing;
                            }

                            public String getTopXingDiText_starname() {
                                return this.TopXingDiText_starname;
                            }

                            public String getTopXingDiText_wangdu() {
                                return this.TopXingDiText_wangdu;
                            }

                            public void setTopXingDiText_dahuaxing(String TopXingDiText_dahuaxing) {
                                this.TopXingDiText_dahuaxing = TopXingDiText_dahuaxing;
                            }

                            public void setTopXingDiText_huaxing(String TopXingDiText_huaxing) {
                                this.TopXingDiText_huaxing = TopXingDiText_huaxing;
                            }

                            public void setTopXingDiText_liuhuaxing(String TopXingDiText_liuhuaxing) {
                                this.TopXingDiText_liuhuaxing = TopXingDiText_liuhuaxing;
                            }

                            public void setTopXingDiText_starname(String TopXingDiText_starname) {
                                this.TopXingDiText_starname = TopXingDiText_starname;
                            }

                            public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                                this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                            }
                        }
                    }

                    /**
                     * Same text/value pair as RightBeanXXX, but a distinct type, so lists of one
                     * cannot be assigned to fields of the other.
                     */
                    public static class RightBeanXX {
                        private String text;
                        private String value;

                        public String getText() {
                            return this.text;
                        }

                        public String getValue() {
                            return this.value;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    public String getGuanjianContent() {
                        return this.guanjianContent;
                    }

                    public MingGongResultBeanXX getMingGongResult() {
                        return this.mingGongResult;
                    }

                    public List<RightBeanXX> getRight() {
                        return this.right;
                    }

                    public int getStarScore() {
                        return this.starScore;
                    }

                    public String getTitle() {
                        return this.title;
                    }

                    public int getTotalScore() {
                        return this.totalScore;
                    }

                    public String getYunShiContent() {
                        return this.yunShiContent;
                    }

                    public int getYunShiScore() {
                        return this.yunShiScore;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public void setMingGongResult(MingGongResultBeanXX mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    public void setRight(List<RightBeanXX> right) {
                        this.right = right;
                    }

                    public void setStarScore(int starScore) {
                        this.starScore = starScore;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setTotalScore(int totalScore) {
                        this.totalScore = totalScore;
                    }

                    public void setYunShiContent(String yunShiContent) {
                        this.yunShiContent = yunShiContent;
                    }

                    public void setYunShiScore(int yunShiScore) {
                        this.yunShiScore = yunShiScore;
                    }
                }

                /**
                 * Display text fields for the "3" variant, matching TopViewBeanXXX field for
                 * field. All are unchecked strings that may be null.
                 */
                public static class TopViewBeanXX {
                    private String gender;
                    private String lunarMonth2SolarText;
                    private String lunarText;
                    private String solarText;
                    private String userBirthdayText;
                    private String userInfos;

                    public String getGender() {
                        return this.gender;
                    }

                    public String getLunarMonth2SolarText() {
                        return this.lunarMonth2SolarText;
                    }

                    public String getLunarText() {
                        return this.lunarText;
                    }

                    public String getSolarText() {
                        return this.solarText;
                    }

                    public String getUserBirthdayText() {
                        return this.userBirthdayText;
                    }

                    public String getUserInfos() {
                        return this.userInfos;
                    }

                    public void setGender(String gender) {
                        this.gender = gender;
                    }

                    public void setLunarMonth2SolarText(String lunarMonth2SolarText) {
                        this.lunarMonth2SolarText = lunarMonth2SolarText;
                    }

                    public void setLunarText(String lunarText) {
                        this.lunarText = lunarText;
                    }

                    public void setSolarText(String solarText) {
                        this.solarText = solarText;
                    }

                    public void setUserBirthdayText(String userBirthdayText) {
                        this.userBirthdayText = userBirthdayText;
                    }

                    public void setUserInfos(String userInfos) {
                        this.userInfos = userInfos;
                    }
                }
            }

        }
    }
}

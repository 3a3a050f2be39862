package mmc.sdk.apiBean;

import java.util.List;

/**
 * Outer holder for the nested data types below. It has no fields of its own, so all content lives
 * in the static nested classes.
 */
public class ElreVanBean {

    /**
     * Static nested container. Its members can be created without any enclosing ElreVanBean
     * instance.
     */
    public static class DataBean {

        /**
         * Groups the two month-fortune variants. LiuYueYunCheng0Bean and LiuYueYunCheng1Bean have
         * the same outer shape, but each uses its own nested types, so an instance of one cannot
         * be assigned to the other.
         */
        public static class LiuYueYunChengBean {

            /**
             * 流月 0
             */
            public static class LiuYueYunCheng0Bean {
                /**
                 * Null until set. An empty list and a missing list are different states, so
                 * callers should check for null before iterating.
                 */
                private List<GoogViewBeanX> googView;
                /**
                 * 指南字段
                 */
                private String guideToLiuNian;
                /**
                 * Null until set. Nothing here creates a default TopViewBeanX.
                 */
                private TopViewBeanX topView;

                /**
                 * Returns the stored list itself, not a copy. Changes made through the returned
                 * list show up in this bean.
                 */
                public List<GoogViewBeanX> getGoogView() {
                    return googView;
                }

                public String getGuideToLiuNian() {
                    return guideToLiuNian;
                }

                public TopViewBeanX getTopView() {
                    return topView;
                }

                /**
                 * Keeps the given reference as is, with no copy and no null check. Later changes
                 * to the caller's list are visible here.
                 */
                public void setGoogView(List<GoogViewBeanX> googView) {
                    this.googView = googView;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                public void setTopView(TopViewBeanX topView) {
                    this.topView = topView;
                }

                /**
                 * Differs from GoogViewBean only in its nested types. MingGongResultBeanX holds
                 * TopTextBeanX, which has fewer fields than TopTextBean. Changing one variant does
                 * not change the other.
                 */
                public static class GoogViewBeanX {
                    /**
                     * 关键内容，流月的关键内容。
                     */
                    private String guanjianContent;
                    /**
                     * 命宫结果
                     */
                    private MingGongResultBeanX mingGongResult;
                    /**
                     * Null until set, like the other list fields. Items are text and value pairs
                     * of strings.
                     */
                    private List<RightBeanX> right;
                    /**
                     * 星曜得分
                     */
                    private int starScore;
                    /**
                     * 标题
                     */
                    private String title;
                    /**
                     * 总评分
                     */
                    private int totalScore;
                    /**
                     * 运势内容
                     */
                    private String yunShiContent;
                    /**
                     * 运势得分
                     */
                    private int yunShiScore;

                    public String getGuanjianContent() {
                        return guanjianContent;
                    }

                    public MingGongResultBeanX getMingGongResult() {
                        return mingGongResult;
                    }

                    /**
                     * Returns the live list, so edits by the caller change this bean's contents.
                     */
                    public List<RightBeanX> getRight() {
                        return right;
                    }

                    public int getStarScore() {
                        return starScore;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public int getTotalScore() {
                        return totalScore;
                    }

                    public String getYunShiContent() {
                        return yunShiContent;
                    }

                    public int getYunShiScore() {
                        return yunShiScore;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public void setMingGongResult(MingGongResultBeanX mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    /**
                     * Stores the caller's list reference without copying or checking for null.
                     */
                    public void setRight(List<RightBeanX> right) {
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

                    /**
                     * A plain pair of strings. Both start as null and are never checked or
                     * converted.
                     */
                    public static class RightBeanX {
                        /**
                         * 文字 text
                         */
                        private String text;
                        /**
                         * Kept as a String rather than a number, so no parsing happens and any
                         * text is accepted.
                         */
                        private String value;

                        public String getText() {
                            return text;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * The text shown with the life palace result. bottomText and topText are null
                     * until set.
                     */
                    public static class MingGongResultBeanX {
                        /**
                         * 底部文字。
                         */
                        private BottomTextBeanX bottomText;
                        /**
                         * 中部文字：小限
                         */
                        private String centerText_xiaoxian;
                        /**
                         * 顶部文字列表
                         */
                        private List<TopTextBeanX> topText;

                        public BottomTextBeanX getBottomText() {
                            return bottomText;
                        }

                        public String getCenterText_xiaoxian() {
                            return centerText_xiaoxian;
                        }

                        public List<TopTextBeanX> getTopText() {
                            return topText;
                        }

                        public void setBottomText(BottomTextBeanX bottomText) {
                            this.bottomText = bottomText;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public void setTopText(List<TopTextBeanX> topText) {
                            this.topText = topText;
                        }

                        /**
                         * Has only two fields, unlike TopTextBean in the second variant, which
                         * also carries huaxing and liuhuaxing. Code that needs those two values
                         * cannot read them from this type.
                         */
                        public static class TopTextBeanX {
                            /**
                             * 主星星曜
                             */
                            private String TopXingDiText_starname;
                            /**
                             * 旺度
                             */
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
                         * All values are kept as given. Only BottomText_liunian_year is numeric;
                         * every other field is a string or a list of strings.
                         */
                        public static class BottomTextBeanX {
                            /**
                             * 长生十二神 长生
                             */
                            private String BottomText_changsheng;
                            /**
                             * 大限
                             */
                            private String BottomText_daXian;
                            /**
                             * 大运星曜
                             */
                            private List<String> BottomText_daYunStar;
                            /**
                             * 大运宫垣
                             */
                            private String BottomText_dayungong;
                            /**
                             * 流年 公历年份
                             */
                            private int BottomText_liunian_year;
                            /**
                             * 流年宫垣
                             */
                            private String BottomText_liuniangong;
                            /**
                             * 流月宫垣
                             */
                            private String BottomText_liuyuegong;
                            /**
                             * 流月 农历 流月
                             */
                            private String BottomText_lm;
                            /**
                             * 命宫垣
                             */
                            private List<String> BottomText_minggong;
                            /**
                             * 身宫垣
                             */
                            private String BottomText_shenggong;
                            /**
                             * 天干地支
                             */
                            private String BottomText_tgdz;

                            public String getBottomText_changsheng() {
                                return BottomText_changsheng;
                            }

                            public String getBottomText_daXian() {
                                return BottomText_daXian;
                            }

                            /**
                             * Returns the stored list without copying it.
                             */
                            public List<String> getBottomText_daYunStar() {
                                return BottomText_daYunStar;
                            }

                            public String getBottomText_dayungong() {
                                return BottomText_dayungong;
                            }

                            /**
                             * Returns 0 if the value was never set.
                             */
                            public int getBottomText_liunian_year() {
                                return BottomText_liunian_year;
                            }

                            public String getBottomText_liuniangong() {
                                return BottomText_liuniangong;
                            }

                            public String getBottomText_liuyuegong() {
                                return BottomText_liuyuegong;
                            }

                            public String getBottomText_lm() {
                                return BottomText_lm;
                            }

                            /**
                             * Returns the stored list without copying it.
                             */
                            public List<String> getBottomText_minggong() {
                                return BottomText_minggong;
                            }

                            public String getBottomText_shenggong() {
                                return BottomText_shenggong;
                            }

                            public String getBottomText_tgdz() {
                                return BottomText_tgdz;
                            }

                            public void setBottomText_changsheng(String BottomText_changsheng) {
                                this.BottomText_changsheng = BottomText_changsheng;
                            }

                            public void setBottomText_daXian(String BottomText_daXian) {
                                this.BottomText_daXian = BottomText_daXian;
                            }

                            /**
                             * Stores the reference as given, with no copy.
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

                            /**
                             * Stores the reference as given, with no copy.
                             */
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
                    }
                }

                /**
                 * Every field is a nullable string and none is derived from another. lunarText,
                 * solarText and lunarMonth2SolarText are stored independently, and nothing here
                 * converts between them.
                 */
                public static class TopViewBeanX {
                    /**
                     * 性别
                     */
                    private String gender;
                    /**
                     * 农历生日转公历文字
                     */
                    private String lunarMonth2SolarText;
                    /**
                     * 农历生日
                     */
                    private String lunarText;
                    /**
                     * 公历生日
                     */
                    private String solarText;
                    /**
                     * 农历生日文字
                     */
                    private String userBirthdayText;
                    /**
                     * 用户信息
                     */
                    private String userInfos;

                    public String getGender() {
                        return gender;
                    }

                    public String getLunarMonth2SolarText() {
                        return lunarMonth2SolarText;
                    }

                    public String getLunarText() {
                        return lunarText;
                    }

                    public String getSolarText() {
                        return solarText;
                    }

                    public String getUserBirthdayText() {
                        return userBirthdayText;
                    }

                    public String getUserInfos() {
                        return userInfos;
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
             * 流月 1
             */
            public static class LiuYueYunCheng1Bean {
                /**
                 * Null until set. Its items use GoogViewBean, not GoogViewBeanX.
                 */
                private List<GoogViewBean> googView;
                /**
                 * 指南字段
                 */
                private String guideToLiuNian;
                /**
                 * Uses TopViewBean, which has the same fields as TopViewBeanX but is a separate
                 * type.
                 */
                private TopViewBean topView;

                /**
                 * Returns the live list, so changes made through it affect this bean.
                 */
                public List<GoogViewBean> getGoogView() {
                    return googView;
                }

                public String getGuideToLiuNian() {
                    return guideToLiuNian;
                }

                public TopViewBean getTopView() {
                    return topView;
                }

                /**
                 * Keeps the caller's reference, with no copy and no null check.
                 */
                public void setGoogView(List<GoogViewBean> googView) {
                    this.googView = googView;
                }

                public void setGuideToLiuNian(String guideToLiuNian) {
                    this.guideToLiuNian = guideToLiuNian;
                }

                public void setTopView(TopViewBean topView) {
                    this.topView = topView;
                }

                /**
                 * The same fields as GoogViewBeanX, but its MingGongResultBean carries the richer
                 * TopTextBean.
                 */
                public static class GoogViewBean {
                    /**
                     * 关键内容，流月的关键内容。
                     */
                    private String guanjianContent;
                    /**
                     * 命宫结果
                     */
                    private MingGongResultBean mingGongResult;
                    /**
                     * Null until set. An empty list and a null list are different states.
                     */
                    private List<RightBean> right;
                    /**
                     * 星曜得分
                     */
                    private int starScore;
                    /**
                     * 标题
                     */
                    private String title;
                    /**
                     * 总评分
                     */
                    private int totalScore;
                    /**
                     * 运势内容
                     */
                    private String yunShiContent;
                    /**
                     * 运势得分
                     */
                    private int yunShiScore;

                    public String getGuanjianContent() {
                        return guanjianContent;
                    }

                    public MingGongResultBean getMingGongResult() {
                        return mingGongResult;
                    }

                    /**
                     * Returns the stored list itself, not a copy.
                     */
                    public List<RightBean> getRight() {
                        return right;
                    }

                    public int getStarScore() {
                        return starScore;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public int getTotalScore() {
                        return totalScore;
                    }

                    public String getYunShiContent() {
                        return yunShiContent;
                    }

                    public int getYunShiScore() {
                        return yunShiScore;
                    }

                    public void setGuanjianContent(String guanjianContent) {
                        this.guanjianContent = guanjianContent;
                    }

                    public void setMingGongResult(MingGongResultBean mingGongResult) {
                        this.mingGongResult = mingGongResult;
                    }

                    /**
                     * Stores the reference given, without copying.
                     */
                    public void setRight(List<RightBean> right) {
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

                    /**
                     * A pair of strings with no parsing or validation.
                     */
                    public static class RightBean {
                        /**
                         * 文字 text
                         */
                        private String text;
                        /**
                         * Kept as a String, so numeric content stays unparsed.
                         */
                        private String value;

                        public String getText() {
                            return text;
                        }

                        public String getValue() {
                            return value;
                        }

                        public void setText(String text) {
                            this.text = text;
                        }

                        public void setValue(String value) {
                            this.value = value;
                        }
                    }

                    /**
                     * Same layout as MingGongResultBeanX, but the topText items are of type
                     * TopTextBean.
                     */
                    public static class MingGongResultBean {
                        /**
                         * 底部文字。
                         */
                        private BottomTextBean bottomText;
                        /**
                         * 中部文字：小限
                         */
                        private String centerText_xiaoxian;
                        /**
                         * 顶部文字列表
                         */
                        private List<TopTextBean> topText;

                        public BottomTextBean getBottomText() {
                            return bottomText;
                        }

                        public String getCenterText_xiaoxian() {
                            return centerText_xiaoxian;
                        }

                        /**
                         * Returns the live list.
                         */
                        public List<TopTextBean> getTopText() {
                            return topText;
                        }

                        public void setBottomText(BottomTextBean bottomText) {
                            this.bottomText = bottomText;
                        }

                        public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                            this.centerText_xiaoxian = centerText_xiaoxian;
                        }

                        public void setTopText(List<TopTextBean> topText) {
                            this.topText = topText;
                        }

                        /**
                         * A superset of TopTextBeanX: it adds TopXingDiText_huaxing and
                         * TopXingDiText_liuhuaxing. Each field stays null when its value is
                         * absent.
                         */
                        public static class TopTextBean {
                            /**
                             * 化星
                             */
                            private String TopXingDiText_huaxing;
                            /**
                             * 流化星
                             */
                            private String TopXingDiText_liuhuaxing;
                            /**
                             * 主星星曜
                             */
                            private String TopXingDiText_starname;
                            /**
                             * 旺度
                             */
                            private String TopXingDiText_wangdu;

                            public String getTopXingDiText_huaxing() {
                                return TopXingDiText_huaxing;
                            }

                            public String getTopXingDiText_liuhuaxing() {
                                return TopXingDiText_liuhuaxing;
                            }

                            public String getTopXingDiText_starname() {
                                return TopXingDiText_starname;
                            }

                            public String getTopXingDiText_wangdu() {
                                return TopXingDiText_wangdu;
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

                        /**
                         * Same fields and types as BottomTextBeanX. An edit to one does not reach
                         * the other.
                         */
                        public static class BottomTextBean {
                            /**
                             * 长生十二神 长生
                             */
                            private String BottomText_changsheng;
                            /**
                             * 大限
                             */
                            private String BottomText_daXian;
                            /**
                             * 大运星曜
                             */
                            private List<String> BottomText_daYunStar;
                            /**
                             * 大运宫垣
                             */
                            private String BottomText_dayungong;
                            /**
                             * 流年 公历年份
                             */
                            private int BottomText_liunian_year;
                            /**
                             * 流年宫垣
                             */
                            private String BottomText_liuniangong;
                            /**
                             * 流月宫垣
                             */
                            private String BottomText_liuyuegong;
                            /**
                             * 流月 农历 流月
                             */
                            private String BottomText_lm;
                            /**
                             * 命宫垣
                             */
                            private List<String> BottomText_minggong;
                            /**
                             * 身宫垣
                             */
                            private String BottomText_shenggong;
                            /**
                             * 天干地支
                             */
                            private String BottomText_tgdz;

                            public String getBottomText_changsheng() {
                                return BottomText_changsheng;
                            }

                            public String getBottomText_daXian() {
                                return BottomText_daXian;
                            }

                            /**
                             * Returns the stored list without copying it.
                             */
                            public List<String> getBottomText_daYunStar() {
                                return BottomText_daYunStar;
                            }

                            public String getBottomText_dayungong() {
                                return BottomText_dayungong;
                            }

                            /**
                             * Returns 0 if the value was never set.
                             */
                            public int getBottomText_liunian_year() {
                                return BottomText_liunian_year;
                            }

                            public String getBottomText_liuniangong() {
                                return BottomText_liuniangong;
                            }

                            public String getBottomText_liuyuegong() {
                                return BottomText_liuyuegong;
                            }

                            public String getBottomText_lm() {
                                return BottomText_lm;
                            }

                            /**
                             * Returns the stored list without copying it.
                             */
                            public List<String> getBottomText_minggong() {
                                return BottomText_minggong;
                            }

                            public String getBottomText_shenggong() {
                                return BottomText_shenggong;
                            }

                            public String getBottomText_tgdz() {
                                return BottomText_tgdz;
                            }

                            public void setBottomText_changsheng(String BottomText_changsheng) {
                                this.BottomText_changsheng = BottomText_changsheng;
                            }

                            public void setBottomText_daXian(String BottomText_daXian) {
                                this.BottomText_daXian = BottomText_daXian;
                            }

                            /**
                             * Keeps the caller's reference, with no copy.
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

                            /**
                             * Keeps the caller's reference, with no copy.
                             */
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
                    }
                }

                /**
                 * Field-for-field the same as TopViewBeanX. All fields are strings that stay null
                 * until set.
                 */
                public static class TopViewBean {
                    /**
                     * 性别
                     */
                    private String gender;
                    /**
                     * 农历生日转公历文字
                     */
                    private String lunarMonth2SolarText;
                    /**
                     * 农历生日
                     */
                    private String lunarText;
                    /**
                     * 公历生日
                     */
                    private String solarText;
                    /**
                     * 农历生日文字
                     */
                    private String userBirthdayText;
                    /**
                     * 用户信息
                     */
                    private String userInfos;

                    public String getGender() {
                        return gender;
                    }

                    public String getLunarMonth2SolarText() {
                        return lunarMonth2SolarText;
                    }

                    public String getLunarText() {
                        return lunarText;
                    }

                    public String getSolarText() {
                        return solarText;
                    }

                    public String getUserBirthdayText() {
                        return userBirthdayText;
                    }

                    public String getUserInfos() {
                        return userInfos;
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

package mmc.sdk.apiBean;

import java.util.List;

/**
 * Holds a payload in data plus a status code in ret. Nothing is checked or copied here: every
 * setter stores whatever it receives, including null, and every getter hands back that same
 * reference.
 */
public class ElreVanBean {

    private DataBean data;
    /**
     * A primitive int defaults to 0, so a ret that was never set reads as 0. Callers cannot tell 0
     * from "absent".
     */
    private int ret;

    /**
     * Returns null until setData is called. Callers must null-check before going into the nested
     * beans.
     */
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
     * Each section is its own nested type, and any of them may be null when unset. The field names
     * start with a capital letter and keep that spelling in the getter and setter names. A rename
     * has to change the field, getter and setter together so the three stay in step.
     */
    public static class DataBean {

        private DaShiZengYanBean DaShiZengYan;
        private DailyYunChengBean DailyYunCheng;
        /**
         * This is a list of lists. The outer list, any inner list, or any element may be null or
         * empty independently, so iteration must guard at both levels. The getter and setter share
         * this reference, so changes made through either are seen by every holder.
         */
        private List<List<LiuNianXiangPiBean>> LiuNianXiangPi;
        private LiuNianYunChengBean LiuNianYunCheng;
        private LiuYueMingPanBean LiuYueMingPan;
        private LiuYueYunChengBean LiuYueYunCheng;
        private MingPanDetailBean MingPanDetail;
        private MingPanKanBean MingPanKan;
        private TodayDressUpBean TodayDressUp;


        public DaShiZengYanBean getDaShiZengYan() {
            return DaShiZengYan;
        }

        public DailyYunChengBean getDailyYunCheng() {
            return DailyYunCheng;
        }

        /**
         * Returns the stored nested list itself, not a copy. Adding to or removing from it changes
         * this bean's contents.
         */
        public List<List<LiuNianXiangPiBean>> getLiuNianXiangPi() {
            return LiuNianXiangPi;
        }

        public LiuNianYunChengBean getLiuNianYunCheng() {
            return LiuNianYunCheng;
        }

        public LiuYueMingPanBean getLiuYueMingPan() {
            return LiuYueMingPan;
        }

        public LiuYueYunChengBean getLiuYueYunCheng() {
            return LiuYueYunCheng;
        }

        public MingPanDetailBean getMingPanDetail() {
            return MingPanDetail;
        }

        public MingPanKanBean getMingPanKan() {
            return MingPanKan;
        }

        public TodayDressUpBean getTodayDressUp() {
            return TodayDressUp;
        }

        public void setDaShiZengYan(DaShiZengYanBean DaShiZengYan) {
            this.DaShiZengYan = DaShiZengYan;
        }

        public void setDailyYunCheng(DailyYunChengBean DailyYunCheng) {
            this.DailyYunCheng = DailyYunCheng;
        }

        /**
         * Stores the caller's list by reference. Later changes the caller makes to it show up
         * here.
         */
        public void setLiuNianXiangPi(List<List<LiuNianXiangPiBean>> LiuNianXiangPi) {
            this.LiuNianXiangPi = LiuNianXiangPi;
        }

        public void setLiuNianYunCheng(LiuNianYunChengBean LiuNianYunCheng) {
            this.LiuNianYunCheng = LiuNianYunCheng;
        }

        public void setLiuYueMingPan(LiuYueMingPanBean LiuYueMingPan) {
            this.LiuYueMingPan = LiuYueMingPan;
        }

        public void setLiuYueYunCheng(LiuYueYunChengBean LiuYueYunCheng) {
            this.LiuYueYunCheng = LiuYueYunCheng;
        }

        public void setMingPanDetail(MingPanDetailBean MingPanDetail) {
            this.MingPanDetail = MingPanDetail;
        }

        public void setMingPanKan(MingPanKanBean MingPanKan) {
            this.MingPanKan = MingPanKan;
        }

        public void setTodayDressUp(TodayDressUpBean TodayDressUp) {
            this.TodayDressUp = TodayDressUp;
        }

        /**
         * All four values are Strings, luckyNumber included. No numeric parsing or range check
         * happens here, so a value that is not a number is accepted as it stands.
         */
        public static class TodayDressUpBean {

            private String luckyColor;
            private String luckyDressup;
            private String luckyDressupImg;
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

        /**
         * position is a primitive int, so an unset position reads as 0. That cannot be told apart
         * from a real position 0. The list fields bottom and right, and the object field left,
         * stay null until set.
         */
        public static class LiuNianXiangPiBean {

            private List<BottomBean> bottom;
            private String fuxing;
            private LeftBean left;
            /**
             * Defaults to 0 when never assigned. Code that uses it as an index must not treat 0 as
             * proof that a value was supplied.
             */
            private int position;
            /**
             * RightBeanXXXXXX and BottomBean have the same two String fields, but they are
             * separate types. One cannot be assigned where the other is expected without
             * converting.
             */
            private List<RightBeanXXXXXX> right;
            private String top;

            public List<BottomBean> getBottom() {
                return bottom;
            }

            public String getFuxing() {
                return fuxing;
            }

            public LeftBean getLeft() {
                return left;
            }

            public int getPosition() {
                return position;
            }

            public List<RightBeanXXXXXX> getRight() {
                return right;
            }

            public String getTop() {
                return top;
            }

            public void setBottom(List<BottomBean> bottom) {
                this.bottom = bottom;
            }

            public void setFuxing(String fuxing) {
                this.fuxing = fuxing;
            }

            public void setLeft(LeftBean left) {
                this.left = left;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setRight(List<RightBeanXXXXXX> right) {
                this.right = right;
            }

            public void setTop(String top) {
                this.top = top;
            }

            /**
             * Same shape as BottomBean, with text and title, but a distinct class. Changing fields
             * in one does not change the other.
             */
            public static class RightBeanXXXXXX {

                private String text;
                private String title;

                public String getText() {
                    return text;
                }

                public String getTitle() {
                    return title;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            public static class BottomBean {

                private String text;
                private String title;

                public String getText() {
                    return text;
                }

                public String getTitle() {
                    return title;
                }

                public void setText(String text) {
                    this.text = text;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * bottomText is a single object while topText is a list, so the two need different
             * null and empty handling. centerText_xiaoxian is a plain String.
             */
            public static class LeftBean {

                /**
                 * Uses the ...XXXXXXXXXXXXXXXXXXXXX type nested in LeftBean. It is a different
                 * class from the ...XXXXXXXXXXXXXXXXXXXX type under TwelveGongBeanXX, and the two
                 * are not interchangeable.
                 */
                private BottomTextBeanXXXXXXXXXXXXXXXXXXXXX bottomText;
                private String centerText_xiaoxian;
                private List<TopTextBeanXXXXXXXXXXXXXXXXXXXXX> topText;

                public BottomTextBeanXXXXXXXXXXXXXXXXXXXXX getBottomText() {
                    return bottomText;
                }

                public String getCenterText_xiaoxian() {
                    return centerText_xiaoxian;
                }

                public List<TopTextBeanXXXXXXXXXXXXXXXXXXXXX> getTopText() {
                    return topText;
                }

                public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXXXXXXX bottomText) {
                    this.bottomText = bottomText;
                }

                public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                    this.centerText_xiaoxian = centerText_xiaoxian;
                }

                public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXXXXXXX> topText) {
                    this.topText = topText;
                }

                /**
                 * Has five String fields. The similarly named TopTextBeanXXXXXXXXXXXXXXXXXXXX
                 * under TwelveGongBeanXX has only starname and wangdu, so code written against one
                 * type cannot be reused on the other unchanged.
                 */
                public static class TopTextBeanXXXXXXXXXXXXXXXXXXXXX {

                    private String TopXingDiText_dahuaxing;
                    private String TopXingDiText_huaxing;
                    private String TopXingDiText_liuhuaxing;
                    private String TopXingDiText_starname;
                    private String TopXingDiText_wangdu;

                    public String getTopXingDiText_dahuaxing() {
                        return TopXingDiText_dahuaxing;
                    }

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

                /**
                 * Differs from the twelveGong BottomText type: this one carries
                 * BottomText_liuniangongstar, the other carries BottomText_dayungongstar. Each
                 * lacks the other's list field.
                 */
                public static class BottomTextBeanXXXXXXXXXXXXXXXXXXXXX {

                    private String BottomText_boshi;
                    private String BottomText_changsheng;
                    private String BottomText_daXian;
                    private String BottomText_dayungongname;
                    private String BottomText_liu;
                    /**
                     * Primitive int, so it reads 0 when unset. 0 is not a marker that any code
                     * here checks for.
                     */
                    private int BottomText_liunian_year;
                    private String BottomText_liuniangongname;
                    /**
                     * A list of Strings stored by reference. It may be null or empty, and the
                     * getter exposes the same list for mutation.
                     */
                    private List<String> BottomText_liuniangongstar;
                    private String BottomText_lm;
                    private String BottomText_taisui;
                    private String BottomText_tgdz;
                    private String BottomText_tiangongname;

                    public String getBottomText_boshi() {
                        return BottomText_boshi;
                    }

                    public String getBottomText_changsheng() {
                        return BottomText_changsheng;
                    }

                    public String getBottomText_daXian() {
                        return BottomText_daXian;
                    }

                    public String getBottomText_dayungongname() {
                        return BottomText_dayungongname;
                    }

                    public String getBottomText_liu() {
                        return BottomText_liu;
                    }

                    public int getBottomText_liunian_year() {
                        return BottomText_liunian_year;
                    }

                    public String getBottomText_liuniangongname() {
                        return BottomText_liuniangongname;
                    }

                    public List<String> getBottomText_liuniangongstar() {
                        return BottomText_liuniangongstar;
                    }

                    public String getBottomText_lm() {
                        return BottomText_lm;
                    }

                    public String getBottomText_taisui() {
                        return BottomText_taisui;
                    }

                    public String getBottomText_tgdz() {
                        return BottomText_tgdz;
                    }

                    public String getBottomText_tiangongname() {
                        return BottomText_tiangongname;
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

                    public void setBottomText_dayungongname(String BottomText_dayungongname) {
                        this.BottomText_dayungongname = BottomText_dayungongname;
                    }

                    public void setBottomText_liu(String BottomText_liu) {
                        this.BottomText_liu = BottomText_liu;
                    }

                    public void setBottomText_liunian_year(int BottomText_liunian_year) {
                        this.BottomText_liunian_year = BottomText_liunian_year;
                    }

                    public void setBottomText_liuniangongname(String BottomText_liuniangongname) {
                        this.BottomText_liuniangongname = BottomText_liuniangongname;
                    }

                    public void setBottomText_liuniangongstar(List<String> BottomText_liuniangongstar) {
                        this.BottomText_liuniangongstar = BottomText_liuniangongstar;
                    }

                    public void setBottomText_lm(String BottomText_lm) {
                        this.BottomText_lm = BottomText_lm;
                    }

                    public void setBottomText_taisui(String BottomText_taisui) {
                        this.BottomText_taisui = BottomText_taisui;
                    }

                    public void setBottomText_tgdz(String BottomText_tgdz) {
                        this.BottomText_tgdz = BottomText_tgdz;
                    }

                    public void setBottomText_tiangongname(String BottomText_tiangongname) {
                        this.BottomText_tiangongname = BottomText_tiangongname;
                    }
                }
            }
        }

        /**
         * personInfo is a list that may be null or empty. luckyApproach is a single object.
         */
        public static class DaShiZengYanBean {

            private LuckyApproachBean luckyApproach;
            private List<PersonInfoBeanX> personInfo;

            public LuckyApproachBean getLuckyApproach() {
                return luckyApproach;
            }

            public List<PersonInfoBeanX> getPersonInfo() {
                return personInfo;
            }

            public void setLuckyApproach(LuckyApproachBean luckyApproach) {
                this.luckyApproach = luckyApproach;
            }

            public void setPersonInfo(List<PersonInfoBeanX> personInfo) {
                this.personInfo = personInfo;
            }

            public static class LuckyApproachBean {

                private String content;
                private String name;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }

            /**
             * Every field is a String, image included. Nothing here checks its format.
             */
            public static class PersonInfoBeanX {

                private String content;
                private String feature;
                private String image;
                private String proposal;
                private String title;

                public String getContent() {
                    return content;
                }

                public String getFeature() {
                    return feature;
                }

                public String getImage() {
                    return image;
                }

                public String getProposal() {
                    return proposal;
                }

                public String getTitle() {
                    return title;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setFeature(String feature) {
                    this.feature = feature;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setProposal(String proposal) {
                    this.proposal = proposal;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * twelveGong is a list. Nothing here enforces a size, so callers that index into it must
         * check its length first.
         */
        public static class LiuNianYunChengBean {

            private CenterTextBeanXX centerText;
            private List<TwelveGongBeanXX> twelveGong;

            public CenterTextBeanXX getCenterText() {
                return centerText;
            }

            /**
             * Returns the stored list reference. It may be null, and nothing checks its length.
             */
            public List<TwelveGongBeanXX> getTwelveGong() {
                return twelveGong;
            }

            public void setCenterText(CenterTextBeanXX centerText) {
                this.centerText = centerText;
            }

            public void setTwelveGong(List<TwelveGongBeanXX> twelveGong) {
                this.twelveGong = twelveGong;
            }

            /**
             * Pairs one bottomText object with a list of topText entries. Either may be null
             * independently.
             */
            public static class TwelveGongBeanXX {

                private BottomTextBeanXXXXXXXXXXXXXXXXXXXX bottomText;
                private List<TopTextBeanXXXXXXXXXXXXXXXXXXXX> topText;

                public BottomTextBeanXXXXXXXXXXXXXXXXXXXX getBottomText() {
                    return bottomText;
                }

                public List<TopTextBeanXXXXXXXXXXXXXXXXXXXX> getTopText() {
                    return topText;
                }

                public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXXXXXX bottomText) {
                    this.bottomText = bottomText;
                }

                public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXXXXXX> topText) {
                    this.topText = topText;
                }

                public static class TopTextBeanXXXXXXXXXXXXXXXXXXXX {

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
                 * Has BottomText_dayungongstar where the LeftBean counterpart has
                 * BottomText_liuniangongstar. All the other fields match in name and type.
                 */
                public static class BottomTextBeanXXXXXXXXXXXXXXXXXXXX {

                    private String BottomText_boshi;
                    private String BottomText_changsheng;
                    private String BottomText_daXian;
                    private String BottomText_dayungongname;
                    private List<String> BottomText_dayungongstar;
                    private String BottomText_liu;
                    /**
                     * Primitive int, defaulting to 0 when never set.
                     */
                    private int BottomText_liunian_year;
                    private String BottomText_liuniangongname;
                    private String BottomText_lm;
                    private String BottomText_taisui;
                    private String BottomText_tgdz;
                    private String BottomText_tiangongname;

                    public String getBottomText_boshi() {
                        return BottomText_boshi;
                    }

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

                    public String getBottomText_liu() {
                        return BottomText_liu;
                    }

                    public int getBottomText_liunian_year() {
                        return BottomText_liunian_year;
                    }

                    public String getBottomText_liuniangongname() {
                        return BottomText_liuniangongname;
                    }

                    public String getBottomText_lm() {
                        return BottomText_lm;
                    }

                    public String getBottomText_taisui() {
                        return BottomText_taisui;
                    }

                    public String getBottomText_tgdz() {
                        return BottomText_tgdz;
                    }

                    public String getBottomText_tiangongname() {
                        return BottomText_tiangongname;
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

                    public void setBottomText_dayungongname(String BottomText_dayungongname) {
                        this.BottomText_dayungongname = BottomText_dayungongname;
                    }

                    public void setBottomText_dayungongstar(List<String> BottomText_dayungongstar) {
                        this.BottomText_dayungongstar = BottomText_dayungongstar;
                    }

                    public void setBottomText_liu(String BottomText_liu) {
                        this.BottomText_liu = BottomText_liu;
                    }

                    public void setBottomText_liunian_year(int BottomText_liunian_year) {
                        this.BottomText_liunian_year = BottomText_liunian_year;
                    }

                    public void setBottomText_liuniangongname(String BottomText_liuniangongname) {
                        this.BottomText_liuniangongname = BottomText_liuniangongname;
                    }

                    public void setBottomText_lm(String BottomText_lm) {
                        this.BottomText_lm = BottomText_lm;
                    }

                    public void setBottomText_taisui(String BottomText_taisui) {
                        this.BottomText_taisui = BottomText_taisui;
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
             * Most entries come as a _text/_value String pair. The exceptions are age_value, which
             * is an int, and the list fields cylicalYears, daYunYears and shiShen.
             */
            public static class CenterTextBeanXX {

                private String age_text;
                /**
                 * Unlike its neighbouring _value fields, this is an int and not a String. It reads
                 * 0 when unset, so age 0 and "not provided" look the same.
                 */
                private int age_value;
                private String bulunjieqi_text;
                /**
                 * bulunjieqi and jieqisizhu each carry two separate value Strings, _value_1 and
                 * _value_2, next to one _text. Nothing here joins or checks the two.
                 */
                private String bulunjieqi_value_1;
                private String bulunjieqi_value_2;
                private String calendar;
                /**
                 * Spelled cylicalYears, and the getter and setter use that same spelling. Changing
                 * it in one place only would split the property.
                 */
                private List<String> cylicalYears;
                /**
                 * A String list held by reference. It may be null, and nothing here validates its
                 * length or contents.
                 */
                private List<String> daYunYears;
                private String daxian;
                private String jieqisizhu_text;
                private String jieqisizhu_value_1;
                private String jieqisizhu_value_2;
                private String liunian;
                private String liuniandoujun_text;
                private String liuniandoujun_value;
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
                /**
                 * The name shiShen uses an upper-case S inside, and the getter and setter follow
                 * it as getShiShen and setShiShen.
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

                /**
                 * Returns the stored list itself. Changes the caller makes to it alter this bean.
                 */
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

                /**
                 * Accepts any int, negative included. No range check is made.
                 */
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

                /**
                 * Stores the given list reference without copying it.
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
    }
}

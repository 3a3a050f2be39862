package mmc.sdk.apiBean;

import java.util.List;

/**
 * Outer holder for the nested data types below. It has no fields of its own, so all content lives
 * in the static nested classes.
 */
/**
 * Outer holder for nested data classes. It has no fields of its own, and every type below is a
 * static nested class, so each one can be created without an enclosing instance.
 */
/**
 * 紫微
 */
/**
 * Has no fields or methods of its own and only groups the nested types. Code refers to them by
 * qualified names such as ElreVanBean.DataBean.LiuYueMingPanBean.
 */
/**
 * Plain holder with no behaviour; every nested type only stores what its setters are given and
 * returns it unchanged. Nothing validates, trims or defaults the values, so callers must handle
 * null for every object, list and string field.
 */
/**
 * Holds nested static classes only and declares no fields or methods of its own. Each nested class
 * is a plain holder with private fields and public get/set pairs, and every accessor name is built
 * from its field name. Renaming a field therefore means renaming its accessors in step, or callers
 * break.
 */
/**
 * Holder of nested, plain data types. None of these classes checks, converts or validates what is
 * stored in it. Each value is exactly what was last passed to its setter.
 */
/**
 * This outer type holds no fields or methods. It only groups the nested bean types, so it is never
 * a value carrier itself.
 */
/**
 * Outer holder for the nested data types. It declares no state of its own, so everything of use
 * lives in the static nested classes below.
 */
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
     * Static nested container. Its members can be created without any enclosing ElreVanBean
     * instance.
     */
    /**
     * Grouping level only. It declares no fields, just the nested types below.
     */
    /**
     * Static nested holder with no logic of its own. Each nested type is reached through its field
     * type, so renaming a nested class changes every signature that names it.
     */
    /**
     * Holds four independent static beans that never reference each other. None declares a
     * constructor, so every object field starts as null and every int field starts as 0 until a
     * setter runs.
     */
    /**
     * Holds only nested types; it has no fields of its own.
     */
    /**
     * Declares no fields of its own. It only groups MingPanDetailBean, so code outside reaches
     * those types through the full nesting path.
     */
    /**
     * Only holds the nested detail types. It declares no fields of its own.
     */
    /**
     * This type also has no fields. It only adds a naming level above the detail beans.
     */
    /**
     * DataBean declares no fields or accessors; it only scopes MingPanDetailBean.
     */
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
         * A flat set of four strings with no nested types. Every field starts null.
         */
        /**
         * All four values are Strings, luckyNumber included. No numeric parsing or range check
         * happens here, so a value that is not a number is accepted as it stands.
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
    

    /**
     * This type groups two detail shapes, MingPanDetail1Bean and MingPanDetail2Bean. They
     * share several fields but have no common supertype, so code that handles both must treat
     * each type on its own.
     */
    /**
     * Groups three parallel detail shapes: MingPanDetail8Bean, MingPanDetail11Bean and
     * MingPanDetail7Bean. Their inner types have the same fields but different names, so an
     * object of one shape can't be assigned to another. Convert field by field instead.
     */
    /**
     * Groups the two detail shapes, MingPanDetail10Bean and MingPanDetail6Bean. They share
     * gong_position, posKey, title, yunchengTitle, part_midle and part_tops, but they have no
     * common supertype. Code that handles both must treat them separately.
     */
    /**
     * Groups three detail shapes that differ by suffix. MingPanDetail0Bean adds geju and
     * ziShenZhuangKuang fields the other two lack.
     */
    /**
     * Holds twelve slots numbered 0 through 11, each with its own nested type. The slots are not
     * interchangeable even where two types look alike: MingPanDetail3Bean and MingPanDetail4Bean
     * are distinct classes with separately named inner types, so one cannot be assigned to the
     * other's slot. Any slot may be null until its setter is called.
     */
    public static class MingPanDetailBean {

      private MingPanDetail0Bean mingPanDetail0;
      private MingPanDetail1Bean mingPanDetail1;
      /**
       * Slots 10 and 11 are declared before slot 2. Declaration order carries no meaning here; the
       * slot number in the name is what identifies each one.
       */
      private MingPanDetail10Bean mingPanDetail10;
      private MingPanDetail11Bean mingPanDetail11;
      private MingPanDetail2Bean mingPanDetail2;
      private MingPanDetail3Bean mingPanDetail3;
      private MingPanDetail4Bean mingPanDetail4;
      private MingPanDetail5Bean mingPanDetail5;
      private MingPanDetail6Bean mingPanDetail6;
      private MingPanDetail7Bean mingPanDetail7;
      private MingPanDetail8Bean mingPanDetail8;
      private MingPanDetail9Bean mingPanDetail9;

      public MingPanDetail0Bean getMingPanDetail0() {
        return mingPanDetail0;
      }

      /**
       * Stores the reference as given, with no copy and no null check. The same holds for every
       * setter in this file.
       */
      public void setMingPanDetail0(MingPanDetail0Bean mingPanDetail0) {
        this.mingPanDetail0 = mingPanDetail0;
      }

      public MingPanDetail1Bean getMingPanDetail1() {
        return mingPanDetail1;
      }

      public void setMingPanDetail1(MingPanDetail1Bean mingPanDetail1) {
        this.mingPanDetail1 = mingPanDetail1;
      }

      public MingPanDetail10Bean getMingPanDetail10() {
        return mingPanDetail10;
      }

      public void setMingPanDetail10(MingPanDetail10Bean mingPanDetail10) {
        this.mingPanDetail10 = mingPanDetail10;
      }

      public MingPanDetail11Bean getMingPanDetail11() {
        return mingPanDetail11;
      }

      public void setMingPanDetail11(MingPanDetail11Bean mingPanDetail11) {
        this.mingPanDetail11 = mingPanDetail11;
      }

      public MingPanDetail2Bean getMingPanDetail2() {
        return mingPanDetail2;
      }

      public void setMingPanDetail2(MingPanDetail2Bean mingPanDetail2) {
        this.mingPanDetail2 = mingPanDetail2;
      }

      public MingPanDetail3Bean getMingPanDetail3() {
        return mingPanDetail3;
      }

      public void setMingPanDetail3(MingPanDetail3Bean mingPanDetail3) {
        this.mingPanDetail3 = mingPanDetail3;
      }

      public MingPanDetail4Bean getMingPanDetail4() {
        return mingPanDetail4;
      }

      public void setMingPanDetail4(MingPanDetail4Bean mingPanDetail4) {
        this.mingPanDetail4 = mingPanDetail4;
      }

      public MingPanDetail5Bean getMingPanDetail5() {
        return mingPanDetail5;
      }

      public void setMingPanDetail5(MingPanDetail5Bean mingPanDetail5) {
        this.mingPanDetail5 = mingPanDetail5;
      }

      public MingPanDetail6Bean getMingPanDetail6() {
        return mingPanDetail6;
      }

      public void setMingPanDetail6(MingPanDetail6Bean mingPanDetail6) {
        this.mingPanDetail6 = mingPanDetail6;
      }

      public MingPanDetail7Bean getMingPanDetail7() {
        return mingPanDetail7;
      }

      public void setMingPanDetail7(MingPanDetail7Bean mingPanDetail7) {
        this.mingPanDetail7 = mingPanDetail7;
      }

      public MingPanDetail8Bean getMingPanDetail8() {
        return mingPanDetail8;
      }

      public void setMingPanDetail8(MingPanDetail8Bean mingPanDetail8) {
        this.mingPanDetail8 = mingPanDetail8;
      }

      public MingPanDetail9Bean getMingPanDetail9() {
        return mingPanDetail9;
      }

      public void setMingPanDetail9(MingPanDetail9Bean mingPanDetail9) {
        this.mingPanDetail9 = mingPanDetail9;
      }

      /**
       * One chart slot. The int fields gong_position and posKey default to 0 when never set, so an
       * unset value cannot be told apart from an explicit 0. The object fields and the part_tops
       * list stay null until assigned.
       */
      public static class MingPanDetail3Bean {

        private DoMessageCaiyunBeanXXXXXXXX do_message_caiyun;
        private DoMessageYingxiangBeanXXXXXXXXXX do_message_yingxiang;
        private int gong_position;
        private PartMidleBeanXXXXXXXXXX part_midle;
        private List<PartTopsBeanXXXXXXXXXX> part_tops;
        private int posKey;
        private String title;
        private String yunchengTitle;

        public DoMessageCaiyunBeanXXXXXXXX getDo_message_caiyun() {
          return do_message_caiyun;
        }

        public void setDo_message_caiyun(DoMessageCaiyunBeanXXXXXXXX do_message_caiyun) {
          this.do_message_caiyun = do_message_caiyun;
        }

        public DoMessageYingxiangBeanXXXXXXXXXX getDo_message_yingxiang() {
          return do_message_yingxiang;
        }

        public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXXXXXX do_message_yingxiang) {
          this.do_message_yingxiang = do_message_yingxiang;
        }

        public int getGong_position() {
          return gong_position;
        }

        public void setGong_position(int gong_position) {
          this.gong_position = gong_position;
        }

        public PartMidleBeanXXXXXXXXXX getPart_midle() {
          return part_midle;
        }

        public void setPart_midle(PartMidleBeanXXXXXXXXXX part_midle) {
          this.part_midle = part_midle;
        }

        /**
         * Returns the stored list itself, not a copy. A caller that adds or removes elements
         * changes this bean's contents. The result is null if no list was ever set.
         */
        public List<PartTopsBeanXXXXXXXXXX> getPart_tops() {
          return part_tops;
        }

        /**
         * Keeps the caller's list instance. Later changes the caller makes to that list show
         * through this getter as well.
         */
        public void setPart_tops(List<PartTopsBeanXXXXXXXXXX> part_tops) {
          this.part_tops = part_tops;
        }

        public int getPosKey() {
          return posKey;
        }

        public void setPosKey(int posKey) {
          this.posKey = posKey;
        }

        public String getTitle() {
          return title;
        }

        public void setTitle(String title) {
          this.title = title;
        }

        public String getYunchengTitle() {
          return yunchengTitle;
        }

        public void setYunchengTitle(String yunchengTitle) {
          this.yunchengTitle = yunchengTitle;
        }

        /**
         * Has the same shape as the caiyun type inside MingPanDetail4Bean but is a separate class.
         * Code handling both slots must treat them as unrelated types.
         */
        public static class DoMessageCaiyunBeanXXXXXXXX {

          private String analysis_info_data_zhuxing_txt;

          public String getAnalysis_info_data_zhuxing_txt() {
            return analysis_info_data_zhuxing_txt;
          }

          public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
            this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
          }
        }

        public static class DoMessageYingxiangBeanXXXXXXXXXX {

          private String yingxiang_content;
          private String yingxiang_title;

          public String getYingxiang_content() {
            return yingxiang_content;
          }

          public void setYingxiang_content(String yingxiang_content) {
            this.yingxiang_content = yingxiang_content;
          }

          public String getYingxiang_title() {
            return yingxiang_title;
          }

          public void setYingxiang_title(String yingxiang_title) {
            this.yingxiang_title = yingxiang_title;
          }
        }

        public static class PartMidleBeanXXXXXXXXXX {

          private String gongWei;
          private String gongweiJixong;
          private String jiXing;
          private String xiongXing;
          private String yinDao;
          private String zhuXing;

          public String getGongWei() {
            return gongWei;
          }

          public void setGongWei(String gongWei) {
            this.gongWei = gongWei;
          }

          public String getGongweiJixong() {
            return gongweiJixong;
          }

          public void setGongweiJixong(String gongweiJixong) {
            this.gongweiJixong = gongweiJixong;
          }

          public String getJiXing() {
            return jiXing;
          }

          public void setJiXing(String jiXing) {
            this.jiXing = jiXing;
          }

          public String getXiongXing() {
            return xiongXing;
          }

          public void setXiongXing(String xiongXing) {
            this.xiongXing = xiongXing;
          }

          public String getYinDao() {
            return yinDao;
          }

          public void setYinDao(String yinDao) {
            this.yinDao = yinDao;
          }

          public String getZhuXing() {
            return zhuXing;
          }

          public void setZhuXing(String zhuXing) {
            this.zhuXing = zhuXing;
          }
        }

        /**
         * One entry of part_tops. bottomText and topText may each be null independently; topText
         * may also be an empty list.
         */
        public static class PartTopsBeanXXXXXXXXXX {

          private BottomTextBeanXXXXXXXXXXXXXXXXXX bottomText;
          private String centerText_xiaoxian;
          private List<TopTextBeanXXXXXXXXXXXXXXXXXX> topText;

          public BottomTextBeanXXXXXXXXXXXXXXXXXX getBottomText() {
            return bottomText;
          }

          public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXXXX bottomText) {
            this.bottomText = bottomText;
          }

          public String getCenterText_xiaoxian() {
            return centerText_xiaoxian;
          }

          public void setCenterText_xiaoxian(String centerText_xiaoxian) {
            this.centerText_xiaoxian = centerText_xiaoxian;
          }

          public List<TopTextBeanXXXXXXXXXXXXXXXXXX> getTopText() {
            return topText;
          }

          public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXXXX> topText) {
            this.topText = topText;
          }

          /**
           * The field names begin with an upper-case letter, but the getters and setters follow
           * bean naming. Under standard JavaBeans decapitalization the property read from
           * getBottomText_boshi is "bottomText_boshi", while the field itself is
           * "BottomText_boshi". Tools that bind by field and tools that bind by accessor therefore
           * see names differing in the first letter.
           */
          public static class BottomTextBeanXXXXXXXXXXXXXXXXXX {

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

            /**
             * The parameter is lower-case while the field is upper-case, so "this." is not
             * strictly needed here. Keep the two names distinct, or keep the qualifier, if either
             * is renamed.
             */
            public void setBottomText_boshi(String bottomText_boshi) {
              this.BottomText_boshi = bottomText_boshi;
            }

            public String getBottomText_changsheng() {
              return BottomText_changsheng;
            }

            public void setBottomText_changsheng(String bottomText_changsheng) {
              this.BottomText_changsheng = bottomText_changsheng;
            }

            public String getBottomText_daXian() {
              return BottomText_daXian;
            }

            public void setBottomText_daXian(String bottomText_daXian) {
              this.BottomText_daXian = bottomText_daXian;
            }

            public String getBottomText_liu() {
              return BottomText_liu;
            }

            public void setBottomText_liu(String bottomText_liu) {
              this.BottomText_liu = bottomText_liu;
            }

            public String getBottomText_taisui() {
              return BottomText_taisui;
            }

            public void setBottomText_taisui(String bottomText_taisui) {
              this.BottomText_taisui = bottomText_taisui;
            }

            public String getBottomText_text() {
              return BottomText_text;
            }

            public void setBottomText_text(String bottomText_text) {
              this.BottomText_text = bottomText_text;
            }

            public String getBottomText_tgdz() {
              return BottomText_tgdz;
            }

            public void setBottomText_tgdz(String bottomText_tgdz) {
              this.BottomText_tgdz = bottomText_tgdz;
            }
          }

          /**
           * Same naming split as BottomText: the field "TopXingDiText_starname" corresponds to the
           * bean property "topXingDiText_starname". This variant has no huaxing field, unlike the
           * one in MingPanDetail4Bean.
           */
          public static class TopTextBeanXXXXXXXXXXXXXXXXXX {

            private String TopXingDiText_starname;
            private String TopXingDiText_wangdu;

            public String getTopXingDiText_starname() {
              return TopXingDiText_starname;
            }

            /**
             * The parameter has the same name as the field. Dropping "this." would make this
             * assignment store the parameter back into itself and leave the field unchanged.
             */
            public void setTopXingDiText_starname(String TopXingDiText_starname) {
              this.TopXingDiText_starname = TopXingDiText_starname;
            }

            public String getTopXingDiText_wangdu() {
              return TopXingDiText_wangdu;
            }

            public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
              this.TopXingDiText_wangdu = TopXingDiText_wangdu;
            }
          }
        }
      }

      /**
       * Carries the same members as MingPanDetail3Bean plus shiYeZhuangKuang. Its nested types
       * repeat those of slot 3 under different names and are not assignment-compatible with them.
       */
      public static class MingPanDetail4Bean {

        private DoMessageCaiyunBeanXXXXXXXXX do_message_caiyun;
        private DoMessageYingxiangBeanXXXXXXXXXXX do_message_yingxiang;
        private int gong_position;
        private PartMidleBeanXXXXXXXXXXX part_midle;
        private List<PartTopsBeanXXXXXXXXXXX> part_tops;
        private int posKey;
        /**
         * Only this slot type, among those shown, carries shiYeZhuangKuang. It is null unless set.
         */
        private ShiYeZhuangKuangBean shiYeZhuangKuang;
        private String title;
        private String yunchengTitle;

        public DoMessageCaiyunBeanXXXXXXXXX getDo_message_caiyun() {
          return do_message_caiyun;
        }

        public void setDo_message_caiyun(DoMessageCaiyunBeanXXXXXXXXX do_message_caiyun) {
          this.do_message_caiyun = do_message_caiyun;
        }

        public DoMessageYingxiangBeanXXXXXXXXXXX getDo_message_yingxiang() {
          return do_message_yingxiang;
        }

        public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXXXXXXX do_message_yingxiang) {
          this.do_message_yingxiang = do_message_yingxiang;
        }

        public int getGong_position() {
          return gong_position;
        }

        public void setGong_position(int gong_position) {
          this.gong_position = gong_position;
        }

        public PartMidleBeanXXXXXXXXXXX getPart_midle() {
          return part_midle;
        }

        public void setPart_midle(PartMidleBeanXXXXXXXXXXX part_midle) {
          this.part_midle = part_midle;
        }

        /**
         * Returns the live list, not a copy, and null when unset. The same aliasing as in
         * MingPanDetail3Bean applies.
         */
        public List<PartTopsBeanXXXXXXXXXXX> getPart_tops() {
          return part_tops;
        }

        public void setPart_tops(List<PartTopsBeanXXXXXXXXXXX> part_tops) {
          this.part_tops = part_tops;
        }

        public int getPosKey() {
          return posKey;
        }

        public void setPosKey(int posKey) {
          this.posKey = posKey;
        }

        public ShiYeZhuangKuangBean getShiYeZhuangKuang() {
          return shiYeZhuangKuang;
        }

        public void setShiYeZhuangKuang(ShiYeZhuangKuangBean shiYeZhuangKuang) {
          this.shiYeZhuangKuang = shiYeZhuangKuang;
        }

        public String getTitle() {
          return title;
        }

        public void setTitle(String title) {
          this.title = title;
        }

        public String getYunchengTitle() {
          return yunchengTitle;
        }

        public void setYunchengTitle(String yunchengTitle) {
          this.yunchengTitle = yunchengTitle;
        }

        public static class DoMessageCaiyunBeanXXXXXXXXX {

          private String analysis_info_data_zhuxing_txt;

          public String getAnalysis_info_data_zhuxing_txt() {
            return analysis_info_data_zhuxing_txt;
          }

          public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
            this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
          }
        }

        public static class DoMessageYingxiangBeanXXXXXXXXXXX {

          private String yingxiang_content;
          private String yingxiang_title;

          public String getYingxiang_content() {
            return yingxiang_content;
          }

          public void setYingxiang_content(String yingxiang_content) {
            this.yingxiang_content = yingxiang_content;
          }

          public String getYingxiang_title() {
            return yingxiang_title;
          }

          public void setYingxiang_title(String yingxiang_title) {
            this.yingxiang_title = yingxiang_title;
          }
        }

        /**
         * A pair of strings, content and tips. Either may be null; nothing here enforces that both
         * are present.
         */
        public static class ShiYeZhuangKuangBean {

          private String content;
          private String tips;

          public String getContent() {
            return content;
          }

          public void setContent(String content) {
            this.content = content;
          }

          public String getTips() {
            return tips;
          }

          public void setTips(String tips) {
            this.tips = tips;
          }
        }

        public static class PartMidleBeanXXXXXXXXXXX {

          private String gongWei;
          private String gongweiJixong;
          private String jiXing;
          private String xiongXing;
          private String yinDao;
          private String zhuXing;

          public String getGongWei() {
            return gongWei;
          }

          public void setGongWei(String gongWei) {
            this.gongWei = gongWei;
          }

          public String getGongweiJixong() {
            return gongweiJixong;
          }

          public void setGongweiJixong(String gongweiJixong) {
            this.gongweiJixong = gongweiJixong;
          }

          public String getJiXing() {
            return jiXing;
          }

          public void setJiXing(String jiXing) {
            this.jiXing = jiXing;
          }

          public String getXiongXing() {
            return xiongXing;
          }

          public void setXiongXing(String xiongXing) {
            this.xiongXing = xiongXing;
          }

          public String getYinDao() {
            return yinDao;
          }

          public void setYinDao(String yinDao) {
            this.yinDao = yinDao;
          }

          public String getZhuXing() {
            return zhuXing;
          }

          public void setZhuXing(String zhuXing) {
            this.zhuXing = zhuXing;
          }
        }

        public static class PartTopsBeanXXXXXXXXXXX {

          private BottomTextBeanXXXXXXXXXXXXXXXXXXX bottomText;
          private String centerText_xiaoxian;
          private List<TopTextBeanXXXXXXXXXXXXXXXXXXX> topText;

          public BottomTextBeanXXXXXXXXXXXXXXXXXXX getBottomText() {
            return bottomText;
          }

          public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXXXXX bottomText) {
            this.bottomText = bottomText;
          }

          public String getCenterText_xiaoxian() {
            return centerText_xiaoxian;
          }

          public void setCenterText_xiaoxian(String centerText_xiaoxian) {
            this.centerText_xiaoxian = centerText_xiaoxian;
          }

          public List<TopTextBeanXXXXXXXXXXXXXXXXXXX> getTopText() {
            return topText;
          }

          public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXXXXX> topText) {
            this.topText = topText;
          }

          /**
           * Same field-versus-property case split as the BottomText type in slot 3. Renaming a
           * field without its accessors, or the reverse, breaks whichever binding style relies on
           * the changed name.
           */
          public static class BottomTextBeanXXXXXXXXXXXXXXXXXXX {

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

            public void setBottomText_boshi(String bottomText_boshi) {
              this.BottomText_boshi = bottomText_boshi;
            }

            public String getBottomText_changsheng() {
              return BottomText_changsheng;
            }

            public void setBottomText_changsheng(String bottomText_changsheng) {
              this.BottomText_changsheng = bottomText_changsheng;
            }

            public String getBottomText_daXian() {
              return BottomText_daXian;
            }

            public void setBottomText_daXian(String bottomText_daXian) {
              this.BottomText_daXian = bottomText_daXian;
            }

            public String getBottomText_liu() {
              return BottomText_liu;
            }

            public void setBottomText_liu(String bottomText_liu) {
              this.BottomText_liu = bottomText_liu;
            }

            public String getBottomText_taisui() {
              return BottomText_taisui;
            }

            public void setBottomText_taisui(String bottomText_taisui) {
              this.BottomText_taisui = bottomText_taisui;
            }

            public String getBottomText_text() {
              return BottomText_text;
            }

            public void setBottomText_text(String bottomText_text) {
              this.BottomText_text = bottomText_text;
            }

            public String getBottomText_tgdz() {
              return BottomText_tgdz;
            }

            public void setBottomText_tgdz(String bottomText_tgdz) {
              this.BottomText_tgdz = bottomText_tgdz;
            }
          }

          /**
           * Adds huaxing alongside starname and wangdu. Code shared with the slot 3 variant must
           * not assume this field exists there.
           */
          public static class TopTextBeanXXXXXXXXXXXXXXXXXXX {

            private String TopXingDiText_huaxing;
            private String TopXingDiText_starname;
            private String TopXingDiText_wangdu;

            public String getTopXingDiText_huaxing() {
              return TopXingDiText_huaxing;
            }

            /**
             * The parameter shadows the field of the same name, so the "this." qualifier is what
             * makes the assignment reach the field. The same applies to the two setters below.
             */
            public void setTopXingDiText_huaxing(String TopXingDiText_huaxing) {
              this.TopXingDiText_huaxing = TopXingDiText_huaxing;
            }

            public String getTopXingDiText_starname() {
              return TopXingDiText_starname;
            }

            public void setTopXingDiText_starname(String TopXingDiText_starname) {
              this.TopXingDiText_starname = TopXingDiText_starname;
            }

            public String getTopXingDiText_wangdu() {
              return TopXingDiText_wangdu;
            }

            public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
              this.TopXingDiText_wangdu = TopXingDiText_wangdu;
            }
          }
        }
      }
    

            /**
             * This is a plain mutable holder with no constructor logic and no validation. Every
             * object or list field stays null until its setter runs, and the int fields stay 0.
             */
            public static class MingPanDetail1Bean {

                private JingShenDeXingBean jingShenDeXing;
                private PartMidleBeanXXXXXXXX part_midle;
                /**
                 * This is a primitive int, so an unset value reads as 0. That cannot be told apart
                 * from an explicit 0. Use a wrapper type if "absent" must be detectable.
                 */
                private int gong_position;
                private String yunchengTitle;
                /**
                 * This field defaults to 0 when never set, the same as gong_position.
                 */
                private int posKey;
                private String title;
                /**
                 * The list is stored as given, with no copy and no null check. It stays null until
                 * setPart_tops is called.
                 */
                private List<PartTopsBeanXXXXXXXX> part_tops;

                public JingShenDeXingBean getJingShenDeXing() {
                    return jingShenDeXing;
                }

                public PartMidleBeanXXXXXXXX getPart_midle() {
                    return part_midle;
                }

                public int getGong_position() {
                    return gong_position;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public int getPosKey() {
                    return posKey;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * This returns the stored list reference itself. A caller that changes it changes
                 * this bean's state, and a caller must check for null.
                 */
                public List<PartTopsBeanXXXXXXXX> getPart_tops() {
                    return part_tops;
                }

                public void setJingShenDeXing(JingShenDeXingBean jingShenDeXing) {
                    this.jingShenDeXing = jingShenDeXing;
                }

                public void setPart_midle(PartMidleBeanXXXXXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                /**
                 * This keeps the caller's list object. Later changes the caller makes to that list
                 * show through getPart_tops.
                 */
                public void setPart_tops(List<PartTopsBeanXXXXXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                /**
                 * This has the same six String fields as PartMidleBeanXXXXXXXXX inside
                 * MingPanDetail2Bean, but the two are separate classes. A value of one cannot be
                 * assigned to the other without copying field by field.
                 */
                public static class PartMidleBeanXXXXXXXX {
                    private String gongWei;
                    private String gongweiJixong;
                    private String jiXing;
                    private String xiongXing;
                    private String yinDao;
                    private String zhuXing;

                    public String getGongWei() {
                        return gongWei;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public String getJiXing() {
                        return jiXing;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * This groups two nested message beans. Either may be null when unset, so reading
                 * a field through getDo_message_fude() or getDo_message_yingxiang() needs a null
                 * check first.
                 */
                public static class JingShenDeXingBean {
                    private DoMessageFudeBean do_message_fude;
                    private DoMessageYingxiangBeanXXXXXXXX do_message_yingxiang;

                    public DoMessageFudeBean getDo_message_fude() {
                        return do_message_fude;
                    }

                    public DoMessageYingxiangBeanXXXXXXXX getDo_message_yingxiang() {
                        return do_message_yingxiang;
                    }

                    public void setDo_message_fude(DoMessageFudeBean do_message_fude) {
                        this.do_message_fude = do_message_fude;
                    }

                    public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXXXX do_message_yingxiang) {
                        this.do_message_yingxiang = do_message_yingxiang;
                    }

                    /**
                     * This has the same single field as DoMessageCaiyunBeanXXXXXXX in
                     * MingPanDetail2Bean. They are still distinct types and are not
                     * interchangeable.
                     */
                    public static class DoMessageFudeBean {
                        private String analysis_info_data_zhuxing_txt;

                        public String getAnalysis_info_data_zhuxing_txt() {
                            return analysis_info_data_zhuxing_txt;
                        }

                        public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                            this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                        }
                    }

                    /**
                     * This has the same shape as DoMessageYingxiangBeanXXXXXXXXX in
                     * MingPanDetail2Bean, with a content and a title string. It is a separate
                     * class with no shared supertype.
                     */
                    public static class DoMessageYingxiangBeanXXXXXXXX {
                        private String yingxiang_content;
                        private String yingxiang_title;

                        public String getYingxiang_content() {
                            return yingxiang_content;
                        }

                        public String getYingxiang_title() {
                            return yingxiang_title;
                        }

                        public void setYingxiang_content(String yingxiang_content) {
                            this.yingxiang_content = yingxiang_content;
                        }

                        public void setYingxiang_title(String yingxiang_title) {
                            this.yingxiang_title = yingxiang_title;
                        }
                    }
                }

                /**
                 * The topText list and bottomText are both held by reference and are null when
                 * unset. Each element of topText is a TopTextBeanXXXXXXXXXXXXXXXX.
                 */
                public static class PartTopsBeanXXXXXXXX {

                    private BottomTextBeanXXXXXXXXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    /**
                     * The list is stored without copying. Changes through the returned reference
                     * alter this bean.
                     */
                    private List<TopTextBeanXXXXXXXXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * The field names start with an upper-case letter. The setter parameters use
                     * the same names, so `this.` is required in each setter. Without it, the
                     * assignment would only write to the parameter.
                     */
                    public static class BottomTextBeanXXXXXXXXXXXXXXXX {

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

                    /**
                     * These are three String fields with upper-case names. As in
                     * BottomTextBeanXXXXXXXXXXXXXXXX, the setters rely on `this.` to reach the
                     * shadowed field.
                     */
                    public static class TopTextBeanXXXXXXXXXXXXXXXX {

                        private String TopXingDiText_huaxing;
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_huaxing() {
                            return TopXingDiText_huaxing;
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

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * This type differs from MingPanDetail1Bean. Here do_message_yingxiang sits directly
             * on the detail bean instead of under jingShenDeXing, and it adds hunYinGanQi and
             * do_message_caiyun. Code that reads both shapes must follow a different path for
             * each.
             */
            public static class MingPanDetail2Bean {

                private HunYinGanQiBean hunYinGanQi;
                private DoMessageCaiyunBeanXXXXXXX do_message_caiyun;
                private DoMessageYingxiangBeanXXXXXXXXX do_message_yingxiang;
                private PartMidleBeanXXXXXXXXX part_midle;
                /**
                 * This is a primitive int, so it reads 0 when never set. An unset value cannot be
                 * told apart from an explicit 0.
                 */
                private int posKey;
                private String title;
                /**
                 * This also defaults to 0 when never set.
                 */
                private int gong_position;
                private String yunchengTitle;
                /**
                 * The list is held by reference and is null until setPart_tops is called.
                 */
                private List<PartTopsBeanXXXXXXXXX> part_tops;

                public HunYinGanQiBean getHunYinGanQi() {
                    return hunYinGanQi;
                }

                public DoMessageCaiyunBeanXXXXXXX getDo_message_caiyun() {
                    return do_message_caiyun;
                }

                public DoMessageYingxiangBeanXXXXXXXXX getDo_message_yingxiang() {
                    return do_message_yingxiang;
                }

                public PartMidleBeanXXXXXXXXX getPart_midle() {
                    return part_midle;
                }

                public int getPosKey() {
                    return posKey;
                }

                public String getTitle() {
                    return title;
                }

                public int getGong_position() {
                    return gong_position;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                /**
                 * This returns the internal list itself, not a copy, and the result may be null.
                 */
                public List<PartTopsBeanXXXXXXXXX> getPart_tops() {
                    return part_tops;
                }

                public void setHunYinGanQi(HunYinGanQiBean hunYinGanQi) {
                    this.hunYinGanQi = hunYinGanQi;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXXXXXXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXXXXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public void setPart_midle(PartMidleBeanXXXXXXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public void setPart_tops(List<PartTopsBeanXXXXXXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                /**
                 * The field is spelled tv_tilte, and its accessors getTv_tilte and setTv_tilte
                 * follow that spelling. Renaming one without the others breaks any code that looks
                 * the value up by name.
                 */
                public static class HunYinGanQiBean {
                    private String tv_content;
                    private String tv_tilte;
                    private String tv_tips;

                    public String getTv_content() {
                        return tv_content;
                    }

                    public String getTv_tilte() {
                        return tv_tilte;
                    }

                    public String getTv_tips() {
                        return tv_tips;
                    }

                    public void setTv_content(String tv_content) {
                        this.tv_content = tv_content;
                    }

                    public void setTv_tilte(String tv_tilte) {
                        this.tv_tilte = tv_tilte;
                    }

                    public void setTv_tips(String tv_tips) {
                        this.tv_tips = tv_tips;
                    }
                }

                /**
                 * This has the same single field as DoMessageFudeBean in MingPanDetail1Bean, but
                 * it is a different class, so a value of one cannot be assigned to the other.
                 */
                public static class DoMessageCaiyunBeanXXXXXXX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                /**
                 * This has the same shape as DoMessageYingxiangBeanXXXXXXXX, yet it is a distinct
                 * type. Conversion between them means copying both strings by hand.
                 */
                public static class DoMessageYingxiangBeanXXXXXXXXX {
                    private String yingxiang_content;
                    private String yingxiang_title;

                    public String getYingxiang_content() {
                        return yingxiang_content;
                    }

                    public String getYingxiang_title() {
                        return yingxiang_title;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }
                }

                /**
                 * This mirrors PartMidleBeanXXXXXXXX field for field. A change to one does not
                 * affect the other, so both must be kept in step by hand if they are meant to
                 * match.
                 */
                public static class PartMidleBeanXXXXXXXXX {
                    private String gongWei;
                    private String gongweiJixong;
                    private String jiXing;
                    private String xiongXing;
                    private String yinDao;
                    private String zhuXing;

                    public String getGongWei() {
                        return gongWei;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public String getJiXing() {
                        return jiXing;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * This mirrors PartTopsBeanXXXXXXXX, with its own nested types. Its bottomText and
                 * topText are null until set, and topText is kept by reference.
                 */
                public static class PartTopsBeanXXXXXXXXX {

                    private BottomTextBeanXXXXXXXXXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    private List<TopTextBeanXXXXXXXXXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * The upper-case field names are shadowed by the setter parameters, so each
                     * setter depends on `this.` to store the value.
                     */
                    public static class BottomTextBeanXXXXXXXXXXXXXXXXX {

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

                    /**
                     * This is the same three-field shape as TopTextBeanXXXXXXXXXXXXXXXX, but it is
                     * a separate class and is not assignable from it.
                     */
                    public static class TopTextBeanXXXXXXXXXXXXXXXXX {

                        private String TopXingDiText_huaxing;
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_huaxing() {
                            return TopXingDiText_huaxing;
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

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }
            /**
             * One detail shape. Its top-text entries have only a star name and a wangdu value,
             * with no huaxing field.
             */
            public static class MingPanDetail8Bean {
                /**
                 * The int fields default to 0 until set, so a stored 0 looks the same as a value
                 * that was never set.
                 */
                private int gong_position;
                private String title;
                /**
                 * Kept as a separate int from gong_position. Nothing here links or checks the two
                 * values.
                 */
                private int posKey;
                private String yunchengTitle;
                private PartMidleBeanXXXXXXX part_midle;
                private DoMessageCaiyunBeanXXXXXX do_message_caiyun;
                private DoMessageYingxiangBeanXXXXXXX do_message_yingxiang;
                /**
                 * The getter returns this same list reference and the setter stores the caller's
                 * list. Changes made through either side show up in this object.
                 */
                private List<PartTopsBeanXXXXXXX> part_tops;

                public int getGong_position() {
                    return gong_position;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getPosKey() {
                    return posKey;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public PartMidleBeanXXXXXXX getPart_midle() {
                    return part_midle;
                }

                public void setPart_midle(PartMidleBeanXXXXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public DoMessageCaiyunBeanXXXXXX getDo_message_caiyun() {
                    return do_message_caiyun;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXXXXXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public DoMessageYingxiangBeanXXXXXXX getDo_message_yingxiang() {
                    return do_message_yingxiang;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                /**
                 * Returns null until setPart_tops has been called, not an empty list.
                 */
                public List<PartTopsBeanXXXXXXX> getPart_tops() {
                    return part_tops;
                }

                /**
                 * Stores the reference as given, so null is accepted and the list is not copied.
                 */
                public void setPart_tops(List<PartTopsBeanXXXXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                /**
                 * Six text fields, all null until set. The field is spelled gongweiJixong, and
                 * that spelling is what its accessors are named after.
                 */
                public static class PartMidleBeanXXXXXXX {
                    private String jiXing;
                    private String yinDao;
                    private String gongWei;
                    private String gongweiJixong;
                    private String xiongXing;
                    private String zhuXing;

                    public String getJiXing() {
                        return jiXing;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public String getGongWei() {
                        return gongWei;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * Holds a single text field. It is null until set.
                 */
                public static class DoMessageCaiyunBeanXXXXXX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                /**
                 * A title and content pair. Either one may be set without the other.
                 */
                public static class DoMessageYingxiangBeanXXXXXXX {
                    private String yingxiang_title;
                    private String yingxiang_content;

                    public String getYingxiang_title() {
                        return yingxiang_title;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }

                    public String getYingxiang_content() {
                        return yingxiang_content;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }
                }

                /**
                 * One entry of part_tops. The bottom text is a single object, while the top text
                 * is a list.
                 */
                public static class PartTopsBeanXXXXXXX {
                    private String centerText_xiaoxian;
                    private BottomTextBeanXXXXXXXXXXXXXXX bottomText;
                    /**
                     * The same sharing rule as part_tops applies: the list reference passes in and
                     * out uncopied, and it is null until set.
                     */
                    private List<TopTextBeanXXXXXXXXXXXXXXX> topText;

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public BottomTextBeanXXXXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public List<TopTextBeanXXXXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * Seven text fields, each starting with BottomText_, all null until set.
                     * Renaming a field here also changes its getter and setter names.
                     */
                    public static class BottomTextBeanXXXXXXXXXXXXXXX {
                        private String BottomText_liu;
                        private String BottomText_text;
                        private String BottomText_boshi;
                        private String BottomText_daXian;
                        private String BottomText_taisui;
                        private String BottomText_changsheng;
                        private String BottomText_tgdz;

                        public String getBottomText_liu() {
                            return BottomText_liu;
                        }

                        public void setBottomText_liu(String BottomText_liu) {
                            this.BottomText_liu = BottomText_liu;
                        }

                        public String getBottomText_text() {
                            return BottomText_text;
                        }

                        public void setBottomText_text(String BottomText_text) {
                            this.BottomText_text = BottomText_text;
                        }

                        public String getBottomText_boshi() {
                            return BottomText_boshi;
                        }

                        public void setBottomText_boshi(String BottomText_boshi) {
                            this.BottomText_boshi = BottomText_boshi;
                        }

                        public String getBottomText_daXian() {
                            return BottomText_daXian;
                        }

                        public void setBottomText_daXian(String BottomText_daXian) {
                            this.BottomText_daXian = BottomText_daXian;
                        }

                        public String getBottomText_taisui() {
                            return BottomText_taisui;
                        }

                        public void setBottomText_taisui(String BottomText_taisui) {
                            this.BottomText_taisui = BottomText_taisui;
                        }

                        public String getBottomText_changsheng() {
                            return BottomText_changsheng;
                        }

                        public void setBottomText_changsheng(String BottomText_changsheng) {
                            this.BottomText_changsheng = BottomText_changsheng;
                        }

                        public String getBottomText_tgdz() {
                            return BottomText_tgdz;
                        }

                        public void setBottomText_tgdz(String BottomText_tgdz) {
                            this.BottomText_tgdz = BottomText_tgdz;
                        }
                    }

                    /**
                     * Only the star name and wangdu. The variant in MingPanDetail11Bean also has a
                     * huaxing field.
                     */
                    public static class TopTextBeanXXXXXXXXXXXXXXX {
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return TopXingDiText_starname;
                        }

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * A second detail shape with the same top-level fields as MingPanDetail8Bean. It
             * differs only in its TopText type, which adds huaxing.
             */
            public static class MingPanDetail11Bean {
                private int gong_position;
                private String title;
                private int posKey;
                private String yunchengTitle;
                private PartMidleBeanXXXXXX part_midle;
                private DoMessageCaiyunBeanXXXXX do_message_caiyun;
                private DoMessageYingxiangBeanXXXXXX do_message_yingxiang;
                /**
                 * Typed to this class's own PartTopsBeanXXXXXX, so lists built for the other
                 * detail shapes can't be passed in.
                 */
                private List<PartTopsBeanXXXXXX> part_tops;

                public int getGong_position() {
                    return gong_position;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getPosKey() {
                    return posKey;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public PartMidleBeanXXXXXX getPart_midle() {
                    return part_midle;
                }

                public void setPart_midle(PartMidleBeanXXXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public DoMessageCaiyunBeanXXXXX getDo_message_caiyun() {
                    return do_message_caiyun;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXXXXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public DoMessageYingxiangBeanXXXXXX getDo_message_yingxiang() {
                    return do_message_yingxiang;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public List<PartTopsBeanXXXXXX> getPart_tops() {
                    return part_tops;
                }

                public void setPart_tops(List<PartTopsBeanXXXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                public static class PartMidleBeanXXXXXX {
                    private String jiXing;
                    private String yinDao;
                    private String gongWei;
                    private String gongweiJixong;
                    private String xiongXing;
                    private String zhuXing;

                    public String getJiXing() {
                        return jiXing;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public String getGongWei() {
                        return gongWei;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                public static class DoMessageCaiyunBeanXXXXX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                public static class DoMessageYingxiangBeanXXXXXX {
                    private String yingxiang_title;
                    private String yingxiang_content;

                    public String getYingxiang_title() {
                        return yingxiang_title;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }

                    public String getYingxiang_content() {
                        return yingxiang_content;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }
                }

                /**
                 * The same layout as the PartTops types in the sibling detail classes, but tied to
                 * this class's own bottom and top text types.
                 */
                public static class PartTopsBeanXXXXXX {
                    private String centerText_xiaoxian;
                    private BottomTextBeanXXXXXXXXXXXXXX bottomText;
                    private List<TopTextBeanXXXXXXXXXXXXXX> topText;

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public BottomTextBeanXXXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public List<TopTextBeanXXXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    public static class BottomTextBeanXXXXXXXXXXXXXX {
                        private String BottomText_liu;
                        private String BottomText_text;
                        private String BottomText_boshi;
                        private String BottomText_daXian;
                        private String BottomText_taisui;
                        private String BottomText_changsheng;
                        private String BottomText_tgdz;

                        public String getBottomText_liu() {
                            return BottomText_liu;
                        }

                        public void setBottomText_liu(String BottomText_liu) {
                            this.BottomText_liu = BottomText_liu;
                        }

                        public String getBottomText_text() {
                            return BottomText_text;
                        }

                        public void setBottomText_text(String BottomText_text) {
                            this.BottomText_text = BottomText_text;
                        }

                        public String getBottomText_boshi() {
                            return BottomText_boshi;
                        }

                        public void setBottomText_boshi(String BottomText_boshi) {
                            this.BottomText_boshi = BottomText_boshi;
                        }

                        public String getBottomText_daXian() {
                            return BottomText_daXian;
                        }

                        public void setBottomText_daXian(String BottomText_daXian) {
                            this.BottomText_daXian = BottomText_daXian;
                        }

                        public String getBottomText_taisui() {
                            return BottomText_taisui;
                        }

                        public void setBottomText_taisui(String BottomText_taisui) {
                            this.BottomText_taisui = BottomText_taisui;
                        }

                        public String getBottomText_changsheng() {
                            return BottomText_changsheng;
                        }

                        public void setBottomText_changsheng(String BottomText_changsheng) {
                            this.BottomText_changsheng = BottomText_changsheng;
                        }

                        public String getBottomText_tgdz() {
                            return BottomText_tgdz;
                        }

                        public void setBottomText_tgdz(String BottomText_tgdz) {
                            this.BottomText_tgdz = BottomText_tgdz;
                        }
                    }

                    /**
                     * The only TopText type with three fields. Code shared with the two-field
                     * variants has to handle huaxing on its own.
                     */
                    public static class TopTextBeanXXXXXXXXXXXXXX {
                        /**
                         * Null until set. The two-field TopText variants have no such field at
                         * all.
                         */
                        private String TopXingDiText_huaxing;
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_huaxing() {
                            return TopXingDiText_huaxing;
                        }

                        public void setTopXingDiText_huaxing(String TopXingDiText_huaxing) {
                            this.TopXingDiText_huaxing = TopXingDiText_huaxing;
                        }

                        public String getTopXingDiText_starname() {
                            return TopXingDiText_starname;
                        }

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * A third detail shape. Its fields and nested types match MingPanDetail8Bean one for
             * one, under different class names.
             */
            public static class MingPanDetail7Bean {
                private int gong_position;
                private String title;
                private int posKey;
                private String yunchengTitle;
                private PartMidleBeanXXXXX part_midle;
                private DoMessageCaiyunBeanXXXX do_message_caiyun;
                private DoMessageYingxiangBeanXXXXX do_message_yingxiang;
                /**
                 * Accepts only this class's PartTopsBeanXXXXX entries. The list reference is
                 * stored uncopied and is null until set.
                 */
                private List<PartTopsBeanXXXXX> part_tops;

                public int getGong_position() {
                    return gong_position;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getPosKey() {
                    return posKey;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public PartMidleBeanXXXXX getPart_midle() {
                    return part_midle;
                }

                public void setPart_midle(PartMidleBeanXXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public DoMessageCaiyunBeanXXXX getDo_message_caiyun() {
                    return do_message_caiyun;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXXXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public DoMessageYingxiangBeanXXXXX getDo_message_yingxiang() {
                    return do_message_yingxiang;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public List<PartTopsBeanXXXXX> getPart_tops() {
                    return part_tops;
                }

                public void setPart_tops(List<PartTopsBeanXXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                public static class PartMidleBeanXXXXX {
                    private String jiXing;
                    private String yinDao;
                    private String gongWei;
                    private String gongweiJixong;
                    private String xiongXing;
                    private String zhuXing;

                    public String getJiXing() {
                        return jiXing;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public String getGongWei() {
                        return gongWei;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                public static class DoMessageCaiyunBeanXXXX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                public static class DoMessageYingxiangBeanXXXXX {
                    private String yingxiang_title;
                    private String yingxiang_content;

                    public String getYingxiang_title() {
                        return yingxiang_title;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }

                    public String getYingxiang_content() {
                        return yingxiang_content;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }
                }

                /**
                 * The same layout as the other PartTops types. Its TopText entries have the
                 * two-field form.
                 */
                public static class PartTopsBeanXXXXX {
                    private String centerText_xiaoxian;
                    private BottomTextBeanXXXXXXXXXXXXX bottomText;
                    private List<TopTextBeanXXXXXXXXXXXXX> topText;

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public BottomTextBeanXXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public List<TopTextBeanXXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    public static class BottomTextBeanXXXXXXXXXXXXX {
                        private String BottomText_liu;
                        private String BottomText_text;
                        private String BottomText_boshi;
                        private String BottomText_daXian;
                        private String BottomText_taisui;
                        private String BottomText_changsheng;
                        private String BottomText_tgdz;

                        public String getBottomText_liu() {
                            return BottomText_liu;
                        }

                        public void setBottomText_liu(String BottomText_liu) {
                            this.BottomText_liu = BottomText_liu;
                        }

                        public String getBottomText_text() {
                            return BottomText_text;
                        }

                        public void setBottomText_text(String BottomText_text) {
                            this.BottomText_text = BottomText_text;
                        }

                        public String getBottomText_boshi() {
                            return BottomText_boshi;
                        }

                        public void setBottomText_boshi(String BottomText_boshi) {
                            this.BottomText_boshi = BottomText_boshi;
                        }

                        public String getBottomText_daXian() {
                            return BottomText_daXian;
                        }

                        public void setBottomText_daXian(String BottomText_daXian) {
                            this.BottomText_daXian = BottomText_daXian;
                        }

                        public String getBottomText_taisui() {
                            return BottomText_taisui;
                        }

                        public void setBottomText_taisui(String BottomText_taisui) {
                            this.BottomText_taisui = BottomText_taisui;
                        }

                        public String getBottomText_changsheng() {
                            return BottomText_changsheng;
                        }

                        public void setBottomText_changsheng(String BottomText_changsheng) {
                            this.BottomText_changsheng = BottomText_changsheng;
                        }

                        public String getBottomText_tgdz() {
                            return BottomText_tgdz;
                        }

                        public void setBottomText_tgdz(String BottomText_tgdz) {
                            this.BottomText_tgdz = BottomText_tgdz;
                        }
                    }

                    /**
                     * The two-field top-text form, the same as in MingPanDetail8Bean.
                     */
                    public static class TopTextBeanXXXXXXXXXXXXX {
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return TopXingDiText_starname;
                        }

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }



            /**
             * The int fields start at 0 and every object or list field starts at null until its
             * setter runs. A reader can't tell an unset position from a real 0, and must check the
             * reference fields for null before going into them.
             */
            public static class MingPanDetail10Bean {

                private int gong_position;
                private int posKey;
                private String title;
                private String yunchengTitle;
                /**
                 * Uses the XXXX-suffixed nested types rather than the ones inside
                 * MingPanDetail6Bean. Classes with the same fields but different names are
                 * separate types in Java, so an instance of one can't be assigned to the other.
                 */
                private DoMessageYingxiangBeanXXXX do_message_yingxiang;
                private DoMessageCaiyunBeanXXX do_message_caiyun;
                private PartMidleBeanXXXX part_midle;
                /**
                 * Holds whatever list the setter was given, and the getter hands back that same
                 * reference. Changes made through either side are seen by everyone holding it, and
                 * a null list stays null.
                 */
                private List<PartTopsBeanXXXX> part_tops;

                public int getGong_position() {
                    return gong_position;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public int getPosKey() {
                    return posKey;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public DoMessageYingxiangBeanXXXX getDo_message_yingxiang() {
                    return do_message_yingxiang;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXXXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public DoMessageCaiyunBeanXXX getDo_message_caiyun() {
                    return do_message_caiyun;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public PartMidleBeanXXXX getPart_midle() {
                    return part_midle;
                }

                public void setPart_midle(PartMidleBeanXXXX part_midle) {
                    this.part_midle = part_midle;
                }

                /**
                 * Returns the stored reference itself, so a caller that adds to or removes from
                 * this list changes this object's contents.
                 */
                public List<PartTopsBeanXXXX> getPart_tops() {
                    return part_tops;
                }

                /**
                 * Stores the given list without copying it and accepts null.
                 */
                public void setPart_tops(List<PartTopsBeanXXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                /**
                 * Same two fields as DoMessageYingxiangBeanXXX in MingPanDetail6Bean, but a
                 * separate class, so values must be copied field by field between them.
                 */
                public static class DoMessageYingxiangBeanXXXX {

                    private String yingxiang_content;
                    private String yingxiang_title;

                    public String getYingxiang_content() {
                        return yingxiang_content;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }

                    public String getYingxiang_title() {
                        return yingxiang_title;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }
                }

                /**
                 * Carries only analysis_info_data_zhuxing_txt. The 6 variant instead keeps a list
                 * of DoMessageCaiyun2Bean inside caiYunZhuangKuang, and each of those has three
                 * more fields.
                 */
                public static class DoMessageCaiyunBeanXXX {

                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                /**
                 * Same six String fields as PartMidleBeanXXX in MingPanDetail6Bean, yet not the
                 * same type. A change to one class's fields has to be mirrored by hand if both
                 * shapes should stay alike.
                 */
                public static class PartMidleBeanXXXX {

                    private String gongWei;
                    private String jiXing;
                    private String xiongXing;
                    private String zhuXing;
                    private String yinDao;
                    private String gongweiJixong;

                    public String getGongWei() {
                        return gongWei;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public String getJiXing() {
                        return jiXing;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }
                }

                /**
                 * Each entry of part_tops holds one bottomText object, one centerText_xiaoxian
                 * string and a list of topText entries. Any of these can be null when unset.
                 */
                public static class PartTopsBeanXXXX {

                    private BottomTextBeanXXXXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    /**
                     * Same sharing rule as part_tops: the list reference is stored and returned as
                     * is, without a copy.
                     */
                    private List<TopTextBeanXXXXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * Its fields start with an upper-case letter, so a getter such as
                     * getBottomText_daXian does not follow the usual lower-case bean naming. Tools
                     * that derive property names from accessors may see a name that differs from
                     * the field.
                     */
                    public static class BottomTextBeanXXXXXXXXXXXX {

                        /**
                         * All seven fields are Strings and none has a default, so every one reads
                         * as null until it is set.
                         */
                        private String BottomText_daXian;
                        private String BottomText_text;
                        private String BottomText_changsheng;
                        private String BottomText_taisui;
                        private String BottomText_boshi;
                        private String BottomText_liu;
                        private String BottomText_tgdz;

                        public String getBottomText_daXian() {
                            return BottomText_daXian;
                        }

                        public void setBottomText_daXian(String BottomText_daXian) {
                            this.BottomText_daXian = BottomText_daXian;
                        }

                        public String getBottomText_text() {
                            return BottomText_text;
                        }

                        public void setBottomText_text(String BottomText_text) {
                            this.BottomText_text = BottomText_text;
                        }

                        public String getBottomText_changsheng() {
                            return BottomText_changsheng;
                        }

                        public void setBottomText_changsheng(String BottomText_changsheng) {
                            this.BottomText_changsheng = BottomText_changsheng;
                        }

                        public String getBottomText_taisui() {
                            return BottomText_taisui;
                        }

                        public void setBottomText_taisui(String BottomText_taisui) {
                            this.BottomText_taisui = BottomText_taisui;
                        }

                        public String getBottomText_boshi() {
                            return BottomText_boshi;
                        }

                        public void setBottomText_boshi(String BottomText_boshi) {
                            this.BottomText_boshi = BottomText_boshi;
                        }

                        public String getBottomText_liu() {
                            return BottomText_liu;
                        }

                        public void setBottomText_liu(String BottomText_liu) {
                            this.BottomText_liu = BottomText_liu;
                        }

                        public String getBottomText_tgdz() {
                            return BottomText_tgdz;
                        }

                        public void setBottomText_tgdz(String BottomText_tgdz) {
                            this.BottomText_tgdz = BottomText_tgdz;
                        }
                    }

                    /**
                     * Holds a pair of Strings per entry in topText. The two fields are set on
                     * their own and nothing ties them together, so either one may be null while
                     * the other is set.
                     */
                    public static class TopTextBeanXXXXXXXXXXXX {

                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return TopXingDiText_starname;
                        }

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * Mirrors MingPanDetail10Bean except that the two do_message fields are replaced by
             * caiYunZhuangKuang. Its nested types carry XXX suffixes and are distinct from the
             * XXXX ones above.
             */
            public static class MingPanDetail6Bean {

                private int gong_position;
                private int posKey;
                private String title;
                private String yunchengTitle;
                /**
                 * Null until set. The detail data under it, tianZaiIndex, tianMingData and the
                 * do_message entries, can only be reached through this object.
                 */
                private CaiYunZhuangKuangBean caiYunZhuangKuang;
                private PartMidleBeanXXX part_midle;
                /**
                 * Stored and returned by reference without copying, so changes made by one holder
                 * show up for every other holder.
                 */
                private List<PartTopsBeanXXX> part_tops;

                public int getGong_position() {
                    return gong_position;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public int getPosKey() {
                    return posKey;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getYunchengTitle() {
                    return yunchengTitle;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public CaiYunZhuangKuangBean getCaiYunZhuangKuang() {
                    return caiYunZhuangKuang;
                }

                public void setCaiYunZhuangKuang(CaiYunZhuangKuangBean caiYunZhuangKuang) {
                    this.caiYunZhuangKuang = caiYunZhuangKuang;
                }

                public PartMidleBeanXXX getPart_midle() {
                    return part_midle;
                }

                public void setPart_midle(PartMidleBeanXXX part_midle) {
                    this.part_midle = part_midle;
                }

                public List<PartTopsBeanXXX> getPart_tops() {
                    return part_tops;
                }

                public void setPart_tops(List<PartTopsBeanXXX> part_tops) {
                    this.part_tops = part_tops;
                }

                /**
                 * Groups an int index, a String and two message holders. tianZaiIndex defaults to
                 * 0 when never set, and that can't be told apart from an explicit 0.
                 */
                public static class CaiYunZhuangKuangBean {

                    private int tianZaiIndex;
                    private String tianMingData;
                    private DoMessageYingxiangBeanXXX do_message_yingxiang;
                    /**
                     * A list rather than a single object, unlike do_message_caiyun in
                     * MingPanDetail10Bean. Callers must handle null, empty and multi-entry cases.
                     */
                    private List<DoMessageCaiyun2Bean> do_message_caiyun2;

                    public int getTianZaiIndex() {
                        return tianZaiIndex;
                    }

                    public void setTianZaiIndex(int tianZaiIndex) {
                        this.tianZaiIndex = tianZaiIndex;
                    }

                    public String getTianMingData() {
                        return tianMingData;
                    }

                    public void setTianMingData(String tianMingData) {
                        this.tianMingData = tianMingData;
                    }

                    public DoMessageYingxiangBeanXXX getDo_message_yingxiang() {
                        return do_message_yingxiang;
                    }

                    public void setDo_message_yingxiang(DoMessageYingxiangBeanXXX do_message_yingxiang) {
                        this.do_message_yingxiang = do_message_yingxiang;
                    }

                    /**
                     * Returns the stored list itself, not a copy.
                     */
                    public List<DoMessageCaiyun2Bean> getDo_message_caiyun2() {
                        return do_message_caiyun2;
                    }

                    /**
                     * Keeps the caller's list reference, so later changes to that list show
                     * through this getter.
                     */
                    public void setDo_message_caiyun2(List<DoMessageCaiyun2Bean> do_message_caiyun2) {
                        this.do_message_caiyun2 = do_message_caiyun2;
                    }

                    /**
                     * Has the same fields as DoMessageYingxiangBeanXXXX but is nested one level
                     * deeper and is a different type.
                     */
                    public static class DoMessageYingxiangBeanXXX {

                        private String yingxiang_content;
                        private String yingxiang_title;

                        public String getYingxiang_content() {
                            return yingxiang_content;
                        }

                        public void setYingxiang_content(String yingxiang_content) {
                            this.yingxiang_content = yingxiang_content;
                        }

                        public String getYingxiang_title() {
                            return yingxiang_title;
                        }

                        public void setYingxiang_title(String yingxiang_title) {
                            this.yingxiang_title = yingxiang_title;
                        }
                    }

                    /**
                     * Four independent String fields per list entry, each null until set.
                     */
                    public static class DoMessageCaiyun2Bean {

                        private String analysis_info_data_zhuxing_txt;
                        private String title_txt;
                        private String elrevan_plug_result_fuxing_txt;
                        private String elrevan_tv_yindao;

                        public String getAnalysis_info_data_zhuxing_txt() {
                            return analysis_info_data_zhuxing_txt;
                        }

                        public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                            this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                        }

                        public String getTitle_txt() {
                            return title_txt;
                        }

                        public void setTitle_txt(String title_txt) {
                            this.title_txt = title_txt;
                        }

                        public String getElrevan_plug_result_fuxing_txt() {
                            return elrevan_plug_result_fuxing_txt;
                        }

                        public void setElrevan_plug_result_fuxing_txt(String elrevan_plug_result_fuxing_txt) {
                            this.elrevan_plug_result_fuxing_txt = elrevan_plug_result_fuxing_txt;
                        }

                        public String getElrevan_tv_yindao() {
                            return elrevan_tv_yindao;
                        }

                        public void setElrevan_tv_yindao(String elrevan_tv_yindao) {
                            this.elrevan_tv_yindao = elrevan_tv_yindao;
                        }
                    }
                }

                /**
                 * Field for field the same as PartMidleBeanXXXX, and kept as its own class. Edits
                 * to one do not carry over to the other.
                 */
                public static class PartMidleBeanXXX {

                    private String gongWei;
                    private String jiXing;
                    private String xiongXing;
                    private String zhuXing;
                    private String yinDao;
                    private String gongweiJixong;

                    public String getGongWei() {
                        return gongWei;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public String getJiXing() {
                        return jiXing;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public String getXiongXing() {
                        return xiongXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public String getZhuXing() {
                        return zhuXing;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }

                    public String getYinDao() {
                        return yinDao;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public String getGongweiJixong() {
                        return gongweiJixong;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }
                }

                /**
                 * Same layout as PartTopsBeanXXXX but typed with the XXXXXXXXXXX nested classes,
                 * which have one fewer X. The two trees can't be mixed.
                 */
                public static class PartTopsBeanXXX {

                    private BottomTextBeanXXXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    /**
                     * The list is stored by reference and may be null.
                     */
                    private List<TopTextBeanXXXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXXXX getBottomText() {
                        return bottomText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return centerText_xiaoxian;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXXXXX> getTopText() {
                        return topText;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * Upper-case-led field names, as in BottomTextBeanXXXXXXXXXXXX. The accessor
                     * names follow those field names exactly.
                     */
                    public static class BottomTextBeanXXXXXXXXXXX {

                        private String BottomText_daXian;
                        private String BottomText_text;
                        private String BottomText_changsheng;
                        private String BottomText_taisui;
                        private String BottomText_boshi;
                        private String BottomText_liu;
                        private String BottomText_tgdz;

                        public String getBottomText_daXian() {
                            return BottomText_daXian;
                        }

                        public void setBottomText_daXian(String BottomText_daXian) {
                            this.BottomText_daXian = BottomText_daXian;
                        }

                        public String getBottomText_text() {
                            return BottomText_text;
                        }

                        public void setBottomText_text(String BottomText_text) {
                            this.BottomText_text = BottomText_text;
                        }

                        public String getBottomText_changsheng() {
                            return BottomText_changsheng;
                        }

                        public void setBottomText_changsheng(String BottomText_changsheng) {
                            this.BottomText_changsheng = BottomText_changsheng;
                        }

                        public String getBottomText_taisui() {
                            return BottomText_taisui;
                        }

                        public void setBottomText_taisui(String BottomText_taisui) {
                            this.BottomText_taisui = BottomText_taisui;
                        }

                        public String getBottomText_boshi() {
                            return BottomText_boshi;
                        }

                        public void setBottomText_boshi(String BottomText_boshi) {
                            this.BottomText_boshi = BottomText_boshi;
                        }

                        public String getBottomText_liu() {
                            return BottomText_liu;
                        }

                        public void setBottomText_liu(String BottomText_liu) {
                            this.BottomText_liu = BottomText_liu;
                        }

                        public String getBottomText_tgdz() {
                            return BottomText_tgdz;
                        }

                        public void setBottomText_tgdz(String BottomText_tgdz) {
                            this.BottomText_tgdz = BottomText_tgdz;
                        }
                    }

                    /**
                     * Two independent Strings per topText entry, matching TopTextBeanXXXXXXXXXXXX
                     * in fields but not in type.
                     */
                    public static class TopTextBeanXXXXXXXXXXX {

                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return TopXingDiText_starname;
                        }

                        public void setTopXingDiText_starname(String TopXingDiText_starname) {
                            this.TopXingDiText_starname = TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_wangdu(String TopXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = TopXingDiText_wangdu;
                        }
                    }
                }
            }
            /**
             * Has the same fields as MingPanDetail9Bean, but its nested types are separate
             * classes. A PartTopsBeanXX cannot be passed where a PartTopsBeanX is expected, so
             * moving data between the two shapes means copying field by field.
             */
            public static class MingPanDetail5Bean {
                private DoMessageCaiyunBeanXX do_message_caiyun;
                private DoMessageYingxiangBeanXX do_message_yingxiang;
                /**
                 * A primitive, so an unset value reads as 0 rather than null. A caller cannot tell
                 * a missing position from a real 0.
                 */
                private int gong_position;
                private PartMidleBeanXX part_midle;
                /**
                 * The list passed to the setter is stored as the same reference, not a copy. Later
                 * changes made through either handle are seen by both, and a null list stays null.
                 */
                private List<PartTopsBeanXX> part_tops;
                /**
                 * Like gong_position, this reads 0 when never set.
                 */
                private int posKey;
                private String title;
                private String yunchengTitle;

                public DoMessageCaiyunBeanXX getDo_message_caiyun() {
                    return this.do_message_caiyun;
                }

                public DoMessageYingxiangBeanXX getDo_message_yingxiang() {
                    return this.do_message_yingxiang;
                }

                public int getGong_position() {
                    return this.gong_position;
                }

                public PartMidleBeanXX getPart_midle() {
                    return this.part_midle;
                }

                /**
                 * Returns the stored list itself, so callers that modify it change this bean's
                 * state.
                 */
                public List<PartTopsBeanXX> getPart_tops() {
                    return this.part_tops;
                }

                public int getPosKey() {
                    return this.posKey;
                }

                public String getTitle() {
                    return this.title;
                }

                public String getYunchengTitle() {
                    return this.yunchengTitle;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanXX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanXX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public void setPart_midle(PartMidleBeanXX part_midle) {
                    this.part_midle = part_midle;
                }

                /**
                 * Keeps the caller's list reference; no defensive copy is made and null is
                 * accepted.
                 */
                public void setPart_tops(List<PartTopsBeanXX> part_tops) {
                    this.part_tops = part_tops;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                /**
                 * One-string wrapper. It is structurally identical to DoMessageCaiyunBeanX and
                 * DoMessageCaiyunBean, but the three types are not interchangeable.
                 */
                public static class DoMessageCaiyunBeanXX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return this.analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                public static class DoMessageYingxiangBeanXX {
                    private String yingxiang_content;
                    private String yingxiang_title;

                    public String getYingxiang_content() {
                        return this.yingxiang_content;
                    }

                    public String getYingxiang_title() {
                        return this.yingxiang_title;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }
                }

                /**
                 * All six values are independent strings with no checked relationship between
                 * them; any of them may be null.
                 */
                public static class PartMidleBeanXX {
                    private String gongWei;
                    private String gongweiJixong;
                    private String jiXing;
                    private String xiongXing;
                    private String yinDao;
                    private String zhuXing;

                    public String getGongWei() {
                        return this.gongWei;
                    }

                    public String getGongweiJixong() {
                        return this.gongweiJixong;
                    }

                    public String getJiXing() {
                        return this.jiXing;
                    }

                    public String getXiongXing() {
                        return this.xiongXing;
                    }

                    public String getYinDao() {
                        return this.yinDao;
                    }

                    public String getZhuXing() {
                        return this.zhuXing;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * One entry of part_tops. topText is a list held by reference like part_tops, so
                 * the same aliasing and null rules apply.
                 */
                public static class PartTopsBeanXX {
                    private BottomTextBeanXXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    private List<TopTextBeanXXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXXX getBottomText() {
                        return this.bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return this.centerText_xiaoxian;
                    }

                    /**
                     * Returns the stored list itself, not a copy.
                     */
                    public List<TopTextBeanXXXXXXXXXX> getTopText() {
                        return this.topText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    /**
                     * Stores the given list reference directly.
                     */
                    public void setTopText(List<TopTextBeanXXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * The fields start with a capital letter while the getters and setters use the
                     * usual capitalised property names. Code that maps by field name sees
                     * "BottomText_boshi", while code that maps by accessor sees
                     * "bottomText_boshi". Keep the field names as written unless every such
                     * consumer changes with them.
                     */
                    public static class BottomTextBeanXXXXXXXXXX {
                        private String BottomText_boshi;
                        private String BottomText_changsheng;
                        private String BottomText_daXian;
                        private String BottomText_liu;
                        private String BottomText_taisui;
                        private String BottomText_text;
                        private String BottomText_tgdz;

                        public String getBottomText_boshi() {
                            return this.BottomText_boshi;
                        }

                        public String getBottomText_changsheng() {
                            return this.BottomText_changsheng;
                        }

                        public String getBottomText_daXian() {
                            return this.BottomText_daXian;
                        }

                        public String getBottomText_liu() {
                            return this.BottomText_liu;
                        }

                        public String getBottomText_taisui() {
                            return this.BottomText_taisui;
                        }

                        public String getBottomText_text() {
                            return this.BottomText_text;
                        }

                        public String getBottomText_tgdz() {
                            return this.BottomText_tgdz;
                        }

                        /**
                         * The parameter is lower-case but assigns the capitalised field. The names
                         * differ only in case, so the "this." qualifier is not what prevents
                         * shadowing here.
                         */
                        public void setBottomText_boshi(String bottomText_boshi) {
                            this.BottomText_boshi = bottomText_boshi;
                        }

                        public void setBottomText_changsheng(String bottomText_changsheng) {
                            this.BottomText_changsheng = bottomText_changsheng;
                        }

                        public void setBottomText_daXian(String bottomText_daXian) {
                            this.BottomText_daXian = bottomText_daXian;
                        }

                        public void setBottomText_liu(String bottomText_liu) {
                            this.BottomText_liu = bottomText_liu;
                        }

                        public void setBottomText_taisui(String bottomText_taisui) {
                            this.BottomText_taisui = bottomText_taisui;
                        }

                        public void setBottomText_text(String bottomText_text) {
                            this.BottomText_text = bottomText_text;
                        }

                        public void setBottomText_tgdz(String bottomText_tgdz) {
                            this.BottomText_tgdz = bottomText_tgdz;
                        }
                    }

                    /**
                     * Its fields have the same capitalised-name pattern as the bottom-text
                     * classes, with the same field-versus-accessor naming split.
                     */
                    public static class TopTextBeanXXXXXXXXXX {
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return this.TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return this.TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_starname(String topXingDiText_starname) {
                            this.TopXingDiText_starname = topXingDiText_starname;
                        }

                        public void setTopXingDiText_wangdu(String topXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = topXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * The field layout matches MingPanDetail5Bean, but it is built from its own X-suffixed
             * nested classes.
             */
            public static class MingPanDetail9Bean {
                private DoMessageCaiyunBeanX do_message_caiyun;
                private DoMessageYingxiangBeanX do_message_yingxiang;
                /**
                 * A primitive that reads 0 when unset, as in the other detail beans.
                 */
                private int gong_position;
                private PartMidleBeanX part_midle;
                /**
                 * Held by reference. The setter neither copies the list nor replaces null.
                 */
                private List<PartTopsBeanX> part_tops;
                private int posKey;
                private String title;
                private String yunchengTitle;

                public DoMessageCaiyunBeanX getDo_message_caiyun() {
                    return this.do_message_caiyun;
                }

                public DoMessageYingxiangBeanX getDo_message_yingxiang() {
                    return this.do_message_yingxiang;
                }

                public int getGong_position() {
                    return this.gong_position;
                }

                public PartMidleBeanX getPart_midle() {
                    return this.part_midle;
                }

                public List<PartTopsBeanX> getPart_tops() {
                    return this.part_tops;
                }

                public int getPosKey() {
                    return this.posKey;
                }

                public String getTitle() {
                    return this.title;
                }

                public String getYunchengTitle() {
                    return this.yunchengTitle;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBeanX do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBeanX do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public void setPart_midle(PartMidleBeanX part_midle) {
                    this.part_midle = part_midle;
                }

                /**
                 * Stores the caller's list as given.
                 */
                public void setPart_tops(List<PartTopsBeanX> part_tops) {
                    this.part_tops = part_tops;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public static class DoMessageCaiyunBeanX {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return this.analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                public static class DoMessageYingxiangBeanX {
                    private String yingxiang_content;
                    private String yingxiang_title;

                    public String getYingxiang_content() {
                        return this.yingxiang_content;
                    }

                    public String getYingxiang_title() {
                        return this.yingxiang_title;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }
                }

                public static class PartMidleBeanX {
                    private String gongWei;
                    private String gongweiJixong;
                    private String jiXing;
                    private String xiongXing;
                    private String yinDao;
                    private String zhuXing;

                    public String getGongWei() {
                        return this.gongWei;
                    }

                    public String getGongweiJixong() {
                        return this.gongweiJixong;
                    }

                    public String getJiXing() {
                        return this.jiXing;
                    }

                    public String getXiongXing() {
                        return this.xiongXing;
                    }

                    public String getYinDao() {
                        return this.yinDao;
                    }

                    public String getZhuXing() {
                        return this.zhuXing;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * Matches PartTopsBeanXX field for field, but it is a distinct type.
                 */
                public static class PartTopsBeanX {
                    private BottomTextBeanXXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    private List<TopTextBeanXXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXXX getBottomText() {
                        return this.bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return this.centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXXX> getTopText() {
                        return this.topText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * Its fields use the same capitalised names, so the same field-versus-accessor
                     * naming difference applies.
                     */
                    public static class BottomTextBeanXXXXXXXXX {
                        private String BottomText_boshi;
                        private String BottomText_changsheng;
                        private String BottomText_daXian;
                        private String BottomText_liu;
                        private String BottomText_taisui;
                        private String BottomText_text;
                        private String BottomText_tgdz;

                        public String getBottomText_boshi() {
                            return this.BottomText_boshi;
                        }

                        public String getBottomText_changsheng() {
                            return this.BottomText_changsheng;
                        }

                        public String getBottomText_daXian() {
                            return this.BottomText_daXian;
                        }

                        public String getBottomText_liu() {
                            return this.BottomText_liu;
                        }

                        public String getBottomText_taisui() {
                            return this.BottomText_taisui;
                        }

                        public String getBottomText_text() {
                            return this.BottomText_text;
                        }

                        public String getBottomText_tgdz() {
                            return this.BottomText_tgdz;
                        }

                        public void setBottomText_boshi(String bottomText_boshi) {
                            this.BottomText_boshi = bottomText_boshi;
                        }

                        public void setBottomText_changsheng(String bottomText_changsheng) {
                            this.BottomText_changsheng = bottomText_changsheng;
                        }

                        public void setBottomText_daXian(String bottomText_daXian) {
                            this.BottomText_daXian = bottomText_daXian;
                        }

                        public void setBottomText_liu(String bottomText_liu) {
                            this.BottomText_liu = bottomText_liu;
                        }

                        public void setBottomText_taisui(String bottomText_taisui) {
                            this.BottomText_taisui = bottomText_taisui;
                        }

                        public void setBottomText_text(String bottomText_text) {
                            this.BottomText_text = bottomText_text;
                        }

                        public void setBottomText_tgdz(String bottomText_tgdz) {
                            this.BottomText_tgdz = bottomText_tgdz;
                        }
                    }

                    public static class TopTextBeanXXXXXXXXX {
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return this.TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return this.TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_starname(String topXingDiText_starname) {
                            this.TopXingDiText_starname = topXingDiText_starname;
                        }

                        public void setTopXingDiText_wangdu(String topXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = topXingDiText_wangdu;
                        }
                    }
                }
            }

            /**
             * The only detail shape that has geju_msg, geju_text and ziShenZhuangKuang. Code
             * handling the 5 or 9 shapes has no access to these values.
             */
            public static class MingPanDetail0Bean {
                private DoMessageCaiyunBean do_message_caiyun;
                private DoMessageYingxiangBean do_message_yingxiang;
                /**
                 * geju_msg is a separate string from geju_text. The bean does nothing to keep the
                 * two consistent.
                 */
                private String geju_msg;
                /**
                 * May be null independently of geju_msg.
                 */
                private GejuTextBean geju_text;
                /**
                 * A primitive that reads 0 when never set.
                 */
                private int gong_position;
                private PartMidleBean part_midle;
                /**
                 * Stored and returned by reference with no copy and no null replacement.
                 */
                private List<PartTopsBean> part_tops;
                private int posKey;
                private String title;
                private String yunchengTitle;
                private String ziShenZhuangKuang;

                public DoMessageCaiyunBean getDo_message_caiyun() {
                    return this.do_message_caiyun;
                }

                public DoMessageYingxiangBean getDo_message_yingxiang() {
                    return this.do_message_yingxiang;
                }

                public String getGeju_msg() {
                    return this.geju_msg;
                }

                public GejuTextBean getGeju_text() {
                    return this.geju_text;
                }

                public int getGong_position() {
                    return this.gong_position;
                }

                public PartMidleBean getPart_midle() {
                    return this.part_midle;
                }

                /**
                 * Returns the stored list itself.
                 */
                public List<PartTopsBean> getPart_tops() {
                    return this.part_tops;
                }

                public int getPosKey() {
                    return this.posKey;
                }

                public String getTitle() {
                    return this.title;
                }

                public String getYunchengTitle() {
                    return this.yunchengTitle;
                }

                public String getZiShenZhuangKuang() {
                    return this.ziShenZhuangKuang;
                }

                public void setDo_message_caiyun(DoMessageCaiyunBean do_message_caiyun) {
                    this.do_message_caiyun = do_message_caiyun;
                }

                public void setDo_message_yingxiang(DoMessageYingxiangBean do_message_yingxiang) {
                    this.do_message_yingxiang = do_message_yingxiang;
                }

                public void setGeju_msg(String geju_msg) {
                    this.geju_msg = geju_msg;
                }

                public void setGeju_text(GejuTextBean geju_text) {
                    this.geju_text = geju_text;
                }

                public void setGong_position(int gong_position) {
                    this.gong_position = gong_position;
                }

                public void setPart_midle(PartMidleBean part_midle) {
                    this.part_midle = part_midle;
                }

                /**
                 * Keeps the caller's list reference.
                 */
                public void setPart_tops(List<PartTopsBean> part_tops) {
                    this.part_tops = part_tops;
                }

                public void setPosKey(int posKey) {
                    this.posKey = posKey;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setYunchengTitle(String yunchengTitle) {
                    this.yunchengTitle = yunchengTitle;
                }

                public void setZiShenZhuangKuang(String ziShenZhuangKuang) {
                    this.ziShenZhuangKuang = ziShenZhuangKuang;
                }

                public static class DoMessageCaiyunBean {
                    private String analysis_info_data_zhuxing_txt;

                    public String getAnalysis_info_data_zhuxing_txt() {
                        return this.analysis_info_data_zhuxing_txt;
                    }

                    public void setAnalysis_info_data_zhuxing_txt(String analysis_info_data_zhuxing_txt) {
                        this.analysis_info_data_zhuxing_txt = analysis_info_data_zhuxing_txt;
                    }
                }

                public static class DoMessageYingxiangBean {
                    private String yingxiang_content;
                    private String yingxiang_title;

                    public String getYingxiang_content() {
                        return this.yingxiang_content;
                    }

                    public String getYingxiang_title() {
                        return this.yingxiang_title;
                    }

                    public void setYingxiang_content(String yingxiang_content) {
                        this.yingxiang_content = yingxiang_content;
                    }

                    public void setYingxiang_title(String yingxiang_title) {
                        this.yingxiang_title = yingxiang_title;
                    }
                }

                /**
                 * Four independent strings. Nothing requires any of them to be present together.
                 */
                public static class GejuTextBean {
                    private String elrevan_plug_geju_jiju;
                    private String elrevan_plug_geju_text;
                    private String elrevan_plug_geju_tips;
                    private String elrevan_plug_geju_xiongju;

                    public String getElrevan_plug_geju_jiju() {
                        return this.elrevan_plug_geju_jiju;
                    }

                    public String getElrevan_plug_geju_text() {
                        return this.elrevan_plug_geju_text;
                    }

                    public String getElrevan_plug_geju_tips() {
                        return this.elrevan_plug_geju_tips;
                    }

                    public String getElrevan_plug_geju_xiongju() {
                        return this.elrevan_plug_geju_xiongju;
                    }

                    public void setElrevan_plug_geju_jiju(String elrevan_plug_geju_jiju) {
                        this.elrevan_plug_geju_jiju = elrevan_plug_geju_jiju;
                    }

                    public void setElrevan_plug_geju_text(String elrevan_plug_geju_text) {
                        this.elrevan_plug_geju_text = elrevan_plug_geju_text;
                    }

                    public void setElrevan_plug_geju_tips(String elrevan_plug_geju_tips) {
                        this.elrevan_plug_geju_tips = elrevan_plug_geju_tips;
                    }

                    public void setElrevan_plug_geju_xiongju(String elrevan_plug_geju_xiongju) {
                        this.elrevan_plug_geju_xiongju = elrevan_plug_geju_xiongju;
                    }
                }

                public static class PartMidleBean {
                    private String gongWei;
                    private String gongweiJixong;
                    private String jiXing;
                    private String xiongXing;
                    private String yinDao;
                    private String zhuXing;

                    public String getGongWei() {
                        return this.gongWei;
                    }

                    public String getGongweiJixong() {
                        return this.gongweiJixong;
                    }

                    public String getJiXing() {
                        return this.jiXing;
                    }

                    public String getXiongXing() {
                        return this.xiongXing;
                    }

                    public String getYinDao() {
                        return this.yinDao;
                    }

                    public String getZhuXing() {
                        return this.zhuXing;
                    }

                    public void setGongWei(String gongWei) {
                        this.gongWei = gongWei;
                    }

                    public void setGongweiJixong(String gongweiJixong) {
                        this.gongweiJixong = gongweiJixong;
                    }

                    public void setJiXing(String jiXing) {
                        this.jiXing = jiXing;
                    }

                    public void setXiongXing(String xiongXing) {
                        this.xiongXing = xiongXing;
                    }

                    public void setYinDao(String yinDao) {
                        this.yinDao = yinDao;
                    }

                    public void setZhuXing(String zhuXing) {
                        this.zhuXing = zhuXing;
                    }
                }

                /**
                 * Same fields as the other two PartTops classes, but a separate type.
                 */
                public static class PartTopsBean {
                    private BottomTextBeanXXXXXXXX bottomText;
                    private String centerText_xiaoxian;
                    private List<TopTextBeanXXXXXXXX> topText;

                    public BottomTextBeanXXXXXXXX getBottomText() {
                        return this.bottomText;
                    }

                    public String getCenterText_xiaoxian() {
                        return this.centerText_xiaoxian;
                    }

                    public List<TopTextBeanXXXXXXXX> getTopText() {
                        return this.topText;
                    }

                    public void setBottomText(BottomTextBeanXXXXXXXX bottomText) {
                        this.bottomText = bottomText;
                    }

                    public void setCenterText_xiaoxian(String centerText_xiaoxian) {
                        this.centerText_xiaoxian = centerText_xiaoxian;
                    }

                    public void setTopText(List<TopTextBeanXXXXXXXX> topText) {
                        this.topText = topText;
                    }

                    /**
                     * The capitalised field names are kept here as well. Renaming them changes the
                     * names seen by anything that reads fields rather than accessors.
                     */
                    public static class BottomTextBeanXXXXXXXX {
                        private String BottomText_boshi;
                        private String BottomText_changsheng;
                        private String BottomText_daXian;
                        private String BottomText_liu;
                        private String BottomText_taisui;
                        private String BottomText_text;
                        private String BottomText_tgdz;

                        public String getBottomText_boshi() {
                            return this.BottomText_boshi;
                        }

                        public String getBottomText_changsheng() {
                            return this.BottomText_changsheng;
                        }

                        public String getBottomText_daXian() {
                            return this.BottomText_daXian;
                        }

                        public String getBottomText_liu() {
                            return this.BottomText_liu;
                        }

                        public String getBottomText_taisui() {
                            return this.BottomText_taisui;
                        }

                        public String getBottomText_text() {
                            return this.BottomText_text;
                        }

                        public String getBottomText_tgdz() {
                            return this.BottomText_tgdz;
                        }

                        public void setBottomText_boshi(String bottomText_boshi) {
                            this.BottomText_boshi = bottomText_boshi;
                        }

                        public void setBottomText_changsheng(String bottomText_changsheng) {
                            this.BottomText_changsheng = bottomText_changsheng;
                        }

                        public void setBottomText_daXian(String bottomText_daXian) {
                            this.BottomText_daXian = bottomText_daXian;
                        }

                        public void setBottomText_liu(String bottomText_liu) {
                            this.BottomText_liu = bottomText_liu;
                        }

                        public void setBottomText_taisui(String bottomText_taisui) {
                            this.BottomText_taisui = bottomText_taisui;
                        }

                        public void setBottomText_text(String bottomText_text) {
                            this.BottomText_text = bottomText_text;
                        }

                        public void setBottomText_tgdz(String bottomText_tgdz) {
                            this.BottomText_tgdz = bottomText_tgdz;
                        }
                    }

                    /**
                     * Has the same two capitalised fields as the other TopText classes.
                     */
                    public static class TopTextBeanXXXXXXXX {
                        private String TopXingDiText_starname;
                        private String TopXingDiText_wangdu;

                        public String getTopXingDiText_starname() {
                            return this.TopXingDiText_starname;
                        }

                        public String getTopXingDiText_wangdu() {
                            return this.TopXingDiText_wangdu;
                        }

                        public void setTopXingDiText_starname(String topXingDiText_starname) {
                            this.TopXingDiText_starname = topXingDiText_starname;
                        }

                        public void setTopXingDiText_wangdu(String topXingDiText_wangdu) {
                            this.TopXingDiText_wangdu = topXingDiText_wangdu;
                        }
                    }
                }
            }}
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
         * Groups the two month-fortune variants. LiuYueYunCheng0Bean and LiuYueYunCheng1Bean have
         * the same outer shape, but each uses its own nested types, so an instance of one cannot
         * be assigned to the other.
         */
        /**
         * Holds two parallel shapes, LiuYueYunCheng2Bean and LiuYueYunCheng3Bean. Their nested
         * classes are separate types even where the members match, so an instance of one cannot be
         * passed where the other is expected.
         */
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
            }}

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
        }}
}

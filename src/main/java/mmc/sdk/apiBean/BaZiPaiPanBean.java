/*
 * Holds a result as a tree of plain objects: a root with an int ret and a DataBean, which groups
 * eleven section objects, several of which nest further classes and lists. No method computes,
 * validates, copies or defaults anything. Each setter stores the reference or int it is given, and
 * each getter hands that same value back, so a field reads null (or 0 for an int) until it is set.
 * Every class implements Serializable with an explicit serialVersionUID, and every nested class is
 * static, so any sub-tree can be serialized on its own. The only state is each instance's own
 * fields, and calls may come in any order.
 */
package mmc.sdk.apiBean;

import java.io.Serializable;
import java.util.List;

/**
 * The root keeps two independent fields and no logic. Nothing ties ret to data, so code reading
 * getData() has to handle null whatever value ret holds, and replacing one field leaves the other
 * untouched.
 */
public class BaZiPaiPanBean implements Serializable {

    /**
     * Java serialization checks this identifier when reading a stream. An object written with this
     * value loads only into a class that declares the same value; otherwise readObject throws
     * InvalidClassException. Keep it unchanged while old serialized copies must stay readable.
     * Each nested class carries its own value, so changing this one affects the root only.
     */
    private static final long serialVersionUID = -3099185787414241048L;
    /**
     * A primitive int, so a root that was never given a value reports 0, and that cannot be told
     * apart from an explicit 0.
     */
    private int ret;
    /**
     * Held by reference. setData stores the caller's object and getData returns that same object,
     * so changes made through either are visible through both. Serializing the root writes the
     * entire sub-tree below it.
     */
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Accepts null, which detaches the whole section tree in one step. There is no check and no
     * event; the previous DataBean is simply no longer referenced from here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups eleven section objects, each of its own nested type; none reads or depends on
     * another, and any subset may be null at once. Being static, it holds no link to an enclosing
     * BaZiPaiPanBean, so it can be built, passed around or serialized without a root.
     */
    public static class DataBean implements Serializable {

        /**
         * Separate from the root's identifier. While it stays the same, Java's default
         * serialization tolerates added or removed fields: a field absent from an older stream is
         * left null on reading, and a stream field that is no longer declared is skipped.
         */
        private static final long serialVersionUID = 1143161738744633572L;
        /**
         * Field names here begin with an upper-case letter and equal their type names without the
         * Bean suffix. Java serialization matches fields by name, so after a rename, a value
         * written under the old name is not read into the new field.
         */
        private BaZiMingGongBean BaZiMingGong;
        private CaiYunFenXiBean CaiYunFenXi;
        private XingGeFenXiBean XingGeFenXi;
        private ShiYeFenXiBean ShiYeFenXi;
        private XianTianMingPanBean XianTianMingPan;
        private JinNianYunChengBean JinNianYunCheng;
        private JinRiYunChengBean JinRiYunCheng;
        private DaYunLiuMianBean DaYunLiuMian;
        private HunLianJianYiBean HunLianJianYi;
        private JianKangYangShengBean JianKangYangSheng;
        private ShiShenJieShuoBean ShiShenJieShuo;

        /**
         * Each getter below returns the stored section object itself, and each setter overwrites
         * it without a null check. Two DataBean instances given the same section object therefore
         * share it, and an edit through one shows in the other.
         */
        public BaZiMingGongBean getBaZiMingGong() {
            return BaZiMingGong;
        }

        public void setBaZiMingGong(BaZiMingGongBean BaZiMingGong) {
            this.BaZiMingGong = BaZiMingGong;
        }

        public CaiYunFenXiBean getCaiYunFenXi() {
            return CaiYunFenXi;
        }

        public void setCaiYunFenXi(CaiYunFenXiBean CaiYunFenXi) {
            this.CaiYunFenXi = CaiYunFenXi;
        }

        public XingGeFenXiBean getXingGeFenXi() {
            return XingGeFenXi;
        }

        public void setXingGeFenXi(XingGeFenXiBean XingGeFenXi) {
            this.XingGeFenXi = XingGeFenXi;
        }

        public ShiYeFenXiBean getShiYeFenXi() {
            return ShiYeFenXi;
        }

        public void setShiYeFenXi(ShiYeFenXiBean ShiYeFenXi) {
            this.ShiYeFenXi = ShiYeFenXi;
        }

        public XianTianMingPanBean getXianTianMingPan() {
            return XianTianMingPan;
        }

        public void setXianTianMingPan(XianTianMingPanBean XianTianMingPan) {
            this.XianTianMingPan = XianTianMingPan;
        }

        public JinNianYunChengBean getJinNianYunCheng() {
            return JinNianYunCheng;
        }

        public void setJinNianYunCheng(JinNianYunChengBean JinNianYunCheng) {
            this.JinNianYunCheng = JinNianYunCheng;
        }

        public JinRiYunChengBean getJinRiYunCheng() {
            return JinRiYunCheng;
        }

        public void setJinRiYunCheng(JinRiYunChengBean JinRiYunCheng) {
            this.JinRiYunCheng = JinRiYunCheng;
        }

        public DaYunLiuMianBean getDaYunLiuMian() {
            return DaYunLiuMian;
        }

        public void setDaYunLiuMian(DaYunLiuMianBean DaYunLiuMian) {
            this.DaYunLiuMian = DaYunLiuMian;
        }

        public HunLianJianYiBean getHunLianJianYi() {
            return HunLianJianYi;
        }

        public void setHunLianJianYi(HunLianJianYiBean HunLianJianYi) {
            this.HunLianJianYi = HunLianJianYi;
        }

        public JianKangYangShengBean getJianKangYangSheng() {
            return JianKangYangSheng;
        }

        public void setJianKangYangSheng(JianKangYangShengBean JianKangYangSheng) {
            this.JianKangYangSheng = JianKangYangSheng;
        }

        public ShiShenJieShuoBean getShiShenJieShuo() {
            return ShiShenJieShuo;
        }

        public void setShiShenJieShuo(ShiShenJieShuoBean ShiShenJieShuo) {
            this.ShiShenJieShuo = ShiShenJieShuo;
        }

        /**
         * Three strings with no structure enforced. Any of them may be null or empty, and setting
         * one does not affect the other two.
         */
        public static class BaZiMingGongBean implements Serializable{

            private static final long serialVersionUID = -5608684022183199241L;
            private String mMinggongMessageTv;
            private String mGongTv;
            private String mGongMessageTv;

            /**
             * Accessor names upper-case the leading m of the field, so mMinggongMessageTv is read
             * through getMMinggongMessageTv. A new field in this class should follow the same
             * pattern so its accessors can be found by the same rule.
             */
            public String getMMinggongMessageTv() {
                return mMinggongMessageTv;
            }

            public void setMMinggongMessageTv(String mMinggongMessageTv) {
                this.mMinggongMessageTv = mMinggongMessageTv;
            }

            public String getMGongTv() {
                return mGongTv;
            }

            public void setMGongTv(String mGongTv) {
                this.mGongTv = mGongTv;
            }

            public String getMGongMessageTv() {
                return mGongMessageTv;
            }

            public void setMGongMessageTv(String mGongMessageTv) {
                this.mGongMessageTv = mGongMessageTv;
            }
        }

        /**
         * Four strings and one list of Integer. Only the list has structure, and neither its
         * length nor the range of its values is checked here, so a reader indexing it must test
         * for null and size() first.
         */
        public static class CaiYunFenXiBean implements Serializable{

            private static final long serialVersionUID = -7044814720693605255L;
            private String tvCaiyunFangwei;
            private String tvCaiyunXiantian;
            private String tvCaiyunZhuYi;
            private String tvCaiyunliuNian;
            /**
             * Elements are boxed Integer, so reading a null element into an int throws
             * NullPointerException. Serializing this bean also needs the list object stored here
             * to be serializable at runtime, as ArrayList is; otherwise writeObject throws
             * NotSerializableException.
             */
            private List<Integer> CaiYunDayStar;

            public String getTvCaiyunFangwei() {
                return tvCaiyunFangwei;
            }

            public void setTvCaiyunFangwei(String tvCaiyunFangwei) {
                this.tvCaiyunFangwei = tvCaiyunFangwei;
            }

            public String getTvCaiyunXiantian() {
                return tvCaiyunXiantian;
            }

            public void setTvCaiyunXiantian(String tvCaiyunXiantian) {
                this.tvCaiyunXiantian = tvCaiyunXiantian;
            }

            public String getTvCaiyunZhuYi() {
                return tvCaiyunZhuYi;
            }

            public void setTvCaiyunZhuYi(String tvCaiyunZhuYi) {
                this.tvCaiyunZhuYi = tvCaiyunZhuYi;
            }

            public String getTvCaiyunliuNian() {
                return tvCaiyunliuNian;
            }

            public void setTvCaiyunliuNian(String tvCaiyunliuNian) {
                this.tvCaiyunliuNian = tvCaiyunliuNian;
            }

            /**
             * Returns the stored list, not a copy. Adding to or clearing what it returns changes
             * this bean, and a list handed to the setter stays shared with whoever passed it in.
             */
            public List<Integer> getCaiYunDayStar() {
                return CaiYunDayStar;
            }

            public void setCaiYunDayStar(List<Integer> CaiYunDayStar) {
                this.CaiYunDayStar = CaiYunDayStar;
            }
        }

        /**
         * Four strings set and read independently. A value for the Simple variant says nothing
         * about whether the Exhaustive one is set, so each needs its own null check.
         */
        public static class XingGeFenXiBean implements Serializable{

            private static final long serialVersionUID = 8202865380787352320L;
            private String userXingeFenxiSimpleTv;
            private String userXinggeFenxiExhaustiveTv;
            private String userAdavantageTv;
            private String userDisadavantageTv;

            /**
             * These fields have no m prefix, so the accessors simply upper-case the first letter
             * of the field name.
             */
            public String getUserXingeFenxiSimpleTv() {
                return userXingeFenxiSimpleTv;
            }

            public void setUserXingeFenxiSimpleTv(String userXingeFenxiSimpleTv) {
                this.userXingeFenxiSimpleTv = userXingeFenxiSimpleTv;
            }

            public String getUserXinggeFenxiExhaustiveTv() {
                return userXinggeFenxiExhaustiveTv;
            }

            public void setUserXinggeFenxiExhaustiveTv(String userXinggeFenxiExhaustiveTv) {
                this.userXinggeFenxiExhaustiveTv = userXinggeFenxiExhaustiveTv;
            }

            public String getUserAdavantageTv() {
                return userAdavantageTv;
            }

            public void setUserAdavantageTv(String userAdavantageTv) {
                this.userAdavantageTv = userAdavantageTv;
            }

            public String getUserDisadavantageTv() {
                return userDisadavantageTv;
            }

            public void setUserDisadavantageTv(String userDisadavantageTv) {
                this.userDisadavantageTv = userDisadavantageTv;
            }
        }

        /**
         * Seventeen String fields. Nine form three triples keyed by the suffixes 0, 1 and 2, three
         * more are goods fields, and the rest are single values. Nothing makes a triple complete,
         * so each member is its own nullable value.
         */
        public static class ShiYeFenXiBean implements Serializable{

            private static final long serialVersionUID = 8296200645584565120L;
            private String mWuxingHangyeMessageTv;
            private String mShiyeFangxiangTv;
            private String mShiyeFazhanMessageTv;
            private String mShiyeYunshiTv;
            private String mWuxingHangyeTv;
            /**
             * mSanhePhotoIv0, mSanheTv0 and mSanhePhotoIv0_linked share suffix 0, and likewise for
             * 1 and 2. Code that shows them as rows must read three getters per row, for example
             * getMSanheTv1 with getMSanhePhotoIv1 and getMSanhePhotoIv1_linked, and check each for
             * null independently.
             */
            private String mSanhePhotoIv0;
            private String mSanhePhotoIv1;
            private String mSanhePhotoIv2;
            private String mSanheTv0;
            private String mSanheTv1;
            private String mSanheTv2;
            /**
             * Stored exactly as passed in. goodsLinkUrl is a plain String that is not parsed or
             * checked as a URL here, so how it is opened is entirely up to the caller.
             */
            private String goodsTitle;
            private String goodsContent;
            private String goodsLinkUrl;
            /**
             * These three names carry an underscore, which the accessors keep
             * (getMSanhePhotoIv0_linked), so renaming one means changing the field, getter and
             * setter together.
             */
            private String mSanhePhotoIv0_linked;
            private String mSanhePhotoIv1_linked;
            private String mSanhePhotoIv2_linked;

            public String getMWuxingHangyeMessageTv() {
                return mWuxingHangyeMessageTv;
            }

            public void setMWuxingHangyeMessageTv(String mWuxingHangyeMessageTv) {
                this.mWuxingHangyeMessageTv = mWuxingHangyeMessageTv;
            }

            public String getMShiyeFangxiangTv() {
                return mShiyeFangxiangTv;
            }

            public void setMShiyeFangxiangTv(String mShiyeFangxiangTv) {
                this.mShiyeFangxiangTv = mShiyeFangxiangTv;
            }

            public String getMShiyeFazhanMessageTv() {
                return mShiyeFazhanMessageTv;
            }

            public void setMShiyeFazhanMessageTv(String mShiyeFazhanMessageTv) {
                this.mShiyeFazhanMessageTv = mShiyeFazhanMessageTv;
            }

            public String getMShiyeYunshiTv() {
                return mShiyeYunshiTv;
            }

            public void setMShiyeYunshiTv(String mShiyeYunshiTv) {
                this.mShiyeYunshiTv = mShiyeYunshiTv;
            }

            public String getMWuxingHangyeTv() {
                return mWuxingHangyeTv;
            }

            public void setMWuxingHangyeTv(String mWuxingHangyeTv) {
                this.mWuxingHangyeTv = mWuxingHangyeTv;
            }

            /**
             * Photo and text accessors come in index order 0, 1, 2 with no shared array behind
             * them, so a loop over the three rows has to call each numbered accessor explicitly.
             */
            public String getMSanhePhotoIv0() {
                return mSanhePhotoIv0;
            }

            public void setMSanhePhotoIv0(String mSanhePhotoIv0) {
                this.mSanhePhotoIv0 = mSanhePhotoIv0;
            }

            public String getMSanhePhotoIv1() {
                return mSanhePhotoIv1;
            }

            public void setMSanhePhotoIv1(String mSanhePhotoIv1) {
                this.mSanhePhotoIv1 = mSanhePhotoIv1;
            }

            public String getMSanhePhotoIv2() {
                return mSanhePhotoIv2;
            }

            public void setMSanhePhotoIv2(String mSanhePhotoIv2) {
                this.mSanhePhotoIv2 = mSanhePhotoIv2;
            }

            public String getMSanheTv0() {
                return mSanheTv0;
            }

            public void setMSanheTv0(String mSanheTv0) {
                this.mSanheTv0 = mSanheTv0;
            }

            public String getMSanheTv1() {
                return mSanheTv1;
            }

            public void setMSanheTv1(String mSanheTv1) {
                this.mSanheTv1 = mSanheTv1;
            }

            public String getMSanheTv2() {
                return mSanheTv2;
            }

            public void setMSanheTv2(String mSanheTv2) {
                this.mSanheTv2 = mSanheTv2;
            }

            /**
             * The goods accessors sit between the text triple and the _linked triple, matching
             * field order; that order has no effect at runtime.
             */
            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getGoodsContent() {
                return goodsContent;
            }

            public void setGoodsContent(String goodsContent) {
                this.goodsContent = goodsContent;
            }

            public String getGoodsLinkUrl() {
                return goodsLinkUrl;
            }

            public void setGoodsLinkUrl(String goodsLinkUrl) {
                this.goodsLinkUrl = goodsLinkUrl;
            }

            public String getMSanhePhotoIv0_linked() {
                return mSanhePhotoIv0_linked;
            }

            public void setMSanhePhotoIv0_linked(String mSanhePhotoIv0_linked) {
                this.mSanhePhotoIv0_linked = mSanhePhotoIv0_linked;
            }

            public String getMSanhePhotoIv1_linked() {
                return mSanhePhotoIv1_linked;
            }

            public void setMSanhePhotoIv1_linked(String mSanhePhotoIv1_linked) {
                this.mSanhePhotoIv1_linked = mSanhePhotoIv1_linked;
            }

            public String getMSanhePhotoIv2_linked() {
                return mSanhePhotoIv2_linked;
            }

            public void setMSanhePhotoIv2_linked(String mSanhePhotoIv2_linked) {
                this.mSanhePhotoIv2_linked = mSanhePhotoIv2_linked;
            }
        }

        /**
         * Fifty fields, all String except the eight mDayunYearTvN ints. The layout is: six single
         * values, five groups of four numbered 1 to 4, mRikongTv, eight int/String pairs numbered
         * 1 to 8, mWangxiangxiuqiusiTv, one more group of four, then mQidayunTv and mTaiyuanTv.
         * Numbered members are separate fields rather than arrays.
         */
        public static class XianTianMingPanBean implements Serializable{

            private static final long serialVersionUID = -7296587393387255032L;
            /**
             * A String, not an enum or boolean, so any text is accepted and interpreting or
             * comparing it is left to the caller.
             */
            private String mSex;
            private String mName;
            /**
             * Both birthday fields are Strings in whatever form the setter received. Nothing
             * parses them or keeps them consistent with each other, so one can be set while the
             * other is null.
             */
            private String mGongliBirthday;
            private String mNongliBirthday;
            private String mZodiacTv;
            private String mXiyongshenTv;
            /**
             * First of five groups of four (QianzaoKunzao, Shishen, Zhishen, Nayin, Dishi), each
             * numbered 1 to 4. No code here links members that share a number; setting mShishenTv2
             * leaves mZhishenTv2 unchanged.
             */
            private String mQianzaoKunzaoTv1;
            private String mQianzaoKunzaoTv2;
            private String mQianzaoKunzaoTv3;
            private String mQianzaoKunzaoTv4;
            private String mShishenTv1;
            private String mShishenTv2;
            private String mShishenTv3;
            private String mShishenTv4;
            private String mZhishenTv1;
            private String mZhishenTv2;
            private String mZhishenTv3;
            private String mZhishenTv4;
            private String mNayinTv1;
            private String mNayinTv2;
            private String mNayinTv3;
            private String mNayinTv4;
            private String mDishiTv1;
            private String mDishiTv2;
            private String mDishiTv3;
            private String mDishiTv4;
            /**
             * A single value between the groups, with no numbered siblings.
             */
            private String mRikongTv;
            /**
             * First of eight pairs, with mDayunYearTvN as an int and mDayunCyclicaYearTvN as a
             * String. DaYunLiuMianBean also has fields named mDayunYearTvN, but those are Strings
             * numbered 0 to 7. Moving values between the two classes therefore takes an int/String
             * conversion and a chosen index mapping.
             */
            private int mDayunYearTv1;
            /**
             * When a pair is only half filled, the int side reads 0 and the String side reads
             * null, so the two defaults differ.
             */
            private String mDayunCyclicaYearTv1;
            private int mDayunYearTv2;
            private String mDayunCyclicaYearTv2;
            private int mDayunYearTv3;
            private String mDayunCyclicaYearTv3;
            private int mDayunYearTv4;
            private String mDayunCyclicaYearTv4;
            private int mDayunYearTv5;
            private String mDayunCyclicaYearTv5;
            private int mDayunYearTv6;
            private String mDayunCyclicaYearTv6;
            private int mDayunYearTv7;
            private String mDayunCyclicaYearTv7;
            private int mDayunYearTv8;
            private String mDayunCyclicaYearTv8;
            /**
             * A single value between the numbered pairs and the last group of four.
             */
            private String mWangxiangxiuqiusiTv;
            /**
             * Sixth group of four, numbered 1 to 4 like the earlier groups but declared separately
             * from them.
             */
            private String mZangganTv1;
            private String mZangganTv2;
            private String mZangganTv3;
            private String mZangganTv4;
            /**
             * The final two single values; like every other field here, they are stored and
             * returned exactly as given.
             */
            private String mQidayunTv;
            private String mTaiyuanTv;

            /**
             * One getter and one setter per field, in declaration order, none with side effects.
             */
            public String getMSex() {
                return mSex;
            }

            public void setMSex(String mSex) {
                this.mSex = mSex;
            }

            public String getMName() {
                return mName;
            }

            public void setMName(String mName) {
                this.mName = mName;
            }

            public String getMGongliBirthday() {
                return mGongliBirthday;
            }

            public void setMGongliBirthday(String mGongliBirthday) {
                this.mGongliBirthday = mGongliBirthday;
            }

            public String getMNongliBirthday() {
                return mNongliBirthday;
            }

            public void setMNongliBirthday(String mNongliBirthday) {
                this.mNongliBirthday = mNongliBirthday;
            }

            public String getMZodiacTv() {
                return mZodiacTv;
            }

            public void setMZodiacTv(String mZodiacTv) {
                this.mZodiacTv = mZodiacTv;
            }

            public String getMXiyongshenTv() {
                return mXiyongshenTv;
            }

            public void setMXiyongshenTv(String mXiyongshenTv) {
                this.mXiyongshenTv = mXiyongshenTv;
            }

            /**
             * Group accessors repeat per number, so handling all four members takes four calls,
             * getMQianzaoKunzaoTv1 through getMQianzaoKunzaoTv4, with a null check on each.
             */
            public String getMQianzaoKunzaoTv1() {
                return mQianzaoKunzaoTv1;
            }

            public void setMQianzaoKunzaoTv1(String mQianzaoKunzaoTv1) {
                this.mQianzaoKunzaoTv1 = mQianzaoKunzaoTv1;
            }

            public String getMQianzaoKunzaoTv2() {
                return mQianzaoKunzaoTv2;
            }

            public void setMQianzaoKunzaoTv2(String mQianzaoKunzaoTv2) {
                this.mQianzaoKunzaoTv2 = mQianzaoKunzaoTv2;
            }

            public String getMQianzaoKunzaoTv3() {
                return mQianzaoKunzaoTv3;
            }

            public void setMQianzaoKunzaoTv3(String mQianzaoKunzaoTv3) {
                this.mQianzaoKunzaoTv3 = mQianzaoKunzaoTv3;
            }

            public String getMQianzaoKunzaoTv4() {
                return mQianzaoKunzaoTv4;
            }

            public void setMQianzaoKunzaoTv4(String mQianzaoKunzaoTv4) {
                this.mQianzaoKunzaoTv4 = mQianzaoKunzaoTv4;
            }

            public String getMShishenTv1() {
                return mShishenTv1;
            }

            public void setMShishenTv1(String mShishenTv1) {
                this.mShishenTv1 = mShishenTv1;
            }

            public String getMShishenTv2() {
                return mShishenTv2;
            }

            public void setMShishenTv2(String mShishenTv2) {
                this.mShishenTv2 = mShishenTv2;
            }

            public String getMShishenTv3() {
                return mShishenTv3;
            }

            public void setMShishenTv3(String mShishenTv3) {
                this.mShishenTv3 = mShishenTv3;
            }

            public String getMShishenTv4() {
                return mShishenTv4;
            }

            public void setMShishenTv4(String mShishenTv4) {
                this.mShishenTv4 = mShishenTv4;
            }

            public String getMZhishenTv1() {
                return mZhishenTv1;
            }

            public void setMZhishenTv1(String mZhishenTv1) {
                this.mZhishenTv1 = mZhishenTv1;
            }

            public String getMZhishenTv2() {
                return mZhishenTv2;
            }

            public void setMZhishenTv2(String mZhishenTv2) {
                this.mZhishenTv2 = mZhishenTv2;
            }

            public String getMZhishenTv3() {
                return mZhishenTv3;
            }

            public void setMZhishenTv3(String mZhishenTv3) {
                this.mZhishenTv3 = mZhishenTv3;
            }

            public String getMZhishenTv4() {
                return mZhishenTv4;
            }

            public void setMZhishenTv4(String mZhishenTv4) {
                this.mZhishenTv4 = mZhishenTv4;
            }

            public String getMNayinTv1() {
                return mNayinTv1;
            }

            public void setMNayinTv1(String mNayinTv1) {
                this.mNayinTv1 = mNayinTv1;
            }

            public String getMNayinTv2() {
                return mNayinTv2;
            }

            public void setMNayinTv2(String mNayinTv2) {
                this.mNayinTv2 = mNayinTv2;
            }

            public String getMNayinTv3() {
                return mNayinTv3;
            }

            public void setMNayinTv3(String mNayinTv3) {
                this.mNayinTv3 = mNayinTv3;
            }

            public String getMNayinTv4() {
                return mNayinTv4;
            }

            public void setMNayinTv4(String mNayinTv4) {
                this.mNayinTv4 = mNayinTv4;
            }

            public String getMDishiTv1() {
                return mDishiTv1;
            }

            public void setMDishiTv1(String mDishiTv1) {
                this.mDishiTv1 = mDishiTv1;
            }

            public String getMDishiTv2() {
                return mDishiTv2;
            }

            public void setMDishiTv2(String mDishiTv2) {
                this.mDishiTv2 = mDishiTv2;
            }

            public String getMDishiTv3() {
                return mDishiTv3;
            }

            public void setMDishiTv3(String mDishiTv3) {
                this.mDishiTv3 = mDishiTv3;
            }

            public String getMDishiTv4() {
                return mDishiTv4;
            }

            public void setMDishiTv4(String mDishiTv4) {
                this.mDishiTv4 = mDishiTv4;
            }

            public String getMRikongTv() {
                return mRikongTv;
            }

            public void setMRikongTv(String mRikongTv) {
                this.mRikongTv = mRikongTv;
            }

            /**
             * The int accessors take and return primitives, so null cannot be stored. A caller
             * with no value still has to pass some int, and readers then see it as a real number.
             */
            public int getMDayunYearTv1() {
                return mDayunYearTv1;
            }

            public void setMDayunYearTv1(int mDayunYearTv1) {
                this.mDayunYearTv1 = mDayunYearTv1;
            }

            public String getMDayunCyclicaYearTv1() {
                return mDayunCyclicaYearTv1;
            }

            public void setMDayunCyclicaYearTv1(String mDayunCyclicaYearTv1) {
                this.mDayunCyclicaYearTv1 = mDayunCyclicaYearTv1;
            }

            public int getMDayunYearTv2() {
                return mDayunYearTv2;
            }

            public void setMDayunYearTv2(int mDayunYearTv2) {
                this.mDayunYearTv2 = mDayunYearTv2;
            }

            public String getMDayunCyclicaYearTv2() {
                return mDayunCyclicaYearTv2;
            }

            public void setMDayunCyclicaYearTv2(String mDayunCyclicaYearTv2) {
                this.mDayunCyclicaYearTv2 = mDayunCyclicaYearTv2;
            }

            public int getMDayunYearTv3() {
                return mDayunYearTv3;
            }

            public void setMDayunYearTv3(int mDayunYearTv3) {
                this.mDayunYearTv3 = mDayunYearTv3;
            }

            public String getMDayunCyclicaYearTv3() {
                return mDayunCyclicaYearTv3;
            }

            public void setMDayunCyclicaYearTv3(String mDayunCyclicaYearTv3) {
                this.mDayunCyclicaYearTv3 = mDayunCyclicaYearTv3;
            }

            public int getMDayunYearTv4() {
                return mDayunYearTv4;
            }

            public void setMDayunYearTv4(int mDayunYearTv4) {
                this.mDayunYearTv4 = mDayunYearTv4;
            }

            public String getMDayunCyclicaYearTv4() {
                return mDayunCyclicaYearTv4;
            }

            public void setMDayunCyclicaYearTv4(String mDayunCyclicaYearTv4) {
                this.mDayunCyclicaYearTv4 = mDayunCyclicaYearTv4;
            }

            public int getMDayunYearTv5() {
                return mDayunYearTv5;
            }

            public void setMDayunYearTv5(int mDayunYearTv5) {
                this.mDayunYearTv5 = mDayunYearTv5;
            }

            public String getMDayunCyclicaYearTv5() {
                return mDayunCyclicaYearTv5;
            }

            public void setMDayunCyclicaYearTv5(String mDayunCyclicaYearTv5) {
                this.mDayunCyclicaYearTv5 = mDayunCyclicaYearTv5;
            }

            public int getMDayunYearTv6() {
                return mDayunYearTv6;
            }

            public void setMDayunYearTv6(int mDayunYearTv6) {
                this.mDayunYearTv6 = mDayunYearTv6;
            }

            public String getMDayunCyclicaYearTv6() {
                return mDayunCyclicaYearTv6;
            }

            public void setMDayunCyclicaYearTv6(String mDayunCyclicaYearTv6) {
                this.mDayunCyclicaYearTv6 = mDayunCyclicaYearTv6;
            }

            public int getMDayunYearTv7() {
                return mDayunYearTv7;
            }

            public void setMDayunYearTv7(int mDayunYearTv7) {
                this.mDayunYearTv7 = mDayunYearTv7;
            }

            public String getMDayunCyclicaYearTv7() {
                return mDayunCyclicaYearTv7;
            }

            public void setMDayunCyclicaYearTv7(String mDayunCyclicaYearTv7) {
                this.mDayunCyclicaYearTv7 = mDayunCyclicaYearTv7;
            }

            public int getMDayunYearTv8() {
                return mDayunYearTv8;
            }

            public void setMDayunYearTv8(int mDayunYearTv8) {
                this.mDayunYearTv8 = mDayunYearTv8;
            }

            public String getMDayunCyclicaYearTv8() {
                return mDayunCyclicaYearTv8;
            }

            public void setMDayunCyclicaYearTv8(String mDayunCyclicaYearTv8) {
                this.mDayunCyclicaYearTv8 = mDayunCyclicaYearTv8;
            }

            public String getMWangxiangxiuqiusiTv() {
                return mWangxiangxiuqiusiTv;
            }

            public void setMWangxiangxiuqiusiTv(String mWangxiangxiuqiusiTv) {
                this.mWangxiangxiuqiusiTv = mWangxiangxiuqiusiTv;
            }

            public String getMZangganTv1() {
                return mZangganTv1;
            }

            public void setMZangganTv1(String mZangganTv1) {
                this.mZangganTv1 = mZangganTv1;
            }

            public String getMZangganTv2() {
                return mZangganTv2;
            }

            public void setMZangganTv2(String mZangganTv2) {
                this.mZangganTv2 = mZangganTv2;
            }

            public String getMZangganTv3() {
                return mZangganTv3;
            }

            public void setMZangganTv3(String mZangganTv3) {
                this.mZangganTv3 = mZangganTv3;
            }

            public String getMZangganTv4() {
                return mZangganTv4;
            }

            public void setMZangganTv4(String mZangganTv4) {
                this.mZangganTv4 = mZangganTv4;
            }

            public String getMQidayunTv() {
                return mQidayunTv;
            }

            public void setMQidayunTv(String mQidayunTv) {
                this.mQidayunTv = mQidayunTv;
            }

            public String getMTaiyuanTv() {
                return mTaiyuanTv;
            }

            public void setMTaiyuanTv(String mTaiyuanTv) {
                this.mTaiyuanTv = mTaiyuanTv;
            }
        }

        /**
         * Holds two lists whose element classes have identical fields (year, month, title,
         * content) but are distinct types. An element from one list cannot be added to the other
         * without copying its four fields into a new object of the other class.
         */
        public static class JinNianYunChengBean implements Serializable {

            private static final long serialVersionUID = -3932369782657898011L;
            /**
             * Both lists start null rather than empty, so a reader must check for null before
             * iterating. Nothing here orders elements by year or month.
             */
            private List<YunChengLiuNianBean> YunChengLiuNian;
            private List<YunChengLiuYueBean> YunChengLiuYue;

            /**
             * Returns the stored list itself, so sorting it in place reorders it for every other
             * holder of this bean.
             */
            public List<YunChengLiuNianBean> getYunChengLiuNian() {
                return YunChengLiuNian;
            }

            public void setYunChengLiuNian(List<YunChengLiuNianBean> YunChengLiuNian) {
                this.YunChengLiuNian = YunChengLiuNian;
            }

            public List<YunChengLiuYueBean> getYunChengLiuYue() {
                return YunChengLiuYue;
            }

            public void setYunChengLiuYue(List<YunChengLiuYueBean> YunChengLiuYue) {
                this.YunChengLiuYue = YunChengLiuYue;
            }

            /**
             * year and month are primitive ints with no bounds applied, so an element whose month
             * was never set reads 0.
             */
            public static class YunChengLiuNianBean implements Serializable{

                private static final long serialVersionUID = -2579435560370614004L;
                private int year;
                private int month;
                private String title;
                private String content;

                public int getYear() {
                    return year;
                }

                public void setYear(int year) {
                    this.year = year;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }

            /**
             * Field for field the same as YunChengLiuNianBean, but a separate class with its own
             * serialVersionUID, so a serialized instance of one never reads back as the other.
             */
            public static class YunChengLiuYueBean implements Serializable{

                private static final long serialVersionUID = -1599725381228559342L;
                private int year;
                private int month;
                private String title;
                private String content;

                public int getYear() {
                    return year;
                }

                public void setYear(int year) {
                    this.year = year;
                }

                public int getMonth() {
                    return month;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }
            }
        }

        /**
         * Twenty strings and one list. The String shichenjixiongTv and the list shiChenJiXiong
         * differ only in letter case and a suffix, yet they are separate fields with separate
         * accessors, and setting one never fills the other.
         */
        public static class JinRiYunChengBean implements Serializable{

            private static final long serialVersionUID = 2044691655915707710L;

            /**
             * These fields have no m prefix, so riqiTv is read through getRiqiTv. tvKaiYunFangFa
             * starts with tv and becomes getTvKaiYunFangFa.
             */
            private String riqiTv;
            private String nongliTv;
            private String ganzhiTv;
            private String kaiyunshiwuTv;
            private String jiTv;
            /**
             * Named with Iv like the photo fields elsewhere, but typed as a plain String and
             * stored as given.
             */
            private String peiShiTuPianIv;
            private String tvKaiYunFangFa;
            private String shichenjixiongTv;
            private String zhengchongTv;
            private String caiweiTv;
            private String xingyunshuTv;
            private String yunshiduanpingTv;
            private String yunshidefenTv;
            private String peiShiJianYiTv;
            private String peiShiMingZiTv;
            private String peiShiJieshaoTv;
            private String peiShiTipsTv;
            private String jixiangseTv;
            private String yiTv;
            private String taohuaweiTv;
            /**
             * Elements are held by reference, so changing an element through the list returned by
             * getShiChenJiXiong also changes this bean's data.
             */
            private List<ShiChenJiXiongBean> shiChenJiXiong;

            /**
             * Plain accessors in declaration order; none trims, parses or supplies a default.
             */
            public String getRiqiTv() {
                return riqiTv;
            }

            public void setRiqiTv(String riqiTv) {
                this.riqiTv = riqiTv;
            }

            public String getNongliTv() {
                return nongliTv;
            }

            public void setNongliTv(String nongliTv) {
                this.nongliTv = nongliTv;
            }

            public String getGanzhiTv() {
                return ganzhiTv;
            }

            public void setGanzhiTv(String ganzhiTv) {
                this.ganzhiTv = ganzhiTv;
            }

            public String getKaiyunshiwuTv() {
                return kaiyunshiwuTv;
            }

            public void setKaiyunshiwuTv(String kaiyunshiwuTv) {
                this.kaiyunshiwuTv = kaiyunshiwuTv;
            }

            public String getJiTv() {
                return jiTv;
            }

            public void setJiTv(String jiTv) {
                this.jiTv = jiTv;
            }

            public String getPeiShiTuPianIv() {
                return peiShiTuPianIv;
            }

            public void setPeiShiTuPianIv(String peiShiTuPianIv) {
                this.peiShiTuPianIv = peiShiTuPianIv;
            }

            public String getTvKaiYunFangFa() {
                return tvKaiYunFangFa;
            }

            public void setTvKaiYunFangFa(String tvKaiYunFangFa) {
                this.tvKaiYunFangFa = tvKaiYunFangFa;
            }

            public String getShichenjixiongTv() {
                return shichenjixiongTv;
            }

            public void setShichenjixiongTv(String shichenjixiongTv) {
                this.shichenjixiongTv = shichenjixiongTv;
            }

            public String getZhengchongTv() {
                return zhengchongTv;
            }

            public void setZhengchongTv(String zhengchongTv) {
                this.zhengchongTv = zhengchongTv;
            }

            public String getCaiweiTv() {
                return caiweiTv;
            }

            public void setCaiweiTv(String caiweiTv) {
                this.caiweiTv = caiweiTv;
            }

            public String getXingyunshuTv() {
                return xingyunshuTv;
            }

            public void setXingyunshuTv(String xingyunshuTv) {
                this.xingyunshuTv = xingyunshuTv;
            }

            public String getYunshiduanpingTv() {
                return yunshiduanpingTv;
            }

            public void setYunshiduanpingTv(String yunshiduanpingTv) {
                this.yunshiduanpingTv = yunshiduanpingTv;
            }

            public String getYunshidefenTv() {
                return yunshidefenTv;
            }

            public void setYunshidefenTv(String yunshidefenTv) {
                this.yunshidefenTv = yunshidefenTv;
            }

            public String getPeiShiJianYiTv() {
                return peiShiJianYiTv;
            }

            public void setPeiShiJianYiTv(String peiShiJianYiTv) {
                this.peiShiJianYiTv = peiShiJianYiTv;
            }

            public String getPeiShiMingZiTv() {
                return peiShiMingZiTv;
            }

            public void setPeiShiMingZiTv(String peiShiMingZiTv) {
                this.peiShiMingZiTv = peiShiMingZiTv;
            }

            public String getPeiShiJieshaoTv() {
                return peiShiJieshaoTv;
            }

            public void setPeiShiJieshaoTv(String peiShiJieshaoTv) {
                this.peiShiJieshaoTv = peiShiJieshaoTv;
            }

            public String getPeiShiTipsTv() {
                return peiShiTipsTv;
            }

            public void setPeiShiTipsTv(String peiShiTipsTv) {
                this.peiShiTipsTv = peiShiTipsTv;
            }

            public String getJixiangseTv() {
                return jixiangseTv;
            }

            public void setJixiangseTv(String jixiangseTv) {
                this.jixiangseTv = jixiangseTv;
            }

            public String getYiTv() {
                return yiTv;
            }

            public void setYiTv(String yiTv) {
                this.yiTv = yiTv;
            }

            public String getTaohuaweiTv() {
                return taohuaweiTv;
            }

            public void setTaohuaweiTv(String taohuaweiTv) {
                this.taohuaweiTv = taohuaweiTv;
            }

            /**
             * Returns the list itself, which may be null, so iterating it directly throws
             * NullPointerException when the list was never set.
             */
            public List<ShiChenJiXiongBean> getShiChenJiXiong() {
                return shiChenJiXiong;
            }

            public void setShiChenJiXiong(List<ShiChenJiXiongBean> shiChenJiXiong) {
                this.shiChenJiXiong = shiChenJiXiong;
            }

            /**
             * Three values per element. jiXiong is a primitive int, so every element has some
             * number there (0 if never set), while shiChen and ganZhi can be null.
             */
            public static class ShiChenJiXiongBean implements Serializable{

                private static final long serialVersionUID = 6132260213083688146L;
                private String shiChen;
                private int jiXiong;
                private String ganZhi;

                public String getShiChen() {
                    return shiChen;
                }

                public void setShiChen(String shiChen) {
                    this.shiChen = shiChen;
                }

                public int getJiXiong() {
                    return jiXiong;
                }

                public void setJiXiong(int jiXiong) {
                    this.jiXiong = jiXiong;
                }

                public String getGanZhi() {
                    return ganZhi;
                }

                public void setGanZhi(String ganZhi) {
                    this.ganZhi = ganZhi;
                }
            }
        }

        /**
         * Three eight-member series numbered 0 to 7 (mDayunAgeTvN, mDayunYearTvN and XiaoyunInfoN)
         * plus a list of MDayunDetailBean. The series are separate fields, not arrays, and nothing
         * ties the list's length to eight or to the series.
         */
        public static class DaYunLiuMianBean implements Serializable{

            private static final long serialVersionUID = -644340840049810696L;
            /**
             * Declared from 7 down to 0. Java's default serialization orders fields by kind and
             * name rather than by declaration, so reordering these declarations does not change
             * the serialized form.
             */
            private String mDayunAgeTv7;
            private String mDayunAgeTv6;
            private String mDayunAgeTv5;
            private String mDayunAgeTv4;
            private String mDayunAgeTv3;
            private String mDayunAgeTv2;
            private String mDayunAgeTv1;
            private String mDayunAgeTv0;
            /**
             * Typed String here, so an unset entry reads null rather than 0.
             */
            private String mDayunYearTv7;
            private String mDayunYearTv6;
            private String mDayunYearTv5;
            private String mDayunYearTv4;
            private String mDayunYearTv3;
            private String mDayunYearTv2;
            private String mDayunYearTv1;
            private String mDayunYearTv0;
            /**
             * Each slot has its own type, so setXiaoyunInfo3 accepts only a XiaoyunInfo3Bean.
             * Moving slot 2's data into slot 3 means building a XiaoyunInfo3Bean and copying all
             * five lists across.
             */
            private XiaoyunInfo0Bean XiaoyunInfo0;
            private XiaoyunInfo1Bean XiaoyunInfo1;
            private XiaoyunInfo2Bean XiaoyunInfo2;
            private XiaoyunInfo3Bean XiaoyunInfo3;
            private XiaoyunInfo4Bean XiaoyunInfo4;
            private XiaoyunInfo5Bean XiaoyunInfo5;
            private XiaoyunInfo6Bean XiaoyunInfo6;
            private XiaoyunInfo7Bean XiaoyunInfo7;
            /**
             * Starts null. List order is whatever the setter received, and nothing sorts entries
             * by startYear.
             */
            private List<MDayunDetailBean> mDayunDetail;

            /**
             * Accessors are grouped Age, Xiaoyun, Year and then the detail list, which differs
             * from field order; the order has no runtime effect.
             */
            public String getMDayunAgeTv7() {
                return mDayunAgeTv7;
            }

            public void setMDayunAgeTv7(String mDayunAgeTv7) {
                this.mDayunAgeTv7 = mDayunAgeTv7;
            }

            public String getMDayunAgeTv6() {
                return mDayunAgeTv6;
            }

            public void setMDayunAgeTv6(String mDayunAgeTv6) {
                this.mDayunAgeTv6 = mDayunAgeTv6;
            }

            public String getMDayunAgeTv5() {
                return mDayunAgeTv5;
            }

            public void setMDayunAgeTv5(String mDayunAgeTv5) {
                this.mDayunAgeTv5 = mDayunAgeTv5;
            }

            public String getMDayunAgeTv4() {
                return mDayunAgeTv4;
            }

            public void setMDayunAgeTv4(String mDayunAgeTv4) {
                this.mDayunAgeTv4 = mDayunAgeTv4;
            }

            public String getMDayunAgeTv3() {
                return mDayunAgeTv3;
            }

            public void setMDayunAgeTv3(String mDayunAgeTv3) {
                this.mDayunAgeTv3 = mDayunAgeTv3;
            }

            public String getMDayunAgeTv2() {
                return mDayunAgeTv2;
            }

            public void setMDayunAgeTv2(String mDayunAgeTv2) {
                this.mDayunAgeTv2 = mDayunAgeTv2;
            }

            public String getMDayunAgeTv1() {
                return mDayunAgeTv1;
            }

            public void setMDayunAgeTv1(String mDayunAgeTv1) {
                this.mDayunAgeTv1 = mDayunAgeTv1;
            }

            public String getMDayunAgeTv0() {
                return mDayunAgeTv0;
            }

            public void setMDayunAgeTv0(String mDayunAgeTv0) {
                this.mDayunAgeTv0 = mDayunAgeTv0;
            }

            /**
             * getXiaoyunInfoN returns the slot object itself, so editing its lists edits this
             * bean.
             */
            public XiaoyunInfo0Bean getXiaoyunInfo0() {
                return XiaoyunInfo0;
            }

            public void setXiaoyunInfo0(XiaoyunInfo0Bean XiaoyunInfo0) {
                this.XiaoyunInfo0 = XiaoyunInfo0;
            }

            public XiaoyunInfo1Bean getXiaoyunInfo1() {
                return XiaoyunInfo1;
            }

            public void setXiaoyunInfo1(XiaoyunInfo1Bean XiaoyunInfo1) {
                this.XiaoyunInfo1 = XiaoyunInfo1;
            }

            public XiaoyunInfo2Bean getXiaoyunInfo2() {
                return XiaoyunInfo2;
            }

            public void setXiaoyunInfo2(XiaoyunInfo2Bean XiaoyunInfo2) {
                this.XiaoyunInfo2 = XiaoyunInfo2;
            }

            public XiaoyunInfo3Bean getXiaoyunInfo3() {
                return XiaoyunInfo3;
            }

            public void setXiaoyunInfo3(XiaoyunInfo3Bean XiaoyunInfo3) {
                this.XiaoyunInfo3 = XiaoyunInfo3;
            }

            public XiaoyunInfo4Bean getXiaoyunInfo4() {
                return XiaoyunInfo4;
            }

            public void setXiaoyunInfo4(XiaoyunInfo4Bean XiaoyunInfo4) {
                this.XiaoyunInfo4 = XiaoyunInfo4;
            }

            public XiaoyunInfo5Bean getXiaoyunInfo5() {
                return XiaoyunInfo5;
            }

            public void setXiaoyunInfo5(XiaoyunInfo5Bean XiaoyunInfo5) {
                this.XiaoyunInfo5 = XiaoyunInfo5;
            }

            public XiaoyunInfo6Bean getXiaoyunInfo6() {
                return XiaoyunInfo6;
            }

            public void setXiaoyunInfo6(XiaoyunInfo6Bean XiaoyunInfo6) {
                this.XiaoyunInfo6 = XiaoyunInfo6;
            }

            public XiaoyunInfo7Bean getXiaoyunInfo7() {
                return XiaoyunInfo7;
            }

            public void setXiaoyunInfo7(XiaoyunInfo7Bean XiaoyunInfo7) {
                this.XiaoyunInfo7 = XiaoyunInfo7;
            }

            public String getMDayunYearTv7() {
                return mDayunYearTv7;
            }

            public void setMDayunYearTv7(String mDayunYearTv7) {
                this.mDayunYearTv7 = mDayunYearTv7;
            }

            public String getMDayunYearTv6() {
                return mDayunYearTv6;
            }

            public void setMDayunYearTv6(String mDayunYearTv6) {
                this.mDayunYearTv6 = mDayunYearTv6;
            }

            public String getMDayunYearTv5() {
                return mDayunYearTv5;
            }

            public void setMDayunYearTv5(String mDayunYearTv5) {
                this.mDayunYearTv5 = mDayunYearTv5;
            }

            public String getMDayunYearTv4() {
                return mDayunYearTv4;
            }

            public void setMDayunYearTv4(String mDayunYearTv4) {
                this.mDayunYearTv4 = mDayunYearTv4;
            }

            public String getMDayunYearTv3() {
                return mDayunYearTv3;
            }

            public void setMDayunYearTv3(String mDayunYearTv3) {
                this.mDayunYearTv3 = mDayunYearTv3;
            }

            public String getMDayunYearTv2() {
                return mDayunYearTv2;
            }

            public void setMDayunYearTv2(String mDayunYearTv2) {
                this.mDayunYearTv2 = mDayunYearTv2;
            }

            public String getMDayunYearTv1() {
                return mDayunYearTv1;
            }

            public void setMDayunYearTv1(String mDayunYearTv1) {
                this.mDayunYearTv1 = mDayunYearTv1;
            }

            public String getMDayunYearTv0() {
                return mDayunYearTv0;
            }

            public void setMDayunYearTv0(String mDayunYearTv0) {
                this.mDayunYearTv0 = mDayunYearTv0;
            }

            public List<MDayunDetailBean> getMDayunDetail() {
                return mDayunDetail;
            }

            public void setMDayunDetail(List<MDayunDetailBean> mDayunDetail) {
                this.mDayunDetail = mDayunDetail;
            }

            /**
             * Five lists, three of String and two of Integer. If they are read by a shared index,
             * note that nothing keeps them the same length. For example, with mXiaoyunAgeTv
             * holding 10 items and dayunPowers holding 9, get(9) works on the first list and
             * throws IndexOutOfBoundsException on the second.
             */
            public static class XiaoyunInfo0Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                /**
                 * Declared after the instance fields, which has no effect. Its value differs from
                 * the other seven XiaoyunInfo classes, so their serialized forms are never
                 * interchangeable.
                 */
                private static final long serialVersionUID = 4225665922383051277L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                /**
                 * Integer elements: unboxing a null element to int throws NullPointerException, so
                 * check elements before doing arithmetic on them.
                 */
                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Same five fields as XiaoyunInfo0Bean, in a separate class. A change to one of the
             * eight XiaoyunInfo classes has to be repeated by hand in the others to keep them
             * alike.
             */
            public static class XiaoyunInfo1Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = -8091999739792797700L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 2; all five lists start null, not empty, until their setters run.
             */
            public static class XiaoyunInfo2Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = 1696757104295219850L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 3; serializing it writes each of the five lists together with their
             * elements.
             */
            public static class XiaoyunInfo3Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = 3565565594195572811L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 4. A list passed to a setter stays the caller's object, so later edits
             * by the caller show through the matching getter.
             */
            public static class XiaoyunInfo4Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = 579761790634987051L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 5. Null lists and empty lists are distinct states here, and a reader
             * has to handle both.
             */
            public static class XiaoyunInfo5Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = -3095411943463411620L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 6. No method relates its lists to mDayunAgeTv6 or mDayunYearTv6 on the
             * parent, so those are read separately.
             */
            public static class XiaoyunInfo6Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = 9018438578120047136L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * Type of slot 7, the last; there is no slot 8, which matches the 0 to 7 numbering of
             * mDayunAgeTvN and mDayunYearTvN.
             */
            public static class XiaoyunInfo7Bean implements Serializable{
                private List<String> mXiaoyunAgeTv;
                private List<String> mXiaoyunYearTv;
                private List<String> mXiaoyunSuiTv;
                private List<Integer> dayunPowers;
                private List<Integer> mLiunianFenxi;

                private static final long serialVersionUID = -6369961868007475097L;

                public List<String> getMXiaoyunAgeTv() {
                    return mXiaoyunAgeTv;
                }

                public void setMXiaoyunAgeTv(List<String> mXiaoyunAgeTv) {
                    this.mXiaoyunAgeTv = mXiaoyunAgeTv;
                }

                public List<String> getMXiaoyunYearTv() {
                    return mXiaoyunYearTv;
                }

                public void setMXiaoyunYearTv(List<String> mXiaoyunYearTv) {
                    this.mXiaoyunYearTv = mXiaoyunYearTv;
                }

                public List<String> getMXiaoyunSuiTv() {
                    return mXiaoyunSuiTv;
                }

                public void setMXiaoyunSuiTv(List<String> mXiaoyunSuiTv) {
                    this.mXiaoyunSuiTv = mXiaoyunSuiTv;
                }

                public List<Integer> getDayunPowers() {
                    return dayunPowers;
                }

                public void setDayunPowers(List<Integer> dayunPowers) {
                    this.dayunPowers = dayunPowers;
                }

                public List<Integer> getMLiunianFenxi() {
                    return mLiunianFenxi;
                }

                public void setMLiunianFenxi(List<Integer> mLiunianFenxi) {
                    this.mLiunianFenxi = mLiunianFenxi;
                }
            }

            /**
             * One entry of the detail list. startYear and endYear are ints with no ordering check,
             * so an entry can report an end before its start, and an entry that was never filled
             * reports 0 for both.
             */
            public static class MDayunDetailBean implements Serializable{

                private static final long serialVersionUID = -8665963728034916896L;
                private String title;
                private int startYear;
                private int endYear;
                private String tgdz;
                private String content;
                private String evaluation;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getStartYear() {
                    return startYear;
                }

                public void setStartYear(int startYear) {
                    this.startYear = startYear;
                }

                public int getEndYear() {
                    return endYear;
                }

                public void setEndYear(int endYear) {
                    this.endYear = endYear;
                }

                /**
                 * The accessors put content before tgdz, unlike the field order; this has no
                 * runtime effect.
                 */
                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTgdz() {
                    return tgdz;
                }

                public void setTgdz(String tgdz) {
                    this.tgdz = tgdz;
                }

                public String getEvaluation() {
                    return evaluation;
                }

                public void setEvaluation(String evaluation) {
                    this.evaluation = evaluation;
                }
            }
        }

        /**
         * Twelve strings and two lists: mJianYi, whose entries each wrap a ContentBean, and
         * peaches. Several names repeat one level down in ContentBean, but the two levels are
         * separate fields and nothing copies values between them.
         */
        public static class HunLianJianYiBean implements Serializable{

            private static final long serialVersionUID = -4613181878544799927L;
            private String mAiqingFenxiTv;
            /**
             * Entries are MJianYiBean objects held by reference; each carries its own index, name
             * and ContentBean.
             */
            private List<MJianYiBean> mJianYi;
            private String mMingdaiTaohuaTv;
            /**
             * One of six fields ending in dengTv (Shangshang, Shang, Zhong, Zhongxia, Xia,
             * Xiaxia). ContentBean has the same six stems without the Tv suffix, stored
             * independently.
             */
            private String mShangdengTv;
            private String mShangshangdengTv;
            private String mShiheShengxiaoTv;
            /**
             * Written TaohuaYun here but TaoHuaYun in ContentBean, so the accessors differ in case
             * (getMTaohuaYunTv versus getMTaoHuaYunTv). Code moving values between the levels must
             * use each name exactly as written.
             */
            private String mTaohuaYunTv;
            private String mWuxingPipeiMessageTv;
            private String mWuxingPipeiTv;
            private String mXiadengTv;
            private String mXiaxiadengTv;
            private String mZhongdengTv;
            private String mZhongxiadengTv;
            /**
             * Entries are PeachesBean. ContentBean's MTaoHuaYunDataBean has the same three fields
             * but is a different class, so entries cannot move between the two lists without
             * copying.
             */
            private List<PeachesBean> peaches;

            public String getMAiqingFenxiTv() {
                return mAiqingFenxiTv;
            }

            public void setMAiqingFenxiTv(String mAiqingFenxiTv) {
                this.mAiqingFenxiTv = mAiqingFenxiTv;
            }

            public List<MJianYiBean> getMJianYi() {
                return mJianYi;
            }

            public void setMJianYi(List<MJianYiBean> mJianYi) {
                this.mJianYi = mJianYi;
            }

            public String getMMingdaiTaohuaTv() {
                return mMingdaiTaohuaTv;
            }

            public void setMMingdaiTaohuaTv(String mMingdaiTaohuaTv) {
                this.mMingdaiTaohuaTv = mMingdaiTaohuaTv;
            }

            public String getMShangdengTv() {
                return mShangdengTv;
            }

            public void setMShangdengTv(String mShangdengTv) {
                this.mShangdengTv = mShangdengTv;
            }

            public String getMShangshangdengTv() {
                return mShangshangdengTv;
            }

            public void setMShangshangdengTv(String mShangshangdengTv) {
                this.mShangshangdengTv = mShangshangdengTv;
            }

            public String getMShiheShengxiaoTv() {
                return mShiheShengxiaoTv;
            }

            public void setMShiheShengxiaoTv(String mShiheShengxiaoTv) {
                this.mShiheShengxiaoTv = mShiheShengxiaoTv;
            }

            public String getMTaohuaYunTv() {
                return mTaohuaYunTv;
            }

            public void setMTaohuaYunTv(String mTaohuaYunTv) {
                this.mTaohuaYunTv = mTaohuaYunTv;
            }

            public String getMWuxingPipeiMessageTv() {
                return mWuxingPipeiMessageTv;
            }

            public void setMWuxingPipeiMessageTv(String mWuxingPipeiMessageTv) {
                this.mWuxingPipeiMessageTv = mWuxingPipeiMessageTv;
            }

            public String getMWuxingPipeiTv() {
                return mWuxingPipeiTv;
            }

            public void setMWuxingPipeiTv(String mWuxingPipeiTv) {
                this.mWuxingPipeiTv = mWuxingPipeiTv;
            }

            public String getMXiadengTv() {
                return mXiadengTv;
            }

            public void setMXiadengTv(String mXiadengTv) {
                this.mXiadengTv = mXiadengTv;
            }

            public String getMXiaxiadengTv() {
                return mXiaxiadengTv;
            }

            public void setMXiaxiadengTv(String mXiaxiadengTv) {
                this.mXiaxiadengTv = mXiaxiadengTv;
            }

            public String getMZhongdengTv() {
                return mZhongdengTv;
            }

            public void setMZhongdengTv(String mZhongdengTv) {
                this.mZhongdengTv = mZhongdengTv;
            }

            public String getMZhongxiadengTv() {
                return mZhongxiadengTv;
            }

            public void setMZhongxiadengTv(String mZhongxiadengTv) {
                this.mZhongxiadengTv = mZhongxiadengTv;
            }

            public List<PeachesBean> getPeaches() {
                return peaches;
            }

            public void setPeaches(List<PeachesBean> peaches) {
                this.peaches = peaches;
            }

            /**
             * index is a stored int, not derived from the entry's list position. After sorting or
             * removing entries it can differ from where the entry actually sits, and if unset it
             * reads 0.
             */
            public static class MJianYiBean implements Serializable{

                private static final long serialVersionUID = -6711071561977841159L;
                /**
                 * A nested object that may be null; reading a field through getContent() without a
                 * check throws NullPointerException when no ContentBean was set.
                 */
                private ContentBean content;
                private int index;
                private String name;

                public ContentBean getContent() {
                    return content;
                }

                public void setContent(ContentBean content) {
                    this.content = content;
                }

                public int getIndex() {
                    return index;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                /**
                 * Twenty-five strings and one list, with two accessor styles. Nine fields use
                 * getm/setm accessors whose setters return this; the rest use getM/setM accessors
                 * with void setters.
                 */
                public static class ContentBean implements Serializable{

                    private static final long serialVersionUID = 417325646194754531L;
                    private String mAiqingFenxiContent;
                    private String mAiqingFenxiTitle;
                    private String mBaziheHunTv;
                    private String mHehunTv;
                    /**
                     * mHunpeiShengxiaoTitle and mHunpeishengxiaoSubTitle also differ in the case
                     * of the S in Shengxiao, and so do their accessors, so copy their names
                     * exactly when calling them.
                     */
                    private String mHunpeiShengxiaoMatch;
                    private String mHunpeiShengxiaoTitle;
                    private String mHunpeishengxiaoSubTitle;
                    /**
                     * Also present as a field of HunLianJianYiBean, with the same accessor names;
                     * setting one leaves the other unchanged.
                     */
                    private String mMingdaiTaohuaTv;
                    private String mMingzhongGanContent;
                    private String mNianFenJiaoHaoTv;
                    private String mNianFenYiBanTv;
                    private String mShangdeng;
                    private String mShangpinTv;
                    private String mShangshangdeng;
                    private String mShengaoTixingContent;
                    private String mShunliTv;
                    private List<MTaoHuaYunDataBean> mTaoHuaYunData;
                    private String mTaoHuaYunTv;
                    private String mWuxingHunpeiContent;
                    private String mWuxingHunpeiSubTitle;
                    private String mWuxingHunpeiTitle;
                    private String mXiadeng;
                    private String mXiaxiadeng;
                    private String mXingeTezhengContent;
                    private String mZhongdeng;
                    private String mZhongxiadeng;

                    public String getMAiqingFenxiContent() {
                        return mAiqingFenxiContent;
                    }

                    public void setMAiqingFenxiContent(String mAiqingFenxiContent) {
                        this.mAiqingFenxiContent = mAiqingFenxiContent;
                    }

                    public String getMAiqingFenxiTitle() {
                        return mAiqingFenxiTitle;
                    }

                    public void setMAiqingFenxiTitle(String mAiqingFenxiTitle) {
                        this.mAiqingFenxiTitle = mAiqingFenxiTitle;
                    }

                    /**
                     * The getm/setm pair: the setter assigns and then returns this, so calls can
                     * be chained. For example, new ContentBean().setmHehunTv(a).setmShunliTv(b)
                     * yields one object with both fields set, while the void setM setters in this
                     * class cannot continue a chain.
                     */
                    public String getmBaziheHunTv() {
                        return mBaziheHunTv;
                    }

                    public ContentBean setmBaziheHunTv(String mBaziheHunTv) {
                        this.mBaziheHunTv = mBaziheHunTv;
                        return this;
                    }

                    public String getmHehunTv() {
                        return mHehunTv;
                    }

                    public ContentBean setmHehunTv(String mHehunTv) {
                        this.mHehunTv = mHehunTv;
                        return this;
                    }

                    public String getMHunpeiShengxiaoMatch() {
                        return mHunpeiShengxiaoMatch;
                    }

                    public void setMHunpeiShengxiaoMatch(String mHunpeiShengxiaoMatch) {
                        this.mHunpeiShengxiaoMatch = mHunpeiShengxiaoMatch;
                    }

                    public String getMHunpeiShengxiaoTitle() {
                        return mHunpeiShengxiaoTitle;
                    }

                    public void setMHunpeiShengxiaoTitle(String mHunpeiShengxiaoTitle) {
                        this.mHunpeiShengxiaoTitle = mHunpeiShengxiaoTitle;
                    }

                    public String getMHunpeishengxiaoSubTitle() {
                        return mHunpeishengxiaoSubTitle;
                    }

                    public void setMHunpeishengxiaoSubTitle(String mHunpeishengxiaoSubTitle) {
                        this.mHunpeishengxiaoSubTitle = mHunpeishengxiaoSubTitle;
                    }

                    public String getMMingdaiTaohuaTv() {
                        return mMingdaiTaohuaTv;
                    }

                    public void setMMingdaiTaohuaTv(String mMingdaiTaohuaTv) {
                        this.mMingdaiTaohuaTv = mMingdaiTaohuaTv;
                    }

                    public String getmMingzhongGanContent() {
                        return mMingzhongGanContent;
                    }

                    public ContentBean setmMingzhongGanContent(String mMingzhongGanContent) {
                        this.mMingzhongGanContent = mMingzhongGanContent;
                        return this;
                    }

                    public String getmNianFenJiaoHaoTv() {
                        return mNianFenJiaoHaoTv;
                    }

                    public ContentBean setmNianFenJiaoHaoTv(String mNianFenJiaoHaoTv) {
                        this.mNianFenJiaoHaoTv = mNianFenJiaoHaoTv;
                        return this;
                    }

                    public String getmNianFenYiBanTv() {
                        return mNianFenYiBanTv;
                    }

                    public ContentBean setmNianFenYiBanTv(String mNianFenYiBanTv) {
                        this.mNianFenYiBanTv = mNianFenYiBanTv;
                        return this;
                    }

                    public String getMShangdeng() {
                        return mShangdeng;
                    }

                    public void setMShangdeng(String mShangdeng) {
                        this.mShangdeng = mShangdeng;
                    }

                    public String getmShangpinTv() {
                        return mShangpinTv;
                    }

                    /**
                     * Same chaining shape; a chain may mix any of the nine setm setters, since
                     * each returns the same instance it was called on.
                     */
                    public ContentBean setmShangpinTv(String mShangpinTv) {
                        this.mShangpinTv = mShangpinTv;
                        return this;
                    }

                    public String getMShangshangdeng() {
                        return mShangshangdeng;
                    }

                    public void setMShangshangdeng(String mShangshangdeng) {
                        this.mShangshangdeng = mShangshangdeng;
                    }

                    public String getmShengaoTixingContent() {
                        return mShengaoTixingContent;
                    }

                    public ContentBean setmShengaoTixingContent(String mShengaoTixingContent) {
                        this.mShengaoTixingContent = mShengaoTixingContent;
                        return this;
                    }

                    public String getmShunliTv() {
                        return mShunliTv;
                    }

                    public ContentBean setmShunliTv(String mShunliTv) {
                        this.mShunliTv = mShunliTv;
                        return this;
                    }

                    /**
                     * Returns the live list, which may be null; sorting or clearing it changes
                     * this ContentBean.
                     */
                    public List<MTaoHuaYunDataBean> getMTaoHuaYunData() {
                        return mTaoHuaYunData;
                    }

                    public void setMTaoHuaYunData(List<MTaoHuaYunDataBean> mTaoHuaYunData) {
                        this.mTaoHuaYunData = mTaoHuaYunData;
                    }

                    public String getMTaoHuaYunTv() {
                        return mTaoHuaYunTv;
                    }

                    public void setMTaoHuaYunTv(String mTaoHuaYunTv) {
                        this.mTaoHuaYunTv = mTaoHuaYunTv;
                    }

                    public String getMWuxingHunpeiContent() {
                        return mWuxingHunpeiContent;
                    }

                    public void setMWuxingHunpeiContent(String mWuxingHunpeiContent) {
                        this.mWuxingHunpeiContent = mWuxingHunpeiContent;
                    }

                    public String getMWuxingHunpeiSubTitle() {
                        return mWuxingHunpeiSubTitle;
                    }

                    public void setMWuxingHunpeiSubTitle(String mWuxingHunpeiSubTitle) {
                        this.mWuxingHunpeiSubTitle = mWuxingHunpeiSubTitle;
                    }

                    public String getMWuxingHunpeiTitle() {
                        return mWuxingHunpeiTitle;
                    }

                    public void setMWuxingHunpeiTitle(String mWuxingHunpeiTitle) {
                        this.mWuxingHunpeiTitle = mWuxingHunpeiTitle;
                    }

                    public String getMXiadeng() {
                        return mXiadeng;
                    }

                    public void setMXiadeng(String mXiadeng) {
                        this.mXiadeng = mXiadeng;
                    }

                    public String getMXiaxiadeng() {
                        return mXiaxiadeng;
                    }

                    public void setMXiaxiadeng(String mXiaxiadeng) {
                        this.mXiaxiadeng = mXiaxiadeng;
                    }

                    public String getmXingeTezhengContent() {
                        return mXingeTezhengContent;
                    }

                    public ContentBean setmXingeTezhengContent(String mXingeTezhengContent) {
                        this.mXingeTezhengContent = mXingeTezhengContent;
                        return this;
                    }

                    public String getMZhongdeng() {
                        return mZhongdeng;
                    }

                    public void setMZhongdeng(String mZhongdeng) {
                        this.mZhongdeng = mZhongdeng;
                    }

                    public String getMZhongxiadeng() {
                        return mZhongxiadeng;
                    }

                    public void setMZhongxiadeng(String mZhongxiadeng) {
                        this.mZhongxiadeng = mZhongxiadeng;
                    }

                    /**
                     * Three strings per entry, with the same field names and accessors as
                     * PeachesBean, but an unrelated class with its own serialVersionUID.
                     */
                    public static class MTaoHuaYunDataBean implements Serializable{

                        private static final long serialVersionUID = -9214361612723183272L;
                        private String peachIntroductionTv;
                        private String peachNameTv;
                        private String peachPhotoIv;

                        public String getPeachIntroductionTv() {
                            return peachIntroductionTv;
                        }

                        public void setPeachIntroductionTv(String peachIntroductionTv) {
                            this.peachIntroductionTv = peachIntroductionTv;
                        }

                        public String getPeachNameTv() {
                            return peachNameTv;
                        }

                        public void setPeachNameTv(String peachNameTv) {
                            this.peachNameTv = peachNameTv;
                        }

                        public String getPeachPhotoIv() {
                            return peachPhotoIv;
                        }

                        public void setPeachPhotoIv(String peachPhotoIv) {
                            this.peachPhotoIv = peachPhotoIv;
                        }
                    }
                }
            }

            /**
             * Three strings per entry. It shares field names with MTaoHuaYunDataBean, yet neither
             * class extends the other, so a method taking one cannot be given the other.
             */
            public static class PeachesBean implements Serializable{

                private static final long serialVersionUID = 480208809529904529L;
                private String peachIntroductionTv;
                private String peachNameTv;
                private String peachPhotoIv;

                public String getPeachIntroductionTv() {
                    return peachIntroductionTv;
                }

                public void setPeachIntroductionTv(String peachIntroductionTv) {
                    this.peachIntroductionTv = peachIntroductionTv;
                }

                public String getPeachNameTv() {
                    return peachNameTv;
                }

                public void setPeachNameTv(String peachNameTv) {
                    this.peachNameTv = peachNameTv;
                }

                public String getPeachPhotoIv() {
                    return peachPhotoIv;
                }

                public void setPeachPhotoIv(String peachPhotoIv) {
                    this.peachPhotoIv = peachPhotoIv;
                }
            }
        }

        /**
         * Five strings and one int, all set and read independently of each other.
         */
        public static class JianKangYangShengBean implements Serializable{

            private static final long serialVersionUID = -8403885869621471902L;

            private String baochiJiankangTv;
            private String yifaZhengzhuangTv;
            private String yihuanJibingTv;
            private String juzhuFangweiTv;
            private String userJiankangFenxiSimpleTv;
            /**
             * An int with no range enforced. A reader that uses it as an array or list index must
             * bounds-check it; an unset value reads 0 and so selects the first entry without any
             * error.
             */
            private int wuxingIndex;

            /**
             * Each accessor stores or returns one value; none reads another field.
             */
            public String getBaochiJiankangTv() {
                return baochiJiankangTv;
            }

            public void setBaochiJiankangTv(String baochiJiankangTv) {
                this.baochiJiankangTv = baochiJiankangTv;
            }

            public String getYifaZhengzhuangTv() {
                return yifaZhengzhuangTv;
            }

            public void setYifaZhengzhuangTv(String yifaZhengzhuangTv) {
                this.yifaZhengzhuangTv = yifaZhengzhuangTv;
            }

            public String getYihuanJibingTv() {
                return yihuanJibingTv;
            }

            public void setYihuanJibingTv(String yihuanJibingTv) {
                this.yihuanJibingTv = yihuanJibingTv;
            }

            public String getJuzhuFangweiTv() {
                return juzhuFangweiTv;
            }

            public void setJuzhuFangweiTv(String juzhuFangweiTv) {
                this.juzhuFangweiTv = juzhuFangweiTv;
            }

            public String getUserJiankangFenxiSimpleTv() {
                return userJiankangFenxiSimpleTv;
            }

            public void setUserJiankangFenxiSimpleTv(String userJiankangFenxiSimpleTv) {
                this.userJiankangFenxiSimpleTv = userJiankangFenxiSimpleTv;
            }

            public int getWuxingIndex() {
                return wuxingIndex;
            }

            public void setWuxingIndex(int wuxingIndex) {
                this.wuxingIndex = wuxingIndex;
            }
        }

        /**
         * Ten independent strings, each named with a user prefix and a Tv suffix; the accessors
         * only upper-case the first letter of the field name.
         */
        public static class ShiShenJieShuoBean implements Serializable{

            private static final long serialVersionUID = 4632072318090542208L;

            /**
             * Declared in no name order; for example, userRizhiTv sits between
             * userNianzhuLunmingTv and userShizhiTv. Neither declaration order nor accessor order
             * affects behaviour.
             */
            private String userNianganTv;
            private String userNianzhiTv;
            private String userNianzhuLunmingTv;
            private String userRizhiTv;
            private String userShizhiTv;
            private String userYuezhiTv;
            private String userShiganTv;
            private String userShizhuLunmingTv;
            private String userYueganTv;
            private String userYuezhuLunmingTv;

            /**
             * Getters return the stored String, which may be null; nothing substitutes an empty
             * string for an unset field.
             */
            public String getUserNianganTv() {
                return userNianganTv;
            }

            public void setUserNianganTv(String userNianganTv) {
                this.userNianganTv = userNianganTv;
            }

            public String getUserNianzhiTv() {
                return userNianzhiTv;
            }

            public void setUserNianzhiTv(String userNianzhiTv) {
                this.userNianzhiTv = userNianzhiTv;
            }

            public String getUserNianzhuLunmingTv() {
                return userNianzhuLunmingTv;
            }

            public void setUserNianzhuLunmingTv(String userNianzhuLunmingTv) {
                this.userNianzhuLunmingTv = userNianzhuLunmingTv;
            }

            public String getUserRizhiTv() {
                return userRizhiTv;
            }

            public void setUserRizhiTv(String userRizhiTv) {
                this.userRizhiTv = userRizhiTv;
            }

            public String getUserShizhiTv() {
                return userShizhiTv;
            }

            public void setUserShizhiTv(String userShizhiTv) {
                this.userShizhiTv = userShizhiTv;
            }

            public String getUserYuezhiTv() {
                return userYuezhiTv;
            }

            public void setUserYuezhiTv(String userYuezhiTv) {
                this.userYuezhiTv = userYuezhiTv;
            }

            public String getUserShiganTv() {
                return userShiganTv;
            }

            public void setUserShiganTv(String userShiganTv) {
                this.userShiganTv = userShiganTv;
            }

            public String getUserShizhuLunmingTv() {
                return userShizhuLunmingTv;
            }

            public void setUserShizhuLunmingTv(String userShizhuLunmingTv) {
                this.userShizhuLunmingTv = userShizhuLunmingTv;
            }

            public String getUserYueganTv() {
                return userYueganTv;
            }

            public void setUserYueganTv(String userYueganTv) {
                this.userYueganTv = userYueganTv;
            }

            public String getUserYuezhuLunmingTv() {
                return userYuezhuLunmingTv;
            }

            public void setUserYuezhuLunmingTv(String userYuezhuLunmingTv) {
                this.userYuezhuLunmingTv = userYuezhuLunmingTv;
            }
        }
    }
}

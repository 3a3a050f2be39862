package mmc.sdk.apiBean;

import java.util.List;

/**
 * Holds nested static classes only and declares no fields or methods of its own. Each nested class
 * is a plain holder with private fields and public get/set pairs, and every accessor name is built
 * from its field name. Renaming a field therefore means renaming its accessors in step, or callers
 * break.
 */
public class ElreVanBean {


    /**
     * Declares no fields of its own. It only groups MingPanDetailBean, so code outside reaches
     * those types through the full nesting path.
     */
    public static class DataBean {



        /**
         * Groups the two detail shapes, MingPanDetail10Bean and MingPanDetail6Bean. They share
         * gong_position, posKey, title, yunchengTitle, part_midle and part_tops, but they have no
         * common supertype. Code that handles both must treat them separately.
         */
        public static class MingPanDetailBean {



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





        }




    }




}

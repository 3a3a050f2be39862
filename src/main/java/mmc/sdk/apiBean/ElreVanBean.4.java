package mmc.sdk.apiBean;

import java.util.List;

/**
 * Holder of nested, plain data types. None of these classes checks, converts or validates what is
 * stored in it. Each value is exactly what was last passed to its setter.
 */
public class ElreVanBean {
    /**
     * Only holds the nested detail types. It declares no fields of its own.
     */
    public static class DataBean {
        /**
         * Groups three parallel detail shapes: MingPanDetail8Bean, MingPanDetail11Bean and
         * MingPanDetail7Bean. Their inner types have the same fields but different names, so an
         * object of one shape can't be assigned to another. Convert field by field instead.
         */
        public static class MingPanDetailBean {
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
        }
    }

}

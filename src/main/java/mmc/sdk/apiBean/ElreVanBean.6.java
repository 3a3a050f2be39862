package mmc.sdk.apiBean;

import java.util.List;

/**
 * Plain holder with no behaviour; every nested type only stores what its setters are given and
 * returns it unchanged. Nothing validates, trims or defaults the values, so callers must handle
 * null for every object, list and string field.
 */
public class ElreVanBean {
    /**
     * Holds only nested types; it has no fields of its own.
     */
    public static class DataBean {
        /**
         * Groups three detail shapes that differ by suffix. MingPanDetail0Bean adds geju and
         * ziShenZhuangKuang fields the other two lack.
         */
        public static class MingPanDetailBean {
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
            }
        }
    }
}

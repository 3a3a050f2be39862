package mmc.sdk.apiBean;

import java.util.List;

/**
 * This outer type holds no fields or methods. It only groups the nested bean types, so it is never
 * a value carrier itself.
 */
public class ElreVanBean {

    /**
     * This type also has no fields. It only adds a naming level above the detail beans.
     */
    public static class DataBean {

        /**
         * This type groups two detail shapes, MingPanDetail1Bean and MingPanDetail2Bean. They
         * share several fields but have no common supertype, so code that handles both must treat
         * each type on its own.
         */
        public static class MingPanDetailBean {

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
        }
    }

}

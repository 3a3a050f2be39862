package mmc.sdk.apiBean;

import java.util.List;

/**
 * Outer holder for the nested data types. It declares no state of its own, so everything of use
 * lives in the static nested classes below.
 */
public class ElreVanBean {

    /**
     * DataBean declares no fields or accessors; it only scopes MingPanDetailBean.
     */
    public static class DataBean {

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
    }
  }
}

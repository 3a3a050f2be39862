/*
 * Holds a nested result object made only of fields, getters and setters: an int status in ret and
 * a DataBean whose eight fields each point to a smaller holder type. No method checks, converts or
 * copies anything. Each setter stores the given reference as is, and each getter hands back that
 * same reference. A caller reading a path such as getData().getZiShenGanQing().getSixth_data()
 * must therefore null-check every step. No constructor is declared, so every reference field
 * starts null and every int field starts at 0 until a setter runs.
 */
package mmc.sdk.apiBean;

import java.util.List;

public class BaZiHunLianBean {

    /**
     * Stays null until setData runs, since the class has no constructor that fills it.
     */
    private DataBean data;
    /**
     * A primitive int with no nullable wrapper, so a status that was never set reads 0, exactly
     * like a stored 0; this field alone cannot tell the two cases apart.
     */
    private int ret;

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
     * Groups eight sections. Each field may be null independently of the others, because nothing
     * here requires any of them to be set or ties one to another.
     */
    public static class DataBean {

        /**
         * These field names begin with a capital letter, and the getter and setter names repeat
         * them exactly, so renaming one field means renaming its accessor pair with it.
         */
        private BanLvWaiMaoBean BanLvWaiMao;
        private HunHouZhuiQiuBean HunHouZhuiQiu;
        private HunYinXingFuBean HunYinXingFu;
        private JieHunNianFengBean JieHunNianFeng;
        private LianAiShiJiBean LianAiShiJi;
        private ShengYuXiaoHaiBean ShengYuXiaoHai;
        private ZeOuYouFangBean ZeOuYouFang;
        private ZiShenGanQingBean ZiShenGanQing;

        public BanLvWaiMaoBean getBanLvWaiMao() {
            return BanLvWaiMao;
        }

        public HunHouZhuiQiuBean getHunHouZhuiQiu() {
            return HunHouZhuiQiu;
        }

        public HunYinXingFuBean getHunYinXingFu() {
            return HunYinXingFu;
        }

        public JieHunNianFengBean getJieHunNianFeng() {
            return JieHunNianFeng;
        }

        public LianAiShiJiBean getLianAiShiJi() {
            return LianAiShiJi;
        }

        public ShengYuXiaoHaiBean getShengYuXiaoHai() {
            return ShengYuXiaoHai;
        }

        public ZeOuYouFangBean getZeOuYouFang() {
            return ZeOuYouFang;
        }

        public ZiShenGanQingBean getZiShenGanQing() {
            return ZiShenGanQing;
        }

        public void setBanLvWaiMao(BanLvWaiMaoBean BanLvWaiMao) {
            this.BanLvWaiMao = BanLvWaiMao;
        }

        public void setHunHouZhuiQiu(HunHouZhuiQiuBean HunHouZhuiQiu) {
            this.HunHouZhuiQiu = HunHouZhuiQiu;
        }

        public void setHunYinXingFu(HunYinXingFuBean HunYinXingFu) {
            this.HunYinXingFu = HunYinXingFu;
        }

        public void setJieHunNianFeng(JieHunNianFengBean JieHunNianFeng) {
            this.JieHunNianFeng = JieHunNianFeng;
        }

        public void setLianAiShiJi(LianAiShiJiBean LianAiShiJi) {
            this.LianAiShiJi = LianAiShiJi;
        }

        public void setShengYuXiaoHai(ShengYuXiaoHaiBean ShengYuXiaoHai) {
            this.ShengYuXiaoHai = ShengYuXiaoHai;
        }

        public void setZeOuYouFang(ZeOuYouFangBean ZeOuYouFang) {
            this.ZeOuYouFang = ZeOuYouFang;
        }

        public void setZiShenGanQing(ZiShenGanQingBean ZiShenGanQing) {
            this.ZiShenGanQing = ZiShenGanQing;
        }

        /**
         * Three free-text strings, any of which can be null; no length or format is checked on the
         * way in or out.
         */
        public static class BanLvWaiMaoBean {

            private String shenggao;
            private String xingge;
            private String zhangxiang;

            public String getShenggao() {
                return shenggao;
            }

            public String getXingge() {
                return xingge;
            }

            public String getZhangxiang() {
                return zhangxiang;
            }

            public void setShenggao(String shenggao) {
                this.shenggao = shenggao;
            }

            public void setXingge(String xingge) {
                this.xingge = xingge;
            }

            public void setZhangxiang(String zhangxiang) {
                this.zhangxiang = zhangxiang;
            }
        }

        /**
         * Carries a single string with the same field name, fenxi, as ShengYuXiaoHaiBean, but the
         * two classes are separate types and one cannot be used where the other is declared.
         */
        public static class HunHouZhuiQiuBean {

            private String fenxi;

            public String getFenxi() {
                return fenxi;
            }

            public void setFenxi(String fenxi) {
                this.fenxi = fenxi;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no data; the only thing a caller
         * can learn from getHunYinXingFu is whether it returned null.
         */
        public static class HunYinXingFuBean {
        }

        /**
         * Both lists hold Integer, so an element may be null, and unboxing such an element to int
         * throws NullPointerException.
         */
        public static class JieHunNianFengBean {
            /**
             * Uses the same two list field names as LianAiShiJiBean, which also adds a text string
             * beside each list. Nothing ties the two classes together or makes their lists agree
             * in length or content.
             */
            private List<Integer> NianFenJiaoHaoTv;
            private List<Integer> NianFenYiBanTv;

            /**
             * Returns the stored list itself, so adding to or removing from it changes this bean's
             * state as well.
             */
            public List<Integer> getNianFenJiaoHaoTv() {
                return NianFenJiaoHaoTv;
            }

            public List<Integer> getNianFenYiBanTv() {
                return NianFenYiBanTv;
            }

            public void setNianFenJiaoHaoTv(List<Integer> NianFenJiaoHaoTv) {
                this.NianFenJiaoHaoTv = NianFenJiaoHaoTv;
            }

            public void setNianFenYiBanTv(List<Integer> NianFenYiBanTv) {
                this.NianFenYiBanTv = NianFenYiBanTv;
            }
        }

        /**
         * Pairs each Integer list with a string: NianFenJiaoHaoText sits beside NianFenJiaoHaoTv,
         * and NianFenYiBanText beside NianFenYiBanTv. The code does not require either half of a
         * pair to be set when the other is.
         */
        public static class LianAiShiJiBean {

            private String NianFenJiaoHaoText;
            private List<Integer> NianFenJiaoHaoTv;
            private String NianFenYiBanText;
            private List<Integer> NianFenYiBanTv;

            public String getNianFenJiaoHaoText() {
                return NianFenJiaoHaoText;
            }

            public List<Integer> getNianFenJiaoHaoTv() {
                return NianFenJiaoHaoTv;
            }

            public String getNianFenYiBanText() {
                return NianFenYiBanText;
            }

            public List<Integer> getNianFenYiBanTv() {
                return NianFenYiBanTv;
            }

            public void setNianFenJiaoHaoText(String NianFenJiaoHaoText) {
                this.NianFenJiaoHaoText = NianFenJiaoHaoText;
            }

            /**
             * Keeps the caller's list reference rather than a copy, so later changes the caller
             * makes to that list show up through getNianFenJiaoHaoTv.
             */
            public void setNianFenJiaoHaoTv(List<Integer> NianFenJiaoHaoTv) {
                this.NianFenJiaoHaoTv = NianFenJiaoHaoTv;
            }

            public void setNianFenYiBanText(String NianFenYiBanText) {
                this.NianFenYiBanText = NianFenYiBanText;
            }

            public void setNianFenYiBanTv(List<Integer> NianFenYiBanTv) {
                this.NianFenYiBanTv = NianFenYiBanTv;
            }
        }

        /**
         * Holds three strings. daoyu_start and daoyu_end are stored independently, with no check
         * that both are present or how they relate to each other.
         */
        public static class ShengYuXiaoHaiBean {

            private String daoyu_end;
            private String daoyu_start;
            private String fenxi;

            public String getDaoyu_end() {
                return daoyu_end;
            }

            public String getDaoyu_start() {
                return daoyu_start;
            }

            public String getFenxi() {
                return fenxi;
            }

            public void setDaoyu_end(String daoyu_end) {
                this.daoyu_end = daoyu_end;
            }

            public void setDaoyu_start(String daoyu_start) {
                this.daoyu_start = daoyu_start;
            }

            public void setFenxi(String fenxi) {
                this.fenxi = fenxi;
            }
        }

        /**
         * Like HunYinXingFuBean, this has no members, so getZeOuYouFang returns either null or an
         * object that holds nothing.
         */
        public static class ZeOuYouFangBean {
        }

        /**
         * Holds five plain strings and one structured value. Only sixth_data is an object, a
         * SixthDataBean of int fields, and it needs its own null check before any of its getters
         * are called.
         */
        public static class ZiShenGanQingBean {

            private String fifth_data;
            private String first_data;
            private String fourth_data;
            private String second_data;
            /**
             * Unlike its five siblings, this field is not a string, so code that reads all six
             * ..._data fields alike as text will not work for this one.
             */
            private SixthDataBean sixth_data;
            private String third_data;

            public String getFifth_data() {
                return fifth_data;
            }

            public String getFirst_data() {
                return first_data;
            }

            public String getFourth_data() {
                return fourth_data;
            }

            public String getSecond_data() {
                return second_data;
            }

            public SixthDataBean getSixth_data() {
                return sixth_data;
            }

            public String getThird_data() {
                return third_data;
            }

            public void setFifth_data(String fifth_data) {
                this.fifth_data = fifth_data;
            }

            public void setFirst_data(String first_data) {
                this.first_data = first_data;
            }

            public void setFourth_data(String fourth_data) {
                this.fourth_data = fourth_data;
            }

            public void setSecond_data(String second_data) {
                this.second_data = second_data;
            }

            public void setSixth_data(SixthDataBean sixth_data) {
                this.sixth_data = sixth_data;
            }

            public void setThird_data(String third_data) {
                this.third_data = third_data;
            }

            /**
             * Holds seven primitive int fields, so none of its values can be null: a field that
             * was never set reads 0. For example, a fresh SixthDataBean returns 0 from all seven
             * getters.
             */
            public static class SixthDataBean {

                /**
                 * These upper-case names with underscores are ordinary mutable instance fields,
                 * not constants; each has its own setter and can differ between instances.
                 */
                private int HONG_LUAN_TAO_HUA;
                private int HONG_YAN_TAO_HUA;
                private int QIANG_NEI_TAO_HUA;
                private int QIANG_WAI_TAO_HUA;
                private int TIAN_XI_TAO_HUA;
                private int YU_MEN_TAO_HUA;
                private int ZHENG_YUAN_TAO_HUA;

                public int getHONG_LUAN_TAO_HUA() {
                    return HONG_LUAN_TAO_HUA;
                }

                public int getHONG_YAN_TAO_HUA() {
                    return HONG_YAN_TAO_HUA;
                }

                public int getQIANG_NEI_TAO_HUA() {
                    return QIANG_NEI_TAO_HUA;
                }

                public int getQIANG_WAI_TAO_HUA() {
                    return QIANG_WAI_TAO_HUA;
                }

                public int getTIAN_XI_TAO_HUA() {
                    return TIAN_XI_TAO_HUA;
                }

                public int getYU_MEN_TAO_HUA() {
                    return YU_MEN_TAO_HUA;
                }

                public int getZHENG_YUAN_TAO_HUA() {
                    return ZHENG_YUAN_TAO_HUA;
                }

                public void setHONG_LUAN_TAO_HUA(int HONG_LUAN_TAO_HUA) {
                    this.HONG_LUAN_TAO_HUA = HONG_LUAN_TAO_HUA;
                }

                public void setHONG_YAN_TAO_HUA(int HONG_YAN_TAO_HUA) {
                    this.HONG_YAN_TAO_HUA = HONG_YAN_TAO_HUA;
                }

                public void setQIANG_NEI_TAO_HUA(int QIANG_NEI_TAO_HUA) {
                    this.QIANG_NEI_TAO_HUA = QIANG_NEI_TAO_HUA;
                }

                public void setQIANG_WAI_TAO_HUA(int QIANG_WAI_TAO_HUA) {
                    this.QIANG_WAI_TAO_HUA = QIANG_WAI_TAO_HUA;
                }

                public void setTIAN_XI_TAO_HUA(int TIAN_XI_TAO_HUA) {
                    this.TIAN_XI_TAO_HUA = TIAN_XI_TAO_HUA;
                }

                public void setYU_MEN_TAO_HUA(int YU_MEN_TAO_HUA) {
                    this.YU_MEN_TAO_HUA = YU_MEN_TAO_HUA;
                }

                public void setZHENG_YUAN_TAO_HUA(int ZHENG_YUAN_TAO_HUA) {
                    this.ZHENG_YUAN_TAO_HUA = ZHENG_YUAN_TAO_HUA;
                }
            }
        }
    }
}

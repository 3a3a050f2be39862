/*
 * Models a result envelope whose data is a list of DataBean entries, each nesting single objects
 * (YijiBean, ShichenRemindBean), lists (YunshiBean, LifeAdviceBean, plain strings) and image and
 * text strings. No member computes anything: each getter returns its field and each setter
 * overwrites it, so the declared types alone fix the shape. Every nested class implements
 * Serializable, so a whole tree can pass through Java serialization. This works only if the List
 * instances assigned at runtime are themselves serializable, because the List interface is not.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

public class FortuneBean implements Serializable {

    /**
     * Primitive int, so when never set it reads 0, which a caller cannot tell apart from an
     * explicit 0.
     */
    private int ret;
    private String msg;
    /**
     * Declared as Object, so subCode and subMsg accept any value type; callers must test with
     * instanceof before casting, and the values must also be serializable or serializing the bean
     * fails.
     */
    private Object subCode;
    private Object subMsg;

    /**
     * May be null or empty; getData hands back this same list instance, not a copy, so adding or
     * removing items through the result changes the bean.
     */
    private List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Object getSubCode() {
        return subCode;
    }

    public Object getSubMsg() {
        return subMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubCode(Object subCode) {
        this.subCode = subCode;
    }

    public void setSubMsg(Object subMsg) {
        this.subMsg = subMsg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries are built without an outer FortuneBean; FortuneWeekBean has its
     * own class with this simple name but different fields, and the two are not interchangeable.
     */
    public static class DataBean implements Serializable{

        private YijiBean yiji;

        /**
         * Each list field here, like yunshi and lifeAdvice, is stored by reference and can be
         * null, so check for null before iterating.
         */
        private List<YunshiBean> yunshi;

        /**
         * A single nested object rather than a list; it is null until set, so reading its fields
         * needs a null check on getShichenRemind first.
         */
        private ShichenRemindBean shichenRemind;
        private String comment;
        private String s_img;
        private String evaluation;
        private String label;
        private String b_img;
        private String code_img;

        private List<LifeAdviceBean> lifeAdvice;

        public YijiBean getYiji() {
            return yiji;
        }

        public List<YunshiBean> getYunshi() {
            return yunshi;
        }

        public ShichenRemindBean getShichenRemind() {
            return shichenRemind;
        }

        public String getComment() {
            return comment;
        }

        public String getS_img() {
            return s_img;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getLabel() {
            return label;
        }

        public String getB_img() {
            return b_img;
        }

        public String getCode_img() {
            return code_img;
        }

        public List<LifeAdviceBean> getLifeAdvice() {
            return lifeAdvice;
        }

        /**
         * Replaces the whole nested object; fields of the old YijiBean are not merged into the new
         * one.
         */
        public void setYiji(YijiBean yiji) {
            this.yiji = yiji;
        }

        public void setYunshi(List<YunshiBean> yunshi) {
            this.yunshi = yunshi;
        }

        public void setShichenRemind(ShichenRemindBean shichenRemind) {
            this.shichenRemind = shichenRemind;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setS_img(String s_img) {
            this.s_img = s_img;
        }

        public void setEvaluation(String evaluation) {
            this.evaluation = evaluation;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setB_img(String b_img) {
            this.b_img = b_img;
        }

        public void setCode_img(String code_img) {
            this.code_img = code_img;
        }

        public void setLifeAdvice(List<LifeAdviceBean> lifeAdvice) {
            this.lifeAdvice = lifeAdvice;
        }

        /**
         * Two strings, each independently nullable; the class adds no behavior beyond storage.
         */
        public static class YijiBean implements Serializable{
            private String yi;
            private String ji;

            public String getYi() {
                return yi;
            }

            public String getJi() {
                return ji;
            }

            public void setYi(String yi) {
                this.yi = yi;
            }

            public void setJi(String ji) {
                this.ji = ji;
            }
        }

        public static class YunshiBean implements Serializable{
            private String possibility;
            private String type;
            private String color;
            private String img;
            /**
             * percent and isQuJi are ints with no range check; unset values read 0.
             */
            private int percent;
            private int isQuJi;
            private String detail;
            /**
             * A list of plain strings, returned without copying; null when not set.
             */
            private List<String> advice;

            public String getPossibility() {
                return possibility;
            }

            public String getType() {
                return type;
            }

            public String getColor() {
                return color;
            }

            public String getImg() {
                return img;
            }

            public int getPercent() {
                return percent;
            }

            public int getIsQuJi() {
                return isQuJi;
            }

            public String getDetail() {
                return detail;
            }

            public List<String> getAdvice() {
                return advice;
            }

            public void setPossibility(String possibility) {
                this.possibility = possibility;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setPercent(int percent) {
                this.percent = percent;
            }

            public void setIsQuJi(int isQuJi) {
                this.isQuJi = isQuJi;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public void setAdvice(List<String> advice) {
                this.advice = advice;
            }
        }

        /**
         * Four independent strings; nothing here links a remind field to its counterpart, so
         * either may be set without the other.
         */
        public static class ShichenRemindBean implements Serializable{
            private String xiongshiRemind;
            private String xiongshi;
            private String jishi;
            private String jishiRemind;

            public String getXiongshiRemind() {
                return xiongshiRemind;
            }

            public String getXiongshi() {
                return xiongshi;
            }

            public String getJishi() {
                return jishi;
            }

            public String getJishiRemind() {
                return jishiRemind;
            }

            public void setXiongshiRemind(String xiongshiRemind) {
                this.xiongshiRemind = xiongshiRemind;
            }

            public void setXiongshi(String xiongshi) {
                this.xiongshi = xiongshi;
            }

            public void setJishi(String jishi) {
                this.jishi = jishi;
            }

            public void setJishiRemind(String jishiRemind) {
                this.jishiRemind = jishiRemind;
            }
        }

        /**
         * Holds three strings per entry; entries sit in the lifeAdvice list in whatever order they
         * were added.
         */
        public static class LifeAdviceBean implements Serializable {
            private String item;
            private String title;
            private String content;

            public String getItem() {
                return item;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}

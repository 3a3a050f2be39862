/*
 * Models a result envelope like FortuneBean's, but its data is one DataBean instead of a list.
 * That DataBean carries text and image strings plus two lists. The YunshiBean entries add summary
 * and dayOfWeek and drop detail, and each TrendBean pairs an evaluation string with an int index.
 * Every class is a mutable holder implementing Serializable with no logic, so callers handle any
 * ordering or validation of the lists.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

public class FortuneWeekBean implements Serializable {

    /**
     * An unset ret reads 0, the int default.
     */
    private int ret;

    /**
     * A single object, null when absent; getData().getYunshi() therefore needs a null check at
     * each step.
     */
    private DataBean data;
    private String msg;
    /**
     * Typed Object and holding whatever value is assigned, so cast only after an instanceof test.
     */
    private Object subCode;
    private Object subMsg;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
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

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Distinct from FortuneBean.DataBean despite the shared simple name; code importing both must
     * qualify one of them.
     */
    public static class DataBean implements Serializable {
        private String comment;
        private String s_img;
        private String evaluation;
        private String code_img;
        private String b_img;

        /**
         * Returned by reference, not copied, so edits made through getYunshi or getTrend change
         * this bean; either list may be null.
         */
        private List<YunshiBean> yunshi;

        private List<TrendBean> trend;

        public String getComment() {
            return comment;
        }

        public String getS_img() {
            return s_img;
        }

        public String getEvaluation() {
            return evaluation;
        }

        public String getCode_img() {
            return code_img;
        }

        public String getB_img() {
            return b_img;
        }

        public List<YunshiBean> getYunshi() {
            return yunshi;
        }

        public List<TrendBean> getTrend() {
            return trend;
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

        public void setCode_img(String code_img) {
            this.code_img = code_img;
        }

        public void setB_img(String b_img) {
            this.b_img = b_img;
        }

        public void setYunshi(List<YunshiBean> yunshi) {
            this.yunshi = yunshi;
        }

        public void setTrend(List<TrendBean> trend) {
            this.trend = trend;
        }

        public static class YunshiBean implements Serializable {
            private String possibility;
            private String type;
            private String color;
            private String img;
            /**
             * percent and isQuJi default to 0 and accept any int, negative values included.
             */
            private int percent;
            private int isQuJi;
            private String summary;
            /**
             * dayOfWeek is text, so any mapping to a weekday number, or sorting by it, is up to
             * the caller.
             */
            private String dayOfWeek;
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

            public String getSummary() {
                return summary;
            }

            public String getDayOfWeek() {
                return dayOfWeek;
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

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setDayOfWeek(String dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }

            public void setAdvice(List<String> advice) {
                this.advice = advice;
            }
        }

        /**
         * index is an int that defaults to 0 when unset, so two entries left unset share index 0;
         * nothing here enforces uniqueness or order in the trend list.
         */
        public static class TrendBean implements Serializable {
            private String evaluation;
            private int index;

            public String getEvaluation() {
                return evaluation;
            }

            public int getIndex() {
                return index;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            /**
             * Stores the value without bounds checks, so negative or duplicate indexes are
             * accepted.
             */
            public void setIndex(int index) {
                this.index = index;
            }
        }
    }
}

/*
 * Holds the meditation record in two levels. data wraps a DataBean whose today and accumulate
 * entries are RecordBeans of one shape, so a page reads today's minutes as
 * getData().getToday().getTimes() and the running total through getAccumulate(). Any level left
 * unset stays null, and unset numbers read as 0.
 */
package oms.mmc.meirixiuxing.bean;

/**
 * The meditation (坐禅) record of the daily practice page: today's and the accumulated count,
 * minutes and reward.
 */
public class DalteVelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both entries share RecordBean, so today's figures and the accumulated ones use the same
         * meaning for time, times and reward.
         */
        private RecordBean today;
        private RecordBean accumulate;

        public RecordBean getToday() {
            return today;
        }

        public void setToday(RecordBean today) {
            this.today = today;
        }

        public RecordBean getAccumulate() {
            return accumulate;
        }

        public void setAccumulate(RecordBean accumulate) {
            this.accumulate = accumulate;
        }
    }

    /**
     * time: how many sittings; times: how many minutes; reward: the merit received.
     */
    public static class RecordBean {

        private int time;
        private int times;
        private int reward;

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}

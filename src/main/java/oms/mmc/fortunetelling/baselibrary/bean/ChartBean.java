/*
 * Carries the home chart response as three nested levels whose only payload is a list of text
 * points.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.util.List;

/**
 * The decrypted "data" of the home chart request (HomePresenter.loadChartData): the chart of one
 * record, of which the home header reads the feature points of the life master star
 * (data.mingZhuTeDian.pointList).
 */
public class ChartBean {

    /**
     * No level has a default value, so a reader of data.mingZhuTeDian.pointList checks each step
     * for null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private MingZhuTeDian mingZhuTeDian;

        public MingZhuTeDian getMingZhuTeDian() {
            return mingZhuTeDian;
        }

        public void setMingZhuTeDian(MingZhuTeDian mingZhuTeDian) {
            this.mingZhuTeDian = mingZhuTeDian;
        }
    }

    public static class MingZhuTeDian {
        /**
         * Each string is one feature point, and the list keeps them in the order given.
         */
        private List<String> pointList;

        public List<String> getPointList() {
            return pointList;
        }

        public void setPointList(List<String> pointList) {
            this.pointList = pointList;
        }
    }
}

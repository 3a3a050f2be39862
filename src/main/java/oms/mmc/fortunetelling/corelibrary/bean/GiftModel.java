/*
 * A plain holder with getters and setters; both classes extend Base and add no logic. A missing
 * data or has field reads as null.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

/**
 * The new-user gift list: {"data": [{"name": ..., "has": "yes"|"no"}, ...]}. "has" is "yes" when
 * the user already holds the gift.
 */
public class GiftModel extends Base {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends Base {

        private String name;
        /**
         * Kept as a string rather than a boolean, so a value other than yes or no is returned
         * unchanged.
         */
        private String has;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHas() {
            return has;
        }

        public void setHas(String has) {
            this.has = has;
        }
    }
}

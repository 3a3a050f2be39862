/*
 * Holds the hot question list as serializable public fields that can also be read through getters.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The hot questions (善测) list: each entry is one question card, with its id (opens
 * /ScDetail?id=), name, icon, comment count and number of people who asked.
 */
public class ShangCeBean implements Serializable {

    /**
     * Public and nullable; a null data means no list was set.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String id;
        public String name;
        public String icon;
        /**
         * comment and test_count are counts kept as strings, so they are either shown as given or
         * parsed before any arithmetic.
         */
        public String comment;
        public String test_count;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getComment() {
            return comment;
        }

        public String getTest_count() {
            return test_count;
        }
    }
}

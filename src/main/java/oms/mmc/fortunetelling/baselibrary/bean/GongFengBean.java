/*
 * Holds an int status and a list of ContentBean records, each mixing int counters and ids with
 * name, treasure and url strings. Getters and setters only store and return values, so no check
 * ties continue_days to total_days or keeps ids unique.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 护佑管理JavaBean
 */

public class GongFengBean implements Serializable {

    /**
     * An int field, so an unset status reads 0.
     */
    private int status;

    /**
     * Returned as the same list instance; null when never set.
     */
    private List<ContentBean> content;

    public int getStatus() {
        return status;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {
        /**
         * Every int field in this record defaults to 0 and accepts negative values, since the
         * setters copy the argument without checks.
         */
        private int continue_days;
        private String god_name;
        private int godid;
        private int hearts;
        /**
         * id and godid are separate ints; setting one never changes the other.
         */
        private int id;
        private int total_days;
        private String treasure;
        private String url;

        public int getContinue_days() {
            return continue_days;
        }

        public String getGod_name() {
            return god_name;
        }

        public int getGodid() {
            return godid;
        }

        public int getHearts() {
            return hearts;
        }

        public int getId() {
            return id;
        }

        public int getTotal_days() {
            return total_days;
        }

        public String getTreasure() {
            return treasure;
        }

        public String getUrl() {
            return url;
        }

        public void setContinue_days(int continue_days) {
            this.continue_days = continue_days;
        }

        public void setGod_name(String god_name) {
            this.god_name = god_name;
        }

        public void setGodid(int godid) {
            this.godid = godid;
        }

        public void setHearts(int hearts) {
            this.hearts = hearts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTotal_days(int total_days) {
            this.total_days = total_days;
        }

        public void setTreasure(String treasure) {
            this.treasure = treasure;
        }

        /**
         * Stores the string unvalidated; no URL parsing happens here.
         */
        public void setUrl(String url) {
            this.url = url;
        }
    }
}

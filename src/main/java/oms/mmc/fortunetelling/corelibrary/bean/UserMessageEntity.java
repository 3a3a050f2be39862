/*
 * A read-only holder with getters only and no setters. Each page pairs its entries with the pager.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

/**
 * One page of the user's messages: {"list":[...],"pager":{"current":1,"total_page":3}}.
 */
public class UserMessageEntity {
    private List<ListBean> list;
    private PagerBean pager;

    public List<ListBean> getList() {
        return list;
    }

    public PagerBean getPager() {
        return pager;
    }

    public static class PagerBean {
        private int current;
        /**
         * Together, current and total_page tell whether more pages remain. For example, current 1
         * with total_page 3 leaves pages 2 and 3 to fetch.
         */
        private int total_page;

        public int getCurrent() {
            return current;
        }

        public int getTotal_page() {
            return total_page;
        }
    }

    public static class ListBean {
        private String title;
        private String desc;
        private String img_url;
        private String send_at;
        private String type;
        private String type_param;
        /**
         * Unlike send_at, which is a string, this is an int, so a missing value reads as 0.
         */
        private int expired_at;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSend_at() {
            return send_at;
        }

        public String getType() {
            return type;
        }

        public String getType_param() {
            return type_param;
        }

        public int getExpired_at() {
            return expired_at;
        }
    }
}

/*
 * Holds a versioned list of CateInfo categories, each with a name, icon address, ids, create time,
 * mark and order. Getters and setters pass values through unchanged, and the list is kept by
 * reference. Ordering and choosing among categories are left to the caller.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

public class MainCateEntity {
    private List<CateInfo> data;
    /**
     * version is a long, matching FunctionBarEntity but not BangDanEntity's int.
     */
    private long version;

    /**
     * Static nested, so a category entry needs no enclosing MainCateEntity instance.
     */
    public static class CateInfo {
        private String category_name;
        /**
         * cid and id are separate ints; nothing here ties one to the other or checks uniqueness.
         */
        private int cid;
        /**
         * create_time is a long here, unlike the int create_time in BangDanEntity.AppData, so it
         * holds values above 2,147,483,647 without overflow.
         */
        private long create_time;
        private String icon_url;
        private int id;
        /**
         * mark and order are stored as given; sorting by order needs an explicit sort of the list.
         */
        private int mark;
        private int order;

        public String getCategory_name() {
            return this.category_name;
        }

        public int getCid() {
            return this.cid;
        }

        public long getCreate_time() {
            return this.create_time;
        }

        public String getIcon_url() {
            return this.icon_url;
        }

        public int getId() {
            return this.id;
        }

        public int getMark() {
            return this.mark;
        }

        public int getOrder() {
            return this.order;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMark(int mark) {
            this.mark = mark;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }

    public List<CateInfo> getData() {
        return this.data;
    }

    public long getVersion() {
        return this.version;
    }

    public void setData(List<CateInfo> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}

/*
 * Holds a versioned list of ButtonObject entries, each describing one button through strings for
 * ids, labels, keyword, package name, icon and link and ints for category, type, apptype, flag and
 * sort. The outer getters hand back the stored list and version directly. ButtonObject is reached
 * only through that list. No code here orders, filters or validates the entries, so those
 * decisions rest with the caller.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

public class FunctionBarEntity {
    /**
     * Null until setData is called; the list is kept and returned by reference, not copied.
     */
    private List<ButtonObject> data;
    /**
     * version is a long, unlike the int version in BangDanEntity and the String version in
     * MingLiSubEntity, so values move between these types only with conversion.
     */
    private long version;

    /**
     * Static nested class, so each button entry exists without any enclosing FunctionBarEntity
     * instance.
     */
    public static class ButtonObject {
        /**
         * appid and id are Strings here, while BangDanEntity.AppData keeps appid and id as ints;
         * comparing across the two needs a conversion and a check for non-numeric text.
         */
        private String appid;
        private String applabel;
        private int apptype;
        /**
         * category is an int code and categoryname its text; nothing keeps the two consistent.
         */
        private int category;
        private String categoryname;
        private String channel;
        private int flag;
        private String iconUrl;
        private String id;
        private String introduction;
        private String keyword;
        private String packagename;
        /**
         * sort is only stored; ordering buttons by it needs an explicit sort of the list.
         */
        private int sort;
        private String title;
        /**
         * type, apptype and flag are unchecked int codes that default to 0 when never set.
         */
        private int type;
        private String url;

        public String getAppid() {
            return this.appid;
        }

        public String getApplabel() {
            return this.applabel;
        }

        public int getApptype() {
            return this.apptype;
        }

        public int getCategory() {
            return this.category;
        }

        public String getCategoryname() {
            return this.categoryname;
        }

        public String getChannel() {
            return this.channel;
        }

        public int getFlag() {
            return this.flag;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }

        public String getId() {
            return this.id;
        }

        public String getIntroduction() {
            return this.introduction;
        }

        public String getKeyword() {
            return this.keyword;
        }

        public String getPackagename() {
            return this.packagename;
        }

        public int getSort() {
            return this.sort;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setApplabel(String applabel) {
            this.applabel = applabel;
        }

        public void setApptype(int apptype) {
            this.apptype = apptype;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setPackagename(String packagename) {
            this.packagename = packagename;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<ButtonObject> getData() {
        return this.data;
    }

    public long getVersion() {
        return this.version;
    }

    /**
     * Stores the caller's list itself, so changes made to it afterwards also change this bean.
     */
    public void setData(List<ButtonObject> data) {
        this.data = data;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}

/*
 * Holds a versioned list of DataEntity items, each describing one entry by label, type, category,
 * flag, icon, id, introduction, keyword, package name, sort, title and link. Every item field and
 * the version are Strings, so numeric-looking values must be parsed before they are compared or
 * computed. Getters and setters pass values through unchanged, and the list is stored by
 * reference.
 */
package oms.mmc.fortunetelling.corelibrary.bean;

import java.util.List;

public class MingLiSubEntity {
    private List<DataEntity> data;
    /**
     * version is a String, so comparing two versions with compareTo is lexicographic: "10" sorts
     * before "9".
     */
    private String version;

    /**
     * Static nested, so an item needs no enclosing MingLiSubEntity instance.
     */
    public static class DataEntity {
        private String applabel;
        /**
         * apptype, category and flag are Strings here but ints in FunctionBarEntity.ButtonObject;
         * moving values between them needs Integer.parseInt and handling of null or non-numeric
         * text.
         */
        private String apptype;
        private String category;
        private String categoryname;
        private String flag;
        private String iconUrl;
        private String id;
        private String introduction;
        private String keyword;
        /**
         * packageName is camelCase here, while AppInfoEntiy uses package_name and
         * FunctionBarEntity uses packagename.
         */
        private String packageName;
        /**
         * sort is a String, so sorting by it directly is lexicographic: "2" comes after "10";
         * parse with Integer.parseInt for numeric order.
         */
        private String sort;
        private String title;
        private String url;

        public String getApplabel() {
            return this.applabel;
        }

        public String getApptype() {
            return this.apptype;
        }

        public String getCategory() {
            return this.category;
        }

        public String getCategoryname() {
            return this.categoryname;
        }

        public String getFlag() {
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

        public String getPackageName() {
            return this.packageName;
        }

        public String getSort() {
            return this.sort;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }

        public void setApplabel(String applabel) {
            this.applabel = applabel;
        }

        public void setApptype(String apptype) {
            this.apptype = apptype;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setFlag(String flag) {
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

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public List<DataEntity> getData() {
        return this.data;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Stores the caller's list itself; later changes to it show through getData().
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

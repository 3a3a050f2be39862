/*
 * Mutable holder pairing a category name with an int sort id; until their setters run they read as
 * null and 0, and nothing here checks or orders them.
 */
package oms.mmc.fortunetelling.baselibrary.model;

public class BaokuTitleInfo {

    private String categoryname;

    private int sortid;

    public String getCategoryname() {
        return categoryname;
    }

    public int getSortid() {
        return sortid;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }
}

/*
 * A plain Serializable holder, filled through the all-field constructor or the no-argument one
 * plus setters, and read back through getters; nothing is checked or derived. Java serialization
 * writes the wrapper too, so its class must be serializable as well unless the field is null.
 */
package oms.mmc.wishtree.dataset;

import java.io.Serializable;

import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * What the wish detail screen shows of one wish: its plate, name, content, display permission, status, list id, expiry and level.
 */
public class WishDetailDataSet implements Serializable {

    /**
     * The plate shown for the wish; it stays null when the object is built with the no-argument
     * constructor and setWrapper is not called.
     */
    private WishPlateTypeWrapper wrapper;
    private String wishName;
    private String wishContent;
    private String display;
    private int status;
    private String listId;
    /**
     * Kept as a raw long with no unit applied here; getExpired_at and setExpired_at keep the
     * underscore of the field name.
     */
    private long expired_at;
    private String level;

    public WishDetailDataSet() {
    }

    /**
     * Arguments follow the field order; with the no-argument constructor instead, status and
     * expired_at stay 0 and the rest null.
     */
    public WishDetailDataSet(WishPlateTypeWrapper wrapper, String wishName, String wishContent, String display, int status, String listId, long expired_at, String level) {
        this.wrapper = wrapper;
        this.wishName = wishName;
        this.wishContent = wishContent;
        this.display = display;
        this.status = status;
        this.listId = listId;
        this.expired_at = expired_at;
        this.level = level;
    }

    public WishPlateTypeWrapper getWrapper() {
        return wrapper;
    }

    public void setWrapper(WishPlateTypeWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public String getWishName() {
        return wishName;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public String getWishContent() {
        return wishContent;
    }

    public void setWishContent(String wishContent) {
        this.wishContent = wishContent;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

}

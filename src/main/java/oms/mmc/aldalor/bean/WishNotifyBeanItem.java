/*
 * Holds one wish notification, with each field a nullable string behind its own getter and setter.
 * Unlike the other wish beans, it implements Serializable rather than BaseAldaLorData, so it can
 * go into an Intent or Bundle as a Serializable extra. The getter and setter names keep the
 * underscores of their fields, as in getList_id and getIcon_url.
 */
package oms.mmc.aldalor.bean;

import java.io.Serializable;

/**
 * One notification of the wish home: its wish (list_id), its kind (type), whether it was handled
 * (status "1"), and the title, text and icon shown in the list.
 */
public class WishNotifyBeanItem implements Serializable {

    private String id;
    private String list_id;
    private String wish_id;
    private String type;
    /**
     * Compare this with equals, not ==, because it is a String that may also be null.
     */
    private String status;
    private String title;
    /**
     * Shown as the text line of the list entry; it is null when the response leaves it out.
     */
    private String desc;
    /**
     * The icon address is kept as a plain string; it is not checked or parsed here.
     */
    private String icon_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getWish_id() {
        return wish_id;
    }

    public void setWish_id(String wish_id) {
        this.wish_id = wish_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
}

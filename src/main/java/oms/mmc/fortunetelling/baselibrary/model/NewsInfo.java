/*
 * Serializable holder for one banner entry. The private fields are reached only through the
 * getters and setters, which store values unchanged.
 */
package oms.mmc.fortunetelling.baselibrary.model;

import java.io.Serializable;

/**
 * One banner entry: its title, picture, link and picture size.
 */
public class NewsInfo implements Serializable {
    private String title;
    private String picLink;
    private String linkUrl;
    /**
     * width and height stay 0 when not set. Nothing here checks them against the picture itself.
     */
    private int width;
    private int height;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicLink() {
        return picLink;
    }

    public void setPicLink(String picLink) {
        this.picLink = picLink;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}

/*
 * PagerCardView builds one cell from this bean: getName gives the title, and getImg gives the
 * picture, which is loaded only when it is not empty. A tap hands the same bean back through the
 * listener.
 */
package com.velviria.pagerCard.bean;

import java.io.Serializable;

/**
 * One card or tag: an optional image, its name, and the action (a link or module key) a tap opens.
 * setAction returns the bean so it can be chained after the constructor.
 */
public class PagerCardBean implements Serializable {

    private String img;
    private String name;
    /**
     * The constructor does not set it, so it stays null until setAction is called.
     */
    private String action;

    public PagerCardBean(String img, String name) {
        this.img = img;
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAction() {
        return action;
    }

    public PagerCardBean setAction(String action) {
        this.action = action;
        return this;
    }
}

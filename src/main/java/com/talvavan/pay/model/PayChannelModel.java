/*
 * Holds one pay channel as plain String fields with getters and setters and no logic of its own.
 * Every field is null until it is set or filled from JSON, and mark is the value the listed
 * payment paths are keyed on.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

/**
 * A pay channel the server offers for an app: its id, the name shown, and the mark that selects
 * the payment path ("alipay_app", "wechat_app", "wechat_h5", "alipay_wap", "google_iap",
 * "paypal_app", "chinatrust").
 */
public class PayChannelModel implements Serializable {

    private String id;
    private String name;
    private String mark;
    private String icon;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

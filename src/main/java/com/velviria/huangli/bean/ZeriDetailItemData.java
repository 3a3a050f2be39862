/*
 * A title and its detail, set once in the constructor and read through the getters; detail is a
 * CharSequence so it can carry styled text.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * One section of an auspicious day's detail (lucky hours, directions, ...): its title and text.
 */
public class ZeriDetailItemData implements Serializable {
    public String title;
    public CharSequence detail;

    public ZeriDetailItemData(String title, CharSequence detail) {
        this.title = title;
        this.detail = detail;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getDetail() {
        return detail;
    }
}

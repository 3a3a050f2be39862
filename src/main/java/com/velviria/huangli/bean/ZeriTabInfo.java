/*
 * A group built once through the constructor and read back through getters.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of events on the auspicious-date screen: its tab tag, its title and its events.
 */
public class ZeriTabInfo implements Serializable {

    public String tag;
    public String name;
    /**
     * Held by reference as passed in, so later changes to the caller's list show through
     * getZeriTypeList.
     */
    public List<ZeriType> zeriTypeList;

    public ZeriTabInfo(String tag, String name, List<ZeriType> zeriTypeList) {
        this.tag = tag;
        this.name = name;
        this.zeriTypeList = zeriTypeList;
    }

    public String getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public List<ZeriType> getZeriTypeList() {
        return zeriTypeList;
    }
}

/*
 * Describes one selectable yi/ji item: its resource name, numeric id, whether it belongs to yi or
 * ji, whether it is a double item, and a display name. It implements Serializable with a fixed
 * serialVersionUID.
 */
package com.velviria.huangli.bean;

import java.io.Serializable;

/**
 * 干支宜忌页分类以及干支宜忌项等属性<br>
 */
public class ZeriType implements Serializable {

    /**
     * Keeping this value fixed lets earlier serialized instances still deserialize after changes
     * that Java serialization treats as compatible.
     */
    private static final long serialVersionUID = -3974539958709824909L;

    /**
     * Starts true, and useBazi starts false; neither constructor changes them.
     */
    public boolean isZeri = true;
    /**
     * 是否使用八字
     */
    public boolean useBazi = false;
    /**
     * 宜忌对应的名称
     */
    public String name;
    /**
     * 对应的id标识
     */
    public int id;
    /**
     * true代表宜 false代表忌
     */
    public boolean isYi;
    /**
     * 是否为双维宜忌项
     */
    public boolean isDouble;
    /**
     * 对应显示的名称
     */
    public String shownName;

    /**
     * 配置单维宜忌项
     */
    public ZeriType(String name, int id, boolean isYi) {
        // Delegates to the four-argument constructor with isDouble false.
        this(name, id, isYi, false);
    }

    /**
     * 配置宜忌项，可指定是否为双维
     */
    public ZeriType(String name, int id, boolean isYi, boolean isDouble) {
        this.name = name;
        this.id = id;
        this.isYi = isYi;
        this.isDouble = isDouble;
    }

    /**
     * Neither constructor sets shownName, so it stays null until assigned and prints as null here.
     */
    @Override
    public String toString() {
        return "ZeriType{" +
                "shownName='" + shownName + '\'' +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isYi=" + isYi +
                ", isDouble=" + isDouble +
                ", isZeri=" + isZeri +
                ", useBazi=" + useBazi +
                '}';
    }
}

/*
 * Holds one goods category: its type code and display name, plus the selection flag and position
 * id that a category list uses to mark the chosen entry.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * 商品类型
 */
public class ShengPinType implements Serializable {

    private static final long serialVersionUID = 3049461794316421429L;
    private String goodsType;
    private String goodsTypeName;
    /**
     * Left public so callers can set them directly; the home screen sets id to the item's list
     * index and compares it with the clicked position.
     */
    public boolean isSelected = false;
    public int id;
    public static final String GOODS_TYPE = "goodsType";
    public static final String GOODS_TYPE_NAME = "goodsTypeName";

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}

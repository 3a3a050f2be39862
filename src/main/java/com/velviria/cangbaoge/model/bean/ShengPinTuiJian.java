/*
 * Serializable holder of three fields (a goods id, a name and a thumbnail picture address),
 * reached only through its getters and setters, unlike the public-field beans beside it.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

/**
 * 推荐的圣品
 */
public class ShengPinTuiJian implements Serializable {

    /**
     * The fixed serialVersionUID keeps already serialized instances readable while the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private int goods_id;
    private String goods_name;
    private String goods_thump_pic;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public void setGoods_thump_pic(String goods_thump_pic) {
        this.goods_thump_pic = goods_thump_pic;
    }
}

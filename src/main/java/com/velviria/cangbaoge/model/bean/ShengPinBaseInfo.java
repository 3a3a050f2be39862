/*
 * Serializable data holder for one treasure: ids, name and type, effect texts, picture addresses,
 * wish type, a term in days, its price points and status, plus the user's entries in list. Each
 * field is public with a plain getter and setter, and nothing is checked or derived. The lists and
 * the array are held by reference, so changing a returned list changes this object.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShengPinBaseInfo implements Serializable {

    public int goods_id;
    /**
     * goods_shop_id is separate from goods_id; AddressPopup sends goods_shop_id, not goods_id, as
     * the goods_id parameter of the shop order page.
     */
    public int goods_shop_id;
    public String goods_name;
    public String goods_type;
    public String goods_type_name;
    public String goods_effect;
    public String goods_effect_tag;
    public String goods_legend;
    public String goods_thump_pic;
    public String goods_expire_pic;
    public String goods_distinct_pic;
    public String goods_wish_type;
    /**
     * goods_popup_pic has the String[] shape that GoodsPopupDialog takes for its pictures; a null
     * array there shows no pictures.
     */
    public String[] goods_popup_pic;
    /**
     * goods_expire_day is a plain count; each ShengPinPayPoint has its own expire_day, and nothing
     * here ties the two together.
     */
    public int goods_expire_day;
    /**
     * Null until set; when filled from ShengPinPayPoint.string2List it is at least an empty list,
     * never null.
     */
    public List<ShengPinPayPoint> goods_pay_point;
    public String goods_status;
    public String goods_market_tag;
    /** The user's purchases of this treasure. */
    public List<ShengPin> list;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_shop_id() {
        return goods_shop_id;
    }

    public void setGoods_shop_id(int goods_shop_id) {
        this.goods_shop_id = goods_shop_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public String getGoods_type_name() {
        return goods_type_name;
    }

    public void setGoods_type_name(String goods_type_name) {
        this.goods_type_name = goods_type_name;
    }

    public String getGoods_effect() {
        return goods_effect;
    }

    public void setGoods_effect(String goods_effect) {
        this.goods_effect = goods_effect;
    }

    public String getGoods_effect_tag() {
        return goods_effect_tag;
    }

    public void setGoods_effect_tag(String goods_effect_tag) {
        this.goods_effect_tag = goods_effect_tag;
    }

    public String getGoods_legend() {
        return goods_legend;
    }

    public void setGoods_legend(String goods_legend) {
        this.goods_legend = goods_legend;
    }

    public String getGoods_thump_pic() {
        return goods_thump_pic;
    }

    public void setGoods_thump_pic(String goods_thump_pic) {
        this.goods_thump_pic = goods_thump_pic;
    }

    public String getGoods_expire_pic() {
        return goods_expire_pic;
    }

    public void setGoods_expire_pic(String goods_expire_pic) {
        this.goods_expire_pic = goods_expire_pic;
    }

    public String getGoods_distinct_pic() {
        return goods_distinct_pic;
    }

    public void setGoods_distinct_pic(String goods_distinct_pic) {
        this.goods_distinct_pic = goods_distinct_pic;
    }

    public String getGoods_wish_type() {
        return goods_wish_type;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }

    public String[] getGoods_popup_pic() {
        return goods_popup_pic;
    }

    public void setGoods_popup_pic(String[] goods_popup_pic) {
        this.goods_popup_pic = goods_popup_pic;
    }

    public int getGoods_expire_day() {
        return goods_expire_day;
    }

    public void setGoods_expire_day(int goods_expire_day) {
        this.goods_expire_day = goods_expire_day;
    }

    public List<ShengPinPayPoint> getGoods_pay_point() {
        return goods_pay_point;
    }

    public void setGoods_pay_point(List<ShengPinPayPoint> goods_pay_point) {
        this.goods_pay_point = goods_pay_point;
    }

    public String getGoods_status() {
        return goods_status;
    }

    public void setGoods_status(String goods_status) {
        this.goods_status = goods_status;
    }

    public String getGoods_market_tag() {
        return goods_market_tag;
    }

    public void setGoods_market_tag(String goods_market_tag) {
        this.goods_market_tag = goods_market_tag;
    }


    /**
     * Returns the stored list itself, so it is null when the entries were never set.
     */
    public List<ShengPin> getList() {
        return list;
    }

    public void setList(List<ShengPin> list) {
        this.list = list;
    }
}

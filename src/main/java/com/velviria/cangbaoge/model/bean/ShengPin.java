/*
 * Plain Serializable data holder for one entry of ShengPinBaseInfo.list. It holds two ids, an
 * expiry time, status strings and the wish details: names, birthdays as numbers and as text,
 * content and family name. Every field is public and also has a getter/setter pair that reads or
 * writes it directly, with no check or conversion, so both routes see the same value.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;

public class ShengPin implements Serializable {

    /**
     * Unset int and long fields stay 0 and unset strings stay null; nothing here fills in
     * defaults.
     */
    public int user_goods_id;
    public int goods_id;
    /**
     * expire_time and wish_birthday are kept as raw longs and never formatted here; the *_str
     * fields carry any text form separately.
     */
    public long expire_time;
    public String user_goods_status;
    public int user_wish_id;
    public String wish_name;
    public long wish_birthday;
    public String wish_birthday_str;
    public String wish_content;
    /**
     * Unlike wish_birthday, wish_ext_birthday is already a String and still has its own _str
     * companion; neither is derived from the other here.
     */
    public String wish_ext_name;
    public String wish_ext_birthday;
    public String wish_ext_birthday_str;
    public String wish_family_name;
    public String wish_status;
    /**
     * ShengPinBaseInfo also has a goods_wish_type; this one belongs to the single entry, and
     * neither class keeps the two in step.
     */
    public String goods_wish_type;

    public int getUser_goods_id() {
        return user_goods_id;
    }

    public void setUser_goods_id(int user_goods_id) {
        this.user_goods_id = user_goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public String getUser_goods_status() {
        return user_goods_status;
    }

    public void setUser_goods_status(String user_goods_status) {
        this.user_goods_status = user_goods_status;
    }

    public int getUser_wish_id() {
        return user_wish_id;
    }

    public void setUser_wish_id(int user_wish_id) {
        this.user_wish_id = user_wish_id;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public long getWish_birthday() {
        return wish_birthday;
    }

    public void setWish_birthday(long wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public String getWish_birthday_str() {
        return wish_birthday_str;
    }

    public void setWish_birthday_str(String wish_birthday_str) {
        this.wish_birthday_str = wish_birthday_str;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getWish_ext_name() {
        return wish_ext_name;
    }

    public void setWish_ext_name(String wish_ext_name) {
        this.wish_ext_name = wish_ext_name;
    }

    public String getWish_ext_birthday() {
        return wish_ext_birthday;
    }

    public void setWish_ext_birthday(String wish_ext_birthday) {
        this.wish_ext_birthday = wish_ext_birthday;
    }

    public String getWish_ext_birthday_str() {
        return wish_ext_birthday_str;
    }

    public void setWish_ext_birthday_str(String wish_ext_birthday_str) {
        this.wish_ext_birthday_str = wish_ext_birthday_str;
    }

    public String getWish_family_name() {
        return wish_family_name;
    }

    public void setWish_family_name(String wish_family_name) {
        this.wish_family_name = wish_family_name;
    }

    public String getWish_status() {
        return wish_status;
    }

    public void setWish_status(String wish_status) {
        this.wish_status = wish_status;
    }



    public String getGoods_wish_type() {
        return goods_wish_type;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }
}

/*
 * One price option of a treasure: a term in days, prices kept as strings, tags, and a selection
 * flag. Points travel as JSON through Gson: toString writes one point, and string2List reads a
 * JSON array back into a list.
 */
package com.velviria.cangbaoge.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ShengPinPayPoint implements Serializable {

    public int id;
    /**
     * isSelected is a plain field, so Gson writes and reads it with the rest.
     */
    public boolean isSelected;
    public int expire_day;
    public String pay_price;
    public String vipPrice;
    public String vip_pay_point;
    public String point_tag;
    public String prizeTitle;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public void setExpire_day(int expire_day) {
        this.expire_day = expire_day;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(String vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getVip_pay_point() {
        return vip_pay_point;
    }

    public void setVip_pay_point(String vip_pay_point) {
        this.vip_pay_point = vip_pay_point;
    }

    public String getPoint_tag() {
        return point_tag;
    }

    public void setPoint_tag(String point_tag) {
        this.point_tag = point_tag;
    }

    public String getPrizeTitle() {
        return prizeTitle;
    }

    public void setPrizeTitle(String prizeTitle) {
        this.prizeTitle = prizeTitle;
    }

    /**
     * One point as JSON; GoodsDao joins these into a JSON array for its table.
     */
    @Override
    public String toString() {
        // A new Gson is made per call. By Gson's default, fields holding null are left out, so a
        // point with no vipPrice has no vipPrice key.
        return new Gson().toJson(this);
    }

    public static List<ShengPinPayPoint> string2List(String json) {
        // Null or empty input returns a new empty list without calling Gson.
        if (json == null || json.length() == 0) {
            return new ArrayList<ShengPinPayPoint>();
        }
        // The TypeToken keeps the element type, so entries come back as ShengPinPayPoint objects
        // rather than maps. Malformed JSON makes Gson throw out of this method.
        List<ShengPinPayPoint> list = new Gson().fromJson(json, new TypeToken<List<ShengPinPayPoint>>() {
        }.getType());
        // Gson returns null for input such as "null", hence the second fallback.
        return list == null ? new ArrayList<ShengPinPayPoint>() : list;
    }

}

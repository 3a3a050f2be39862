/*
 * Holds a label's text fields and an optional chained `next` label, converts labels to and from
 * org.json objects, and deep-copies the chain on clone. `toUserLabel` and `toJson` use the same
 * keys, so a label's fields and chain carry through a JSON round trip.
 */
package oms.mmc.fu.module.bean;

import java.io.Serializable;

import almanac.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字签信息
 */
public class UserLabel implements Serializable, Cloneable {

    private static final long serialVersionUID = 4411523831148373743L;

    public String name;
    public String addr;
    public String time;
    public String wish;
    public String jiaRen;
    public String labelName;
    public String labelAddr;
    public String labelTime;
    public String labelWish;

    public UserLabel next;

    /**
     * Missing keys become empty strings through `optString`, not null. A nested `next` object is
     * parsed recursively, so the chain depth follows the JSON nesting.
     */
    public static UserLabel toUserLabel(JSONObject object) {
        UserLabel label = new UserLabel();
        label.name = object.optString("name");
        label.addr = object.optString("addr");
        label.time = object.optString("time");
        label.wish = object.optString("wish");
        label.jiaRen = object.optString("jiaRen");
        label.labelName = object.optString("labelName");
        label.labelAddr = object.optString("labelAddr");
        label.labelTime = object.optString("labelTime");
        label.labelWish = object.optString("labelWish");

        JSONObject optJSONObject = object.optJSONObject("next");
        if (optJSONObject != null) {
            UserLabel next = toUserLabel(optJSONObject);
            label.next = next;
        }

        return label;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Each link is cloned recursively, so the copy's chain shares no `UserLabel` instance with
        // the original; the strings themselves are immutable and shared.
        UserLabel clone = (UserLabel) super.clone();
        if (next != null) {
            clone.next = (UserLabel) next.clone();
        }
        return clone;
    }

    /**
     * Writes `next` recursively under the same key that `toUserLabel` reads. On `JSONException`
     * the error is logged and the partly filled object is still returned.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("addr", addr);
            object.put("time", time);
            object.put("wish", wish);
            object.put("jiaRen", jiaRen);
            object.put("labelName", labelName);
            object.put("labelAddr", labelAddr);
            object.put("labelTime", labelTime);
            object.put("labelWish", labelWish);
            if (next != null) {
                JSONObject json = next.toJson();
                object.put("next", json);
            }

        } catch (JSONException e) {
            Logger.e("UserLabel to Json err!");
        }
        return object;
    }

    @Override
    public String toString() {
        return "UserLabel [name=" + name + ", addr=" + addr + ", time=" + time + ", wish=" + wish + ", jiaRen=" + jiaRen + ", labelName=" + labelName + ", labelAddr=" + labelAddr + ", labelTime=" + labelTime + ", labelWish=" + labelWish + ", next=" + next + "]";
    }
}

/*
 * Holds one lit lamp of the user as public fields plus bean getters and setters over the same
 * values. A nested OfferingDataBean list holds the gods of a limited offering. Nearly every value
 * is a String, so numbers and times must be parsed by whoever reads them. The class and its nested
 * type are Serializable, so a record with its god list can travel in an Intent or Bundle as long
 * as the list implementation is serializable too.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;
import java.util.List;

/**
 * One of the user's lit lamps as the lamp API returns it: the lamp, its end time (seconds), the
 * wish and blessing written on it, the merit offered, and for a limited offering the gods it may
 * be offered to.
 */
public class MyLampModel implements Serializable {

    /**
     * A separate id from lamp_id: lamp_id names the kind of lamp, and this id names the lit entry.
     */
    public String list_id;
    public String lamp_id;
    public String lamp_name;
    public String image;
    /**
     * A String here, unlike LampModel.end_time, which is a long, so it needs parsing before any
     * time comparison; a null or non-numeric value makes that parse fail.
     */
    public String end_time;
    public String wish_bless;
    public String wish_content;
    public String wish_birthday;
    public String offering_fude;
    public String advise_offering;
    /**
     * A primitive, so it is false when never set. This class does not keep it in step with
     * limit_offering_data, so a true flag can still come with a null or empty list.
     */
    public boolean is_limit_offering;
    public List<OfferingDataBean> limit_offering_data;
    public String god_name;
    public String user_id;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getLamp_name() {
        return lamp_name;
    }

    public void setLamp_name(String lamp_name) {
        this.lamp_name = lamp_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWish_bless() {
        return wish_bless;
    }

    public void setWish_bless(String wish_bless) {
        this.wish_bless = wish_bless;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getWish_birthday() {
        return wish_birthday;
    }

    public void setWish_birthday(String wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public String getOffering_fude() {
        return offering_fude;
    }

    public void setOffering_fude(String offering_fude) {
        this.offering_fude = offering_fude;
    }

    public String getAdvise_offering() {
        return advise_offering;
    }

    public void setAdvise_offering(String advise_offering) {
        this.advise_offering = advise_offering;
    }

    /**
     * Named getIs_limit_offering rather than isIs_limit_offering, to match the field name like the
     * other getters do.
     */
    public boolean getIs_limit_offering() {
        return is_limit_offering;
    }

    public void setIs_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public List<OfferingDataBean> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<OfferingDataBean> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }

    /**
     * A god the lamp's limited offering may go to.
     */
    public static class OfferingDataBean implements Serializable {

        /**
         * Each god entry repeats a lamp id, also as a String.
         */
        public String lamp_id;
        public String god_image;
        public String godid;

        public String getLamp_id() {
            return lamp_id;
        }

        public void setLamp_id(String lamp_id) {
            this.lamp_id = lamp_id;
        }

        public String getGod_image() {
            return god_image;
        }

        public void setGod_image(String god_image) {
            this.god_image = god_image;
        }

        public String getGodid() {
            return godid;
        }

        public void setGodid(String godid) {
            this.godid = godid;
        }
    }
}

/*
 * Serializable value object for one lamp or treasure to be placed on the altar. It has no table or
 * DAO of its own. Its fields are public and are also reachable through getters and setters, so it
 * can be filled either way.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

import java.io.Serializable;
import java.util.List;

/**
 * What is to be set on the altar (GongFengListActivity): a lamp or a treasure (r_type "lamp" or
 * "treasure"), its list id, expiry, name and picture, and, for a limited offering, the gods it
 * may be offered to.
 */
public class GongFengData implements Serializable {

    public String list_id;
    /**
     * A primitive long, so an unset expiry reads as 0 rather than null.
     */
    public long end_time;
    public String r_id;
    public String r_name;
    public String r_image;
    public String r_type;
    public boolean is_limit_offering;
    /**
     * Serialized together with the outer object, so the list itself and every element must be
     * serializable, which OfferingDataBean is.
     */
    public List<OfferingDataBean> limit_offering_data;
    /**
     * Held as a String rather than a number, so any arithmetic needs parsing first.
     */
    public String fudeNum;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getR_image() {
        return r_image;
    }

    public void setR_image(String r_image) {
        this.r_image = r_image;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public boolean isIs_limit_offering() {
        return is_limit_offering;
    }

    public void setIs_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public List<OfferingDataBean> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<OfferingDataBean> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }

    public String getFudeNum() {
        return fudeNum;
    }

    public void setFudeNum(String fudeNum) {
        this.fudeNum = fudeNum;
    }

    /**
     * A god the limited offering may go to, with the lamp it belongs to.
     */
    public static class OfferingDataBean implements Serializable {

        /**
         * All three values are Strings; godid here is text while GongFeng keeps godid as an
         * Integer, so matching the two needs a conversion.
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

/*
 * Holds one lamp as public fields plus getters and setters that read and write those same fields.
 * The nested PaysBean holds the pay options in the same way. Both classes implement Serializable,
 * so a whole lamp with its pay list can go into an Intent or Bundle, provided the List
 * implementation is serializable too.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;
import java.util.List;

/**
 * One lamp of the lamp list: its id, name and images, the texts of its detail page, how many
 * people have lit it, its end time (seconds, 0 or less for no end), whether it is shown (is_show 0
 * hides it), and its pay options.
 */
public class LampModel implements Serializable {

    /**
     * Kept as a String, while QiFuLampOrder holds lamp_id as an int, so moving an id between the
     * two needs a parse or a toString.
     */
    public String lamp_id;
    public String name;
    public String image;
    public String flag_icon;
    public String desc;
    public String effect;
    public String profile;
    public String target;
    /**
     * A long compared in seconds, so a millisecond clock reading has to be divided by 1000 before
     * a check against it.
     */
    public long end_time;
    public int paid_nums;
    public int is_show;
    /**
     * May be null when no options were set; the setter stores the list object itself, so changes
     * made through getPays show up in this lamp.
     */
    public List<PaysBean> pays;

    public String getLamp_id() {
        return lamp_id;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFlag_icon() {
        return flag_icon;
    }

    public void setFlag_icon(String flag_icon) {
        this.flag_icon = flag_icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getPaid_nums() {
        return paid_nums;
    }

    public void setPaid_nums(int paid_nums) {
        this.paid_nums = paid_nums;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public void setPays(List<PaysBean> pays) {
        this.pays = pays;
    }

    /**
     * Both values are strings, so any amount or duration in them has to be parsed by the code that
     * reads it.
     */
    public static class PaysBean implements Serializable {

        public String validity;
        public String default_pay;

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getDefault_pay() {
            return default_pay;
        }

        public void setDefault_pay(String default_pay) {
            this.default_pay = default_pay;
        }
    }

}

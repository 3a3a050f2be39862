/*
 * Holds the full description of a single lamp as private fields behind getters and setters. It
 * covers identity and texts, timing strings, the offering flag and data, the wish, and lists of
 * adverts, labels and pay options. Every setter stores the given value as is, and every getter
 * returns the stored reference, so callers share any list or nested object they pass in or read
 * out. Nothing is computed or validated. Each value stays null until set, except
 * is_limit_offering, which starts false.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;
import java.util.List;

/**
 * One lamp of the lamp detail reply: the lamp, whether the user has lit it (buy_status "1"), its
 * texts and images, the wish written on it, the adverts and labels, and its pay options.
 */
public class LampDetailData implements Serializable {

    private String lamp_id;
    private String name;
    private String image;
    /**
     * Kept as text, so callers compare it as a string rather than a number; null means it was
     * never set.
     */
    private String buy_status;
    /**
     * A string flag, unlike is_limit_offering below, so its values are compared as text.
     */
    private String is_show_candle;
    private String profile;
    private String desc;
    private String effect;
    private String target;
    private String detail_image;
    private String buy_profile;
    private String buy_desc;
    /**
     * These three time values stay as raw strings; nothing here parses them or checks their order.
     */
    private String good_day;
    private String good_time;
    private String end_time;
    private String offering_fude;
    /**
     * A primitive, so it defaults to false when never set and can never be null.
     */
    private boolean is_limit_offering;
    /**
     * Uses the nested offering type of MyLampModel, so both models hold the same kind of entry.
     */
    private List<MyLampModel.OfferingDataBean> limit_offering_data;
    private LampDetailWish wish;
    private List<LampDetailAdvert> advert;
    private List<GroupLampDetailLabel> label;
    private List<LampDetailPay> pays;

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

    public String getBuy_status() {
        return buy_status;
    }

    public void setBuy_status(String buy_status) {
        this.buy_status = buy_status;
    }

    /**
     * This pair is named is_show_candle and set_show_candle rather than getX and setX, so callers
     * must use these exact names.
     */
    public String is_show_candle() {
        return is_show_candle;
    }

    public void set_show_candle(String is_show_candle) {
        this.is_show_candle = is_show_candle;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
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

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getDetail_image() {
        return detail_image;
    }

    public void setDetail_image(String detail_image) {
        this.detail_image = detail_image;
    }

    public String getBuy_profile() {
        return buy_profile;
    }

    public void setBuy_profile(String buy_profile) {
        this.buy_profile = buy_profile;
    }

    public String getBuy_desc() {
        return buy_desc;
    }

    public void setBuy_desc(String buy_desc) {
        this.buy_desc = buy_desc;
    }

    public String getGood_day() {
        return good_day;
    }

    public void setGood_day(String good_day) {
        this.good_day = good_day;
    }

    public String getGood_time() {
        return good_time;
    }

    public void setGood_time(String good_time) {
        this.good_time = good_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOffering_fude() {
        return offering_fude;
    }

    public void setOffering_fude(String offering_fude) {
        this.offering_fude = offering_fude;
    }

    /**
     * Returns the primitive flag, which is false until it is set otherwise.
     */
    public boolean is_limit_offering() {
        return is_limit_offering;
    }

    public void set_limit_offering(boolean is_limit_offering) {
        this.is_limit_offering = is_limit_offering;
    }

    public List<MyLampModel.OfferingDataBean> getLimit_offering_data() {
        return limit_offering_data;
    }

    public void setLimit_offering_data(List<MyLampModel.OfferingDataBean> limit_offering_data) {
        this.limit_offering_data = limit_offering_data;
    }

    public LampDetailWish getWish() {
        return wish;
    }

    public void setWish(LampDetailWish wish) {
        this.wish = wish;
    }

    public List<LampDetailAdvert> getAdvert() {
        return advert;
    }

    public void setAdvert(List<LampDetailAdvert> advert) {
        this.advert = advert;
    }

    public List<GroupLampDetailLabel> getLabel() {
        return label;
    }

    public void setLabel(List<GroupLampDetailLabel> label) {
        this.label = label;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<LampDetailPay> getPays() {
        return pays;
    }

    public void setPays(List<LampDetailPay> pays) {
        this.pays = pays;
    }
}

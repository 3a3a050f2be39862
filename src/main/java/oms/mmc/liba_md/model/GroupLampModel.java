/*
 * Carries one pack as the backend describes it: its id, texts, two image addresses, the ids of the
 * lamps it bundles, and its pay options as nested PaysBean entries. Every value is text or a list
 * of text, stored exactly as set with no parsing or checks. The fields are public, so code may
 * read and write them without going through the accessors.
 */
package oms.mmc.liba_md.model;

import java.io.Serializable;
import java.util.List;

/**
 * 组合灯（套餐灯）列表项
 */
public class GroupLampModel implements Serializable {

    public String pack_id;
    public String name;
    public String desc;
    public String effect;
    public String profile;
    public String target;
    public String lampImageUrl;
    public String lampThumbUrl;
    /**
     * The setter keeps the caller's list itself, not a copy, so later changes to that list show
     * through here.
     */
    public List<String> lampIds;
    public List<PaysBean> pays;

    public String getPack_id() {
        return pack_id;
    }

    public void setPack_id(String pack_id) {
        this.pack_id = pack_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getLampImageUrl() {
        return lampImageUrl;
    }

    public void setLampImageUrl(String lampImageUrl) {
        this.lampImageUrl = lampImageUrl;
    }

    public String getLampThumbUrl() {
        return lampThumbUrl;
    }

    public void setLampThumbUrl(String lampThumbUrl) {
        this.lampThumbUrl = lampThumbUrl;
    }

    public List<String> getLampIds() {
        return lampIds;
    }

    public void setLampIds(List<String> lampIds) {
        this.lampIds = lampIds;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public void setPays(List<PaysBean> pays) {
        this.pays = pays;
    }

    /**
     * Implements Serializable so that a pack holding pays can itself be serialized. validity and
     * default_pay are plain strings whose format nothing here checks.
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

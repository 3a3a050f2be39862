/*
 * Holds a flat record of string fields plus one nested object, each reached through a plain getter
 * and setter with no validation, conversion or derived state. Every scalar, including ones a
 * caller may treat as counts or limits, is kept as a String, and UseExtendBean groups three more
 * strings under use_extend. A new instance has every field null until its setter runs. Nothing
 * ties one field to another, so the setters can be called in any order.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

public class DataEntity {

    /**
     * Like every String field here, this stays null until set and is returned exactly as stored;
     * no getter substitutes an empty string.
     */
    private String code;
    private String curl;
    /**
     * num, currentlimit and totallimit are text, not numbers; a caller that compares or adds them
     * must parse them and handle null or non-numeric text itself, since this class does neither.
     */
    private String currentlimit;
    private String description;
    private String effecttime;
    private String extra;
    private String num;
    private String overtime;
    private String price_type;
    private String prizeid;
    private String prizename;
    private String prizeruleid;
    private String prizestatus;
    private String productid_android;
    private String productid_ios;
    private String totallimit;

    /**
     * Nested object with its own three string fields; it is null until setUse_extend runs, so
     * reading getUse_extend().getAction() needs a null check on the first call.
     */
    private UseExtendBean use_extend;

    public String getCode() {
        return code;
    }

    public String getCurl() {
        return curl;
    }

    public String getCurrentlimit() {
        return currentlimit;
    }

    public String getDescription() {
        return description;
    }

    public String getEffecttime() {
        return effecttime;
    }

    public String getExtra() {
        return extra;
    }

    public String getNum() {
        return num;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getPrice_type() {
        return price_type;
    }

    public String getPrizeid() {
        return prizeid;
    }

    public String getPrizename() {
        return prizename;
    }

    public String getPrizeruleid() {
        return prizeruleid;
    }

    public String getPrizestatus() {
        return prizestatus;
    }

    public String getProductid_android() {
        return productid_android;
    }

    public String getProductid_ios() {
        return productid_ios;
    }

    public String getTotallimit() {
        return totallimit;
    }

    public UseExtendBean getUse_extend() {
        return use_extend;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public void setCurrentlimit(String currentlimit) {
        this.currentlimit = currentlimit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffecttime(String effecttime) {
        this.effecttime = effecttime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public void setPrizeid(String prizeid) {
        this.prizeid = prizeid;
    }

    public void setPrizename(String prizename) {
        this.prizename = prizename;
    }

    public void setPrizeruleid(String prizeruleid) {
        this.prizeruleid = prizeruleid;
    }

    public void setPrizestatus(String prizestatus) {
        this.prizestatus = prizestatus;
    }

    public void setProductid_android(String productid_android) {
        this.productid_android = productid_android;
    }

    public void setProductid_ios(String productid_ios) {
        this.productid_ios = productid_ios;
    }

    public void setTotallimit(String totallimit) {
        this.totallimit = totallimit;
    }

    /**
     * Stores the given reference as-is, so later changes made to that UseExtendBean through
     * another reference show up here too.
     */
    public void setUse_extend(UseExtendBean use_extend) {
        this.use_extend = use_extend;
    }

    /**
     * Static nested, so it can be created without an enclosing DataEntity; like the outer class,
     * it does not implement Serializable.
     */
    public static class UseExtendBean {
        private String action;
        private String data;
        private String type;

        public String getAction() {
            return action;
        }

        public String getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

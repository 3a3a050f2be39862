/*
 * Holds the details of one wish as plain fields with getters and setters, with no checks or
 * conversions: wish text, owner ids, status strings, and long ids, counters and timestamps.
 */
package oms.mmc.aldalor.bean;

public class WishInfoBean implements BaseAldaLorData {

    private static final long serialVersionUID = -7530660820009264406L;

    /**
     * created_at, expired_at and updated_at are longs, so values past int range fit.
     */
    private long created_at;
    private String status;
    private String wish_content;
    private String display;
    /**
     * A String here, whereas PrayBangBean stores display_permission as an int, so a parse is
     * needed to copy between them.
     */
    private String display_permission;
    private String level;
    private long expired_at;
    private String wish_name;
    private String user_id;
    private String device_id;
    /**
     * A long, while PrayBangBean's wish_id is an int; casting 3000000000 to int yields 3000000000
     * - 4294967296 = -1294967296.
     */
    private long wish_id;
    /**
     * Kept as text, so status checks compare strings rather than numbers.
     */
    private String order_status;
    /**
     * A String, not a boolean; null means never set.
     */
    private String isPraise;
    /**
     * A long counter with no link to any list of praising users.
     */
    private long praise_num;
    private long updated_at;
    /**
     * A String id held alongside the numeric wish_id; nothing keeps the two consistent.
     */
    private String list_id;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getDisplay_permission() {
        return display_permission;
    }

    public void setDisplay_permission(String display_permission) {
        this.display_permission = display_permission;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public long getWish_id() {
        return wish_id;
    }

    public void setWish_id(long wish_id) {
        this.wish_id = wish_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public long getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(long praise_num) {
        this.praise_num = praise_num;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
}

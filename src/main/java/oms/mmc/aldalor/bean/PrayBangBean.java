/*
 * Carries one record with wish_name and wish_content text, owner ids, counters, status codes and
 * timestamps, plus a praiseUser list of PraiseUserBean entries. Every accessor only reads or
 * writes its own field. Nothing checks that praise_num matches the size of praiseUser or that
 * unread_praise_num stays at or below praise_num, so callers keep those counts in step themselves.
 */
package oms.mmc.aldalor.bean;

import java.util.List;

public class PrayBangBean implements BaseAldaLorData {

    /**
     * If the bean goes through Java serialization, this value is checked against the stream;
     * changing it makes older serialized data unreadable.
     */
    private static final long serialVersionUID = -713573690694702303L;
    /**
     * Null until set; getPraiseUser hands back this same list, so edits through the getter change
     * the bean.
     */
    private List<PraiseUserBean> praiseUser;
    private int is_delete;
    private int praise_num;
    private int level;
    /**
     * created_at, updated_at and expired_at are longs, while finally_praise_at and delete_at are
     * ints capped at 2147483647, so a value such as 3000000000 fits the first group only.
     */
    private long created_at;
    private String device_id;
    private String user_id;
    private int status;
    private String wish_name;
    /**
     * An int here, whereas list_id is a String, so the two ids cannot be compared without
     * converting one of them.
     */
    private int wish_id;
    private int finally_praise_at;
    private String wish_content;
    private int order_status;
    private long updated_at;
    private int display;
    private String list_id;
    private long expired_at;
    private String nickname;
    private int sort;
    /**
     * Kept separately from praise_num; no setter updates one when the other changes.
     */
    private int unread_praise_num;
    private int delete_at;
    private String avatar;
    private int display_permission;
    /**
     * A String rather than a boolean, so a yes/no test must compare text, and null means never
     * set.
     */
    private String isPraise;

    public int getUnread_praise_num() {
        return unread_praise_num;
    }

    public void setUnread_praise_num(int unread_praise_num) {
        this.unread_praise_num = unread_praise_num;
    }

    public int getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getFinally_praise_at() {
        return finally_praise_at;
    }

    public void setFinally_praise_at(int finally_praise_at) {
        this.finally_praise_at = finally_praise_at;
    }

    public List<PraiseUserBean> getPraiseUser() {
        return praiseUser;
    }

    /**
     * Stores the caller's list reference without copying; later changes to that list show up here.
     */
    public void setPraiseUser(List<PraiseUserBean> praiseUser) {
        this.praiseUser = praiseUser;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getDisplay_permission() {
        return display_permission;
    }

    public void setDisplay_permission(int display_permission) {
        this.display_permission = display_permission;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }


    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public int getWish_id() {
        return wish_id;
    }

    public void setWish_id(int wish_id) {
        this.wish_id = wish_id;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    //祈福人头像
    public static class PraiseUserBean implements BaseAldaLorData {

        /**
         * This nested type carries its own serialVersionUID, separate from the outer bean's.
         */
        private static final long serialVersionUID = 3354075239371750820L;
        private String user_id;
        private String device_id;
        private String avatar;

        /**
         * Declaring this constructor means Java adds no no-arg constructor, so every instance is
         * built with all three values given, any of which may be null.
         */
        public PraiseUserBean(String user_id, String device_id, String avatar) {
            this.user_id = user_id;
            this.device_id = device_id;
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * The setters let each value be changed after construction, so an instance shared between
         * holders is not fixed.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }


}

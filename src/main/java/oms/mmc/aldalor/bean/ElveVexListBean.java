/*
 * Holds a decoded record set as a plain data carrier. The outer object keeps only a list of nested
 * ListBean entries, and each entry stores text, URLs, pay identifiers, numeric codes and
 * timestamps through paired getters and setters. No method checks, converts or links any value, so
 * whatever a caller stores is handed back unchanged. Unset int and long fields read as 0 and unset
 * String fields as null, so a reader cannot tell an unset number from a stored 0.
 */
package oms.mmc.aldalor.bean;

import java.util.List;

/**
 * Outer wrapper whose only state is the entry list; it adds no lookup, sorting or filtering over
 * the entries.
 */
public class ElveVexListBean implements BaseAldaLorData {

    /**
     * Static nested class, so entries can be created without an outer instance. It declares no
     * serialVersionUID of its own, unlike the wrapper.
     */
    public static class ListBean implements BaseAldaLorData {

        /**
         * Kept as a String rather than a boolean or int, so any flag test has to compare text;
         * null means it was never set.
         */
        private String is_display;
        private String vip_show_url;
        /**
         * Defaults to 0 when never set, so 0 cannot be told apart from an unset id.
         */
        private int id;
        private String explain;
        private int validity;
        private int type;
        /**
         * An int, so only whole numbers fit; a fractional amount such as 9.9 cannot be held here.
         */
        private int price;
        private int wish_type;
        /**
         * Stored as free text with no format check; whatever string is set comes back as is.
         */
        private String title_back_color;
        /**
         * deleted_at, created_at, started_at and updated_at are ints capped at 2147483647, while
         * ended_at is a long; comparing one of them with ended_at widens the int to long
         * automatically in Java.
         */
        private int deleted_at;
        private String list_url;
        private String back_show_normal_url;
        private String free_show_url;
        private String back_show_url;
        private String normal_show_url;
        private int created_at;
        private int started_at;
        private String title;
        /**
         * The only long among the *_at fields, so it holds values past int range, such as
         * 3000000000, which the int fields cannot.
         */
        private long ended_at;
        private String normal_content;
        /**
         * normal_pay_id, pay_id and vip_pay_id are three independent fields; setting one never
         * changes the others.
         */
        private String normal_pay_id;
        private String pay_id;
        /**
         * Plain int with no link to the wrapper or any other object; nothing here reads it.
         */
        private int app_id;
        private int updated_at;
        private int wish_id;
        private String vip_content;
        private String vip_pay_id;

        public String getIs_display() {
            return is_display;
        }

        public void setIs_display(String is_display) {
            this.is_display = is_display;
        }

        public String getVip_show_url() {
            return vip_show_url;
        }

        public void setVip_show_url(String vip_show_url) {
            this.vip_show_url = vip_show_url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public int getValidity() {
            return validity;
        }

        public void setValidity(int validity) {
            this.validity = validity;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getWish_type() {
            return wish_type;
        }

        public void setWish_type(int wish_type) {
            this.wish_type = wish_type;
        }

        public String getTitle_back_color() {
            return title_back_color;
        }

        public void setTitle_back_color(String title_back_color) {
            this.title_back_color = title_back_color;
        }

        public int getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(int deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getList_url() {
            return list_url;
        }

        public void setList_url(String list_url) {
            this.list_url = list_url;
        }

        public String getBack_show_normal_url() {
            return back_show_normal_url;
        }

        public void setBack_show_normal_url(String back_show_normal_url) {
            this.back_show_normal_url = back_show_normal_url;
        }

        public String getFree_show_url() {
            return free_show_url;
        }

        public void setFree_show_url(String free_show_url) {
            this.free_show_url = free_show_url;
        }

        public String getBack_show_url() {
            return back_show_url;
        }

        public void setBack_show_url(String back_show_url) {
            this.back_show_url = back_show_url;
        }

        public String getNormal_show_url() {
            return normal_show_url;
        }

        public void setNormal_show_url(String normal_show_url) {
            this.normal_show_url = normal_show_url;
        }

        public int getCreated_at() {
            return created_at;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public int getStarted_at() {
            return started_at;
        }

        public void setStarted_at(int started_at) {
            this.started_at = started_at;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getEnded_at() {
            return ended_at;
        }

        public void setEnded_at(long ended_at) {
            this.ended_at = ended_at;
        }

        public String getNormal_content() {
            return normal_content;
        }

        public void setNormal_content(String normal_content) {
            this.normal_content = normal_content;
        }

        public String getNormal_pay_id() {
            return normal_pay_id;
        }

        public void setNormal_pay_id(String normal_pay_id) {
            this.normal_pay_id = normal_pay_id;
        }

        public String getPay_id() {
            return pay_id;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }

        public int getWish_id() {
            return wish_id;
        }

        public void setWish_id(int wish_id) {
            this.wish_id = wish_id;
        }

        public String getVip_content() {
            return vip_content;
        }

        public void setVip_content(String vip_content) {
            this.vip_content = vip_content;
        }

        public String getVip_pay_id() {
            return vip_pay_id;
        }

        public void setVip_pay_id(String vip_pay_id) {
            this.vip_pay_id = vip_pay_id;
        }
    }

    /**
     * If instances go through Java serialization, this constant is compared with the one in the
     * stream, so changing it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = -1677563229773719474L;
    /**
     * Null until setList is called; the wrapper never creates an empty list itself.
     */
    private List<ListBean> list;

    /**
     * Returns the same List object that was stored, not a copy, so changes made through the result
     * show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the given reference as is; passing null clears the list, and later changes to the
     * caller's list stay visible here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }
}

/*
 * Holds one wish record as plain fields with getters and setters and no checks. Unlike
 * PrayBangBean, where level, status and display are ints, they are Strings here, so copying
 * between the two beans needs a parse such as Integer.parseInt.
 */
package oms.mmc.aldalor.bean;

public class UserReturnWishBean implements BaseAldaLorData {

    private static final long serialVersionUID = -8902294172049389587L;

    /**
     * Every *_at field here is a long, so values past 2147483647 fit without overflow.
     */
    private long created_at;
    private long delete_at;
    private String display;
    private long expired_at;
    /**
     * An int flag kept apart from delete_at; setting one does not change the other.
     */
    private int is_delete;
    private String level;
    /**
     * A String id; the class holds no numeric wish id to pair it with.
     */
    private String list_id;
    /**
     * A long, unlike PrayBangBean's int praise_num, so moving a value such as 3000000000 into that
     * bean needs a narrowing cast that wraps it.
     */
    private long praise_num;
    private String status;
    private long updated_at;
    private String wish_content;
    private String wish_name;

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getDelete_at() {
        return delete_at;
    }

    public void setDelete_at(long delete_at) {
        this.delete_at = delete_at;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public long getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public long getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(long praise_num) {
        this.praise_num = praise_num;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getWish_content() {
        return wish_content;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }
}

/*
 * A holder for the fields of a deleted wish in which every field, numeric-looking ones included,
 * is a String. A caller that needs a number must parse it and handle null or non-numeric text
 * itself. The getters and setters only read and write their own field.
 */
package oms.mmc.aldalor.bean;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape;
 * adding, removing or retyping a field can make earlier serialized instances unreadable.
 */
public class DeleteWishBean implements BaseAldaLorData {
    private String created_at;
    private String delete_at;
    private String display;
    private String expired_at;
    /**
     * is_delete and delete_at are Strings here and ints in ListBean, so values copied between the
     * two need a conversion.
     */
    private String is_delete;
    private String level;
    private String list_id;
    private String praise_num;
    private String status;
    private String updated_at;
    private String wish_content;
    private String wish_name;
    public String getCreated_at() {
        return created_at;
    }
    public String getDelete_at() {
        return delete_at;
    }
    public String getDisplay() {
        return display;
    }
    public String getExpired_at() {
        return expired_at;
    }
    public String getIs_delete() {
        return is_delete;
    }
    public String getLevel() {
        return level;
    }
    public String getList_id() {
        return list_id;
    }
    public String getPraise_num() {
        return praise_num;
    }
    public String getStatus() {
        return status;
    }
    public String getUpdated_at() {
        return updated_at;
    }
    public String getWish_content() {
        return wish_content;
    }
    public String getWish_name() {
        return wish_name;
    }
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
    public void setDelete_at(String delete_at) {
        this.delete_at = delete_at;
    }
    public void setDisplay(String display) {
        this.display = display;
    }
    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }
    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
    public void setPraise_num(String praise_num) {
        this.praise_num = praise_num;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }
    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }
}

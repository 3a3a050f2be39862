/*
 * A holder for ten wish fields, including praise_num and expired_at, exposed through plain getters
 * and setters with no checks. It also has a static accessor for its serialVersionUID.
 */
package oms.mmc.aldalor.bean;

public class PraiseWishBean implements BaseAldaLorData {
  private static final long serialVersionUID = -4307057922111877578L;
  private int status;
  private long updated_at;
  private long created_at;
  private int level;
  private String wish_content;
  private String wish_name;
  private String display;
  private int praise_num;
  private long expired_at;
  /**
   * list_id is a long here but a String in ListBean and the create beans, so moving it between
   * them needs a conversion, and a non-numeric String id cannot be stored here.
   */
  private long list_id;
  /**
   * This returns the serialization constant, which is static and fixed, so the same value comes
   * back without needing an instance.
   */
  public static long getSerialVersionUID() {
    return serialVersionUID;
  }
  public long getCreated_at() {
    return created_at;
  }
  public String getDisplay() {
    return display;
  }
  public long getExpired_at() {
    return expired_at;
  }
  public int getLevel() {
    return level;
  }
  public long getList_id() {
    return list_id;
  }
  public int getPraise_num() {
    return praise_num;
  }
  public int getStatus() {
    return status;
  }
  public long getUpdated_at() {
    return updated_at;
  }
  public String getWish_content() {
    return wish_content;
  }
  public String getWish_name() {
    return wish_name;
  }
  public void setCreated_at(long created_at) {
    this.created_at = created_at;
  }
  public void setDisplay(String display) {
    this.display = display;
  }
  public void setExpired_at(long expired_at) {
    this.expired_at = expired_at;
  }
  public void setLevel(int level) {
    this.level = level;
  }
  public void setList_id(long list_id) {
    this.list_id = list_id;
  }
  public void setPraise_num(int praise_num) {
    this.praise_num = praise_num;
  }
  public void setStatus(int status) {
    this.status = status;
  }
  public void setUpdated_at(long updated_at) {
    this.updated_at = updated_at;
  }
  public void setWish_content(String wish_content) {
    this.wish_content = wish_content;
  }
  public void setWish_name(String wish_name) {
    this.wish_name = wish_name;
  }
}

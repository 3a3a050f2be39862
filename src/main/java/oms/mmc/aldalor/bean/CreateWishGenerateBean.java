/*
 * A plain holder for the wish data produced when a wish is generated. It has the same field names
 * as CreateWishFinishBean, plus order_status, praise_num and expired_at. Every getter returns its
 * field and every setter overwrites it with no checks, so a caller can set any combination of
 * values, and unset numeric fields read as 0.
 */
package oms.mmc.aldalor.bean;

public class CreateWishGenerateBean implements BaseAldaLorData {
  /**
   * The fixed serialVersionUID should change only when a field change breaks compatibility with
   * instances that are already serialized.
   */
  private static final long serialVersionUID = 4282640937171691448L;
  /**
   * status and order_status are separate ints; nothing here derives one from the other.
   */
  private int status;
  private int order_status;
  /**
   * Timestamps are long here, so values beyond the int range survive a round trip through this
   * bean.
   */
  private long updated_at;
  private long created_at;
  private String user_id;
  private String device_id;
  private int level;
  private String wish_content;
  private String wish_name;
  private String display;
  private int display_permission;
  /**
   * wish_id is an int here, while HideElveVexBean holds it as a long. Copying it from there
   * could narrow the value.
   */
  private int wish_id;
  private int praise_num;
  /**
   * expired_at is a long and praise_num is an int; neither is derived from the timestamps or
   * checked against them.
   */
  private long expired_at;
  /**
   * list_id is a String here, while PraiseWishBean stores a field of the same name as a long.
   */
  private String list_id;
  public int getStatus() {
    return status;
  }
  public int getOrder_status() {
    return order_status;
  }
  public long getUpdated_at() {
    return updated_at;
  }
  public long getCreated_at() {
    return created_at;
  }
  public String getUser_id() {
    return user_id;
  }
  public String getDevice_id() {
    return device_id;
  }
  public int getLevel() {
    return level;
  }
  public String getWish_content() {
    return wish_content;
  }
  public String getWish_name() {
    return wish_name;
  }
  public String getDisplay() {
    return display;
  }
  public int getDisplay_permission() {
    return display_permission;
  }
  public int getWish_id() {
    return wish_id;
  }
  public int getPraise_num() {
    return praise_num;
  }
  public long getExpired_at() {
    return expired_at;
  }
  public String getList_id() {
    return list_id;
  }
  public void setStatus(int status) {
    this.status = status;
  }
  public void setOrder_status(int order_status) {
    this.order_status = order_status;
  }
  public void setUpdated_at(long updated_at) {
    this.updated_at = updated_at;
  }
  public void setCreated_at(long created_at) {
    this.created_at = created_at;
  }
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  public void setDevice_id(String device_id) {
    this.device_id = device_id;
  }
  public void setLevel(int level) {
    this.level = level;
  }
  public void setWish_content(String wish_content) {
    this.wish_content = wish_content;
  }
  public void setWish_name(String wish_name) {
    this.wish_name = wish_name;
  }
  public void setDisplay(String display) {
    this.display = display;
  }
  public void setDisplay_permission(int display_permission) {
    this.display_permission = display_permission;
  }
  public void setWish_id(int wish_id) {
    this.wish_id = wish_id;
  }
  public void setPraise_num(int praise_num) {
    this.praise_num = praise_num;
  }
  public void setExpired_at(long expired_at) {
    this.expired_at = expired_at;
  }
  public void setList_id(String list_id) {
    this.list_id = list_id;
  }
}

/*
 * A plain holder for the fields of a finished wish. Each private field has one getter and one
 * setter that read or write it directly, with no validation, derived values or shared state. It is
 * Java-serializable through BaseAldaLorData, and unset fields read as null for strings and 0 for
 * numbers.
 */
package oms.mmc.aldalor.bean;

public class CreateWishFinishBean implements BaseAldaLorData {
  /**
   * The fixed serialVersionUID keeps previously serialized instances readable after compatible
   * edits such as adding a field; changing it makes such data fail to deserialize.
   */
  private static final long serialVersionUID = -4851969172266226338L;
  // 用户ID
  private String user_id;
  // 状态
  private int status;
  // 创建时间
  private int created_at;
  // 更新时间
  private int updated_at;
  // 设备ID
  private String device_id;
  // 愿望级别
  private int level;
  // 愿望内容
  private String wish_content;
  // 愿望名称
  private String wish_name;
  /**
   * display is free text and display_permission is an int; nothing here ties one to the other or
   * limits either value.
   */
  private String display;
  private int display_permission;
  // 愿望ID
  private int wish_id;
  private String list_id;
  public int getCreated_at() {
    return created_at;
  }
  public String getDevice_id() {
    return device_id;
  }
  public String getDisplay() {
    return display;
  }
  public int getDisplay_permission() {
    return display_permission;
  }
  public int getLevel() {
    return level;
  }
  public String getList_id() {
    return list_id;
  }
  public int getStatus() {
    return status;
  }
  public int getUpdated_at() {
    return updated_at;
  }
  public String getUser_id() {
    return user_id;
  }
  public String getWish_content() {
    return wish_content;
  }
  public int getWish_id() {
    return wish_id;
  }
  public String getWish_name() {
    return wish_name;
  }
  public void setCreated_at(int created_at) {
    this.created_at = created_at;
  }
  public void setDevice_id(String device_id) {
    this.device_id = device_id;
  }
  public void setDisplay(String display) {
    this.display = display;
  }
  public void setDisplay_permission(int display_permission) {
    this.display_permission = display_permission;
  }
  public void setLevel(int level) {
    this.level = level;
  }
  public void setList_id(String list_id) {
    this.list_id = list_id;
  }
  public void setStatus(int status) {
    this.status = status;
  }
  public void setUpdated_at(int updated_at) {
    this.updated_at = updated_at;
  }
  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }
  public void setWish_content(String wish_content) {
    this.wish_content = wish_content;
  }
  public void setWish_id(int wish_id) {
    this.wish_id = wish_id;
  }
  public void setWish_name(String wish_name) {
    this.wish_name = wish_name;
  }
}

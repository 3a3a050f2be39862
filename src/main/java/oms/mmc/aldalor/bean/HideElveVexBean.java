/*
 * A holder for seven wish-related fields with plain getters and setters and no logic; it is
 * Java-serializable with a fixed serialVersionUID.
 */
package oms.mmc.aldalor.bean;

public class HideElveVexBean implements BaseAldaLorData {
  private static final long serialVersionUID = -4717482922347021169L;
  /**
   * user_id and wish_id are long here, while the other beans that carry them hold user_id as a
   * String and wish_id as an int. Moving values between them needs a conversion, and a wish_id
   * above the int range does not fit an int field.
   */
  private long user_id;
  private long wish_id;
  private String device_id;
  private int display_permission;
  private long created_at;
  private long updated_at;
  private String list_id;
  public long getCreated_at() {
    return created_at;
  }
  public String getDevice_id() {
    return device_id;
  }
  public int getDisplay_permission() {
    return display_permission;
  }
  public String getList_id() {
    return list_id;
  }
  public long getUpdated_at() {
    return updated_at;
  }
  public long getUser_id() {
    return user_id;
  }
  public long getWish_id() {
    return wish_id;
  }
  public void setCreated_at(long created_at) {
    this.created_at = created_at;
  }
  public void setDevice_id(String device_id) {
    this.device_id = device_id;
  }
  public void setDisplay_permission(int display_permission) {
    this.display_permission = display_permission;
  }
  public void setList_id(String list_id) {
    this.list_id = list_id;
  }
  public void setUpdated_at(long updated_at) {
    this.updated_at = updated_at;
  }
  public void setUser_id(long user_id) {
    this.user_id = user_id;
  }
  public void setWish_id(long wish_id) {
    this.wish_id = wish_id;
  }
}

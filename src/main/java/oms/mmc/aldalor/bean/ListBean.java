/*
 * A holder for one wish record with thirty-two fields covering identifiers, timestamps, praise
 * counts, deletion state, type and sort values, a cancel flag, and several texts and URLs. Each
 * field has a getter and a setter that copy the value in or out unchanged, with no checks and no
 * field computed from another. toString prints twenty-four of those fields. The bean is
 * Java-serializable through BaseAldaLorData with a fixed serialVersionUID.
 */
package oms.mmc.aldalor.bean;

public class ListBean implements BaseAldaLorData {
    private static final long serialVersionUID = -5163486562449022348L;
    /**
     * list_id and user_id are Strings and wish_id is an int, unlike HideElveVexBean, where user_id
     * and wish_id are long.
     */
    private String list_id;
    //    设备ID
    private String device_id;
    //    用户ID
    private String user_id;
    //    愿望ID
    private int wish_id;
    /**
     * display_permission, order_status, level and status are plain ints, and the setters enforce
     * no range on them.
     */
    private int display_permission;
    //    创建时间
    private long created_at;
    //    更新时间
    private long updated_at;
    private int order_status;
    //    愿望级别
    private int level;
    //    状态
    private int status;
    private String display;
    //    愿望内容
    private String wish_content;
    //    愿望名称
    private String wish_name;

    //删除时间
    private int delete_at;
    /**
     * is_delete and delete_at are ints, whereas created_at, updated_at and the other times here
     * are long.
     */
    private int is_delete;
    //点赞数
    private long praise_num;
    // 愿望过期时间
    private long expired_at;
    // 未读点赞数
    private long unread_praise_num;
    /**
     * started_at and ended_at are independent longs; nothing checks that started_at comes before
     * ended_at.
     */
    private long started_at;
    private long ended_at;
    /**
     * selfType is 0 even when no setter is called; the explicit initializer equals Java's default,
     * so a fresh instance and one set to 0 read the same.
     */
    private int selfType = 0;
    /**
     * With the getter isCancel() and the setter setCancel(boolean), JavaBeans introspection sees a
     * property named cancel, not isCancel, although toString prints it as isCancel.
     */
    private boolean isCancel;

    /**
     * type, sort and selfType are independent fields; setting one never changes the others.
     */
    private int type;
    private String sort;
    /**
     * tilte is read and written only through getTilte and setTilte, and toString does not print
     * it.
     */
    private String tilte;

    /**
     * None of the seven URL and content strings from here down appear in toString, so a logged
     * ListBean shows no URLs or content text.
     */
    private String free_show_url;
    private String normal_show_url;
    private String vip_show_url;
    private String back_show_url;
    private String back_show_normal_url;
    private String normal_content;
    private String vip_content;
    public String getBack_show_normal_url() {
        return back_show_normal_url;
    }
    public String getBack_show_url() {
        return back_show_url;
    }
    public long getCreated_at() {
        return created_at;
    }
    public int getDelete_at() {
        return delete_at;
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
    public long getEnded_at() {
        return ended_at;
    }
    public long getExpired_at() {
        return expired_at;
    }
    public String getFree_show_url() {
        return free_show_url;
    }
    public int getIs_delete() {
        return is_delete;
    }
    public int getLevel() {
        return level;
    }
    public String getList_id() {
        return list_id;
    }
    public String getNormal_content() {
        return normal_content;
    }
    public String getNormal_show_url() {
        return normal_show_url;
    }
    public int getOrder_status() {
        return order_status;
    }
    /**
     * This returns a long, while CreateWishGenerateBean and PraiseWishBean hold praise_num as an
     * int, so copying this value into them needs a cast.
     */
    public long getPraise_num() {
        return praise_num;
    }
    public int getSelfType() {
        return selfType;
    }
    public String getSort() {
        return sort;
    }
    public long getStarted_at() {
        return started_at;
    }
    public int getStatus() {
        return status;
    }
    public String getTilte() {
        return tilte;
    }
    public int getType() {
        return type;
    }
    public long getUnread_praise_num() {
        return unread_praise_num;
    }
    public long getUpdated_at() {
        return updated_at;
    }
    public String getUser_id() {
        return user_id;
    }
    public String getVip_content() {
        return vip_content;
    }
    public String getVip_show_url() {
        return vip_show_url;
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
    public boolean isCancel() {
        return isCancel;
    }
    public void setBack_show_normal_url(String back_show_normal_url) {
        this.back_show_normal_url = back_show_normal_url;
    }
    public void setBack_show_url(String back_show_url) {
        this.back_show_url = back_show_url;
    }
    /**
     * The parameter is named cancel but writes the isCancel field; there is no separate cancel
     * field.
     */
    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }
    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
    public void setDelete_at(int delete_at) {
        this.delete_at = delete_at;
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
    public void setEnded_at(long ended_at) {
        this.ended_at = ended_at;
    }
    public void setExpired_at(long expired_at) {
        this.expired_at = expired_at;
    }
    public void setFree_show_url(String free_show_url) {
        this.free_show_url = free_show_url;
    }
    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
    public void setNormal_content(String normal_content) {
        this.normal_content = normal_content;
    }
    public void setNormal_show_url(String normal_show_url) {
        this.normal_show_url = normal_show_url;
    }
    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
    public void setPraise_num(long praise_num) {
        this.praise_num = praise_num;
    }
    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public void setStarted_at(long started_at) {
        this.started_at = started_at;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTilte(String tilte) {
        this.tilte = tilte;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUnread_praise_num(long unread_praise_num) {
        this.unread_praise_num = unread_praise_num;
    }
    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public void setVip_content(String vip_content) {
        this.vip_content = vip_content;
    }
    public void setVip_show_url(String vip_show_url) {
        this.vip_show_url = vip_show_url;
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
    /**
     * String fields are wrapped in single quotes and numbers and booleans are not, so a null
     * string prints as 'null' and an unset number as 0; for example, list_id "w1" and wish_id 5
     * print as list_id='w1', wish_id=5.
     */
    @Override
    public String toString() {
        return "ListBean{" +
                "list_id='" + list_id + '\'' +
                ", device_id='" + device_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", wish_id=" + wish_id +
                ", display_permission=" + display_permission +
                ", created_at=" + created_at +
                ", updated_at=" + updated_at +
                ", order_status=" + order_status +
                ", level=" + level +
                ", status=" + status +
                ", display='" + display + '\'' +
                ", wish_content='" + wish_content + '\'' +
                ", wish_name='" + wish_name + '\'' +
                ", delete_at=" + delete_at +
                ", is_delete=" + is_delete +
                ", praise_num=" + praise_num +
                ", expired_at=" + expired_at +
                ", unread_praise_num=" + unread_praise_num +
                ", started_at=" + started_at +
                ", ended_at=" + ended_at +
                ", type=" + type +
                ", sort='" + sort + '\'' +
                ", selfType=" + selfType +
                ", isCancel=" + isCancel +
                '}';
    }
}

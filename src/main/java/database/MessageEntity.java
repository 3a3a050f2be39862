/*
 * Plain data holder for one message row, with empty and all-fields constructors, a getter and
 * setter per field, and a toString. MessageDao serves it in DaoSession2. It shares action,
 * actioncontent, alertbody, firedate and firedatewave with NoticeEntity and WindowEntity, and
 * icon, text1, text2, title and img with WindowEntity.
 */
package database;

/**
 * A new-user notification of one day, as the server sends it.
 */
public class MessageEntity {

    /**
     * Boxed like every field here, so null is a separate state from zero; check it before
     * unboxing.
     */
    private Long id;
    /**
     * A Long, unlike firedate, which is kept as text.
     */
    private Long day;
    private Integer type;
    private String action;
    private String actioncontent;
    private String alertbody;
    /**
     * Kept as text; nothing in this class checks its format.
     */
    private String firedate;
    private Integer firedatewave;
    private String icon;
    private String text1;
    private String text2;
    private String title;
    private String img;

    public MessageEntity() {
    }

    /**
     * Nine of the thirteen parameters are Strings, so swapped arguments compile silently; call
     * sites must follow the declared field order.
     */
    public MessageEntity(Long id, Long day, Integer type, String action, String actioncontent, String alertbody, String firedate, Integer firedatewave, String icon, String text1, String text2, String title, String img) {
        this.id = id;
        this.day = day;
        this.type = type;
        this.action = action;
        this.actioncontent = actioncontent;
        this.alertbody = alertbody;
        this.firedate = firedate;
        this.firedatewave = firedatewave;
        this.icon = icon;
        this.text1 = text1;
        this.text2 = text2;
        this.title = title;
        this.img = img;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDay() {
        return day;
    }

    public void setDay(Long day) {
        this.day = day;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActioncontent() {
        return actioncontent;
    }

    public void setActioncontent(String actioncontent) {
        this.actioncontent = actioncontent;
    }

    public String getAlertbody() {
        return alertbody;
    }

    public void setAlertbody(String alertbody) {
        this.alertbody = alertbody;
    }

    public String getFiredate() {
        return firedate;
    }

    public void setFiredate(String firedate) {
        this.firedate = firedate;
    }

    public Integer getFiredatewave() {
        return firedatewave;
    }

    public void setFiredatewave(Integer firedatewave) {
        this.firedatewave = firedatewave;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public String toString() {
        // Lists every field, and null fields appear as the text null.
        return "MessageEntity{" + "id=" + id + ", " + "day=" + day + ", " + "type=" + type + ", " + "action=" + action + ", " + "actioncontent=" + actioncontent + ", " + "alertbody=" + alertbody + ", " + "firedate=" + firedate + ", " + "firedatewave=" + firedatewave + ", " + "icon=" + icon + ", " + "text1=" + text1 + ", " + "text2=" + text2 + ", " + "title=" + title + ", " + "img=" + img + "}";
    }
}

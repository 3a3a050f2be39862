/*
 * Plain data holder for one notice row, with empty and all-fields constructors, a getter and
 * setter per field, and a toString. NoticeDao serves it in DaoSession2. Its action, alertbody and
 * firedate fields match those of MessageEntity and WindowEntity.
 */
package database;

/**
 * A timed notice keyed by its fire date; flag marks it shown.
 */
public class NoticeEntity {

    private Long id;
    private String action;
    private String actioncontent;
    private String alertbody;
    /**
     * Held as text; nothing here checks its format.
     */
    private String firedate;
    /**
     * Boxed Integer, so it may be null.
     */
    private Integer firedatewave;
    /**
     * Boxed Boolean, so null can occur besides true and false; check it before unboxing in a
     * condition.
     */
    private Boolean flag;

    public NoticeEntity() {
    }

    /**
     * Four Strings follow each other after id, so swapped arguments still compile; keep the
     * declared order.
     */
    public NoticeEntity(Long id, String action, String actioncontent, String alertbody, String firedate, Integer firedatewave, Boolean flag) {
        this.id = id;
        this.action = action;
        this.actioncontent = actioncontent;
        this.alertbody = alertbody;
        this.firedate = firedate;
        this.firedatewave = firedatewave;
        this.flag = flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Boolean getFlag() {
        return flag;
    }

    public void setFlag(Boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        // Prints every field, and null fields appear as the text null.
        return "NoticeEntity{" + "id=" + id + ", " + "action=" + action + ", " + "actioncontent=" + actioncontent + ", " + "alertbody=" + alertbody + ", " + "firedate=" + firedate + ", " + "firedatewave=" + firedatewave + ", " + "flag=" + flag + "}";
    }
}

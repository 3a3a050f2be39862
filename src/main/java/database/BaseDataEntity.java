/*
 * Plain data holder for one cached key/value row, with empty and all-fields constructors, a getter
 * and setter per field, and a toString. BaseDataEntityDao serves it in DaoSession2.
 */
package database;

/**
 * A cached key/value text with the time it was saved; isfirst marks the value shipped on first start.
 */
public class BaseDataEntity {

    private Long id;
    private String key;
    private String value;
    /**
     * Boxed Boolean, so null is possible besides true and false; check it for null before
     * unboxing.
     */
    private Boolean isfirst;
    /**
     * Save time kept as text; nothing here checks its format.
     */
    private String datetime;

    public BaseDataEntity() {
    }

    /**
     * The three String parameters sit next to each other, so swapped arguments still compile; keep
     * the declared field order.
     */
    public BaseDataEntity(Long id, String key, String value, Boolean isfirst, String datetime) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.isfirst = isfirst;
        this.datetime = datetime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getIsfirst() {
        return isfirst;
    }

    public void setIsfirst(Boolean isfirst) {
        this.isfirst = isfirst;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    @Override
    public String toString() {
        // Prints the value in full, and a null field appears as the text null.
        return "BaseDataEntity{" + "id=" + id + ", " + "key=" + key + ", " + "value=" + value + ", " + "isfirst=" + isfirst + ", " + "datetime=" + datetime + "}";
    }
}

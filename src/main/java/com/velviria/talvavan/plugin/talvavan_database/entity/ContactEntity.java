/*
 * A mutable record with public fields and matching getters and setters, so callers may use either;
 * nothing is checked or derived. Every field is a boxed type, so every column, id included, may be
 * null. The empty constructor leaves all fields null, and the twelve-argument constructor sets
 * them in declaration order.
 */
package com.velviria.talvavan.plugin.talvavan_database.entity;

/**
 * A contact (name, gender, birth date and time zone) kept in MMC_CONTACT_TABLE; ContactEntityDao
 * reads and writes its columns in this order.
 */
public class ContactEntity {

    /**
     * The id is a boxed Long, so null means the entity has no id yet.
     */
    public Long id;
    public String contactId;
    public String name;
    public Integer gender;
    public String calendarType;
    public String birthday;
    /**
     * umixTime is kept apart from the birthday string, and nothing here keeps the two in step.
     */
    public Long umixTime;
    public String defaultHour;
    /**
     * getTimeZone returns null rather than 0 when the field is unset, so unboxing the result
     * without a check throws.
     */
    public Integer timeZone;
    /**
     * As a Boolean object, isExample has three distinct states: null, true and false. Its getter
     * is getIsExample, not isExample.
     */
    public Boolean isExample;
    public String appId;
    public String extra;

    public ContactEntity() {
    }

    /**
     * The arguments follow field order. Swapping two of the String parameters still compiles but
     * stores the values in the wrong fields.
     */
    public ContactEntity(Long id, String contactId, String name, Integer gender, String calendarType, String birthday, Long umixTime, String defaultHour, Integer timeZone, Boolean isExample, String appId, String extra) {
        this.id = id;
        this.contactId = contactId;
        this.name = name;
        this.gender = gender;
        this.calendarType = calendarType;
        this.birthday = birthday;
        this.umixTime = umixTime;
        this.defaultHour = defaultHour;
        this.timeZone = timeZone;
        this.isExample = isExample;
        this.appId = appId;
        this.extra = extra;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Long getUmixTime() {
        return umixTime;
    }

    public void setUmixTime(Long umixTime) {
        this.umixTime = umixTime;
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    public Integer getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(Integer timeZone) {
        this.timeZone = timeZone;
    }

    public Boolean getIsExample() {
        return isExample;
    }

    public void setIsExample(Boolean isExample) {
        this.isExample = isExample;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}

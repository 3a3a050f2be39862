/*
 * Gson-mapped person record kept on the device and sent to the pay server: name, gender, birthday,
 * calendar type, a birth-hour flag and time zone, a parallel set of male_ and female_ fields, the
 * services bought for it and its raw attributes. The string-valued gender, calendar-type and
 * default-hour fields are paired with boolean helpers that read them by comparing with fixed
 * strings and write only those strings. Java serialization goes through writeObject and
 * readObject, which carry attributes as JSON text because the Gson tree cannot be serialized
 * directly.
 */
package com.talvavan.pay.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

public class RecordModel implements Serializable {
    /**
     * Gender and calendar values as the JSON carries them; the boolean helpers compare against
     * these exact lower-case strings, so any other spelling reads as false.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String CALENDAR_SOLAR = "solar";
    public static final String CALENDAR_LUNAR = "lunar";

    private String id;
    @SerializedName("app_id")
    private String appId;
    private String name;
    private String gender;
    private String birthday;
    @SerializedName("family_name")
    private String familyName;
    @SerializedName("given_name")
    private String givenName;
    private String relation;
    @SerializedName("calendar_type")
    private String calendarType = CALENDAR_SOLAR;
    @SerializedName("default_hour")
    private String defaultHour = "no";
    /**
     * Boxed: null when the JSON has no timezone, which is distinct from 0.
     */
    private Integer timezone;

    @SerializedName("male_name")
    private String maleName;
    @SerializedName("male_birthday")
    private String maleBirthday;
    @SerializedName("male_calendar_type")
    private String maleCalendarType = CALENDAR_SOLAR;
    @SerializedName("male_default_hour")
    private String maleDefaultHour = "no";
    @SerializedName("male_timezone")
    private Integer maleTimezone;

    @SerializedName("female_name")
    private String femaleName;
    @SerializedName("female_birthday")
    private String femaleBirthday;
    @SerializedName("female_calendar_type")
    private String femaleCalendarType = CALENDAR_SOLAR;
    @SerializedName("female_default_hour")
    private String femaleDefaultHour = "no";
    @SerializedName("female_timezone")
    private Integer femaleTimezone;

    /**
     * The services arrive wrapped as {"list": [...]}, hence the ResultModel wrapper rather than a
     * bare list.
     */
    private ResultModel<ServiceModel> services;
    /** The record's fields as the server lists them: {"list": [{"key": ..., "value": ...}]}. */
    private JsonObject attributes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public void setCalendarType(String calendarType) {
        this.calendarType = calendarType;
    }

    public Integer getTimezone() {
        return timezone;
    }

    public void setTimezone(Integer timezone) {
        this.timezone = timezone;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public JsonObject getAttributes() {
        return attributes;
    }

    public void setAttributes(JsonObject attributes) {
        this.attributes = attributes;
    }

    /**
     * Anything but "male", including null, gives false, so a record with no gender reads as not
     * male here.
     */
    public boolean isMale() {
        return GENDER_MALE.equals(gender);
    }

    public void setMale(boolean male) {
        this.gender = male ? GENDER_MALE : GENDER_FEMALE;
    }

    public boolean isSolar() {
        return CALENDAR_SOLAR.equals(calendarType);
    }

    public void setSolar(boolean solar) {
        this.calendarType = solar ? CALENDAR_SOLAR : CALENDAR_LUNAR;
    }

    /** true when the birth hour is not known and a default hour stands for it. */
    public boolean defaultHour() {
        return "yes".equals(defaultHour);
    }

    /**
     * Returns the same boolean as defaultHour(); the raw string can only be set, never read back.
     */
    public boolean getDefaultHour() {
        return defaultHour();
    }

    public void setDefaultHour(boolean yes) {
        this.defaultHour = yes ? "yes" : "no";
    }

    /**
     * Stores the text as given, unchecked; only "yes" makes defaultHour() true afterwards.
     */
    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public String getMaleBirthday() {
        return maleBirthday;
    }

    public void setMaleBirthday(String maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public String getMaleCalendarType() {
        return maleCalendarType;
    }

    public void setMaleCalendarType(String maleCalendarType) {
        this.maleCalendarType = maleCalendarType;
    }

    public Integer getMaleTimezone() {
        return maleTimezone;
    }

    public void setMaleTimezone(Integer maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public boolean isMaleSolar() {
        return CALENDAR_SOLAR.equals(maleCalendarType);
    }

    public void setMaleSolar(boolean solar) {
        this.maleCalendarType = solar ? CALENDAR_SOLAR : CALENDAR_LUNAR;
    }

    /**
     * Same "yes" rule as defaultHour(), applied to male_default_hour; femaleDefaultHour works the
     * same way for the female field.
     */
    public boolean maleDefaultHour() {
        return "yes".equals(maleDefaultHour);
    }

    public boolean getMaleDefaultHour() {
        return maleDefaultHour();
    }

    public void setMaleDefaultHour(boolean yes) {
        this.maleDefaultHour = yes ? "yes" : "no";
    }

    public void setMaleDefaultHour(String defaultHour) {
        this.maleDefaultHour = defaultHour;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public String getFemaleBirthday() {
        return femaleBirthday;
    }

    public void setFemaleBirthday(String femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public String getFemaleCalendarType() {
        return femaleCalendarType;
    }

    public void setFemaleCalendarType(String femaleCalendarType) {
        this.femaleCalendarType = femaleCalendarType;
    }

    public Integer getFemaleTimezone() {
        return femaleTimezone;
    }

    public void setFemaleTimezone(Integer femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public boolean isFemaleSolar() {
        return CALENDAR_SOLAR.equals(femaleCalendarType);
    }

    public void setFemaleSolar(boolean solar) {
        this.femaleCalendarType = solar ? CALENDAR_SOLAR : CALENDAR_LUNAR;
    }

    public boolean femaleDefaultHour() {
        return "yes".equals(femaleDefaultHour);
    }

    public boolean getFemaleDefaultHour() {
        return femaleDefaultHour();
    }

    public void setFemaleDefaultHour(boolean yes) {
        this.femaleDefaultHour = yes ? "yes" : "no";
    }

    public void setFemaleDefaultHour(String defaultHour) {
        this.femaleDefaultHour = defaultHour;
    }

    public ResultModel<ServiceModel> getServices() {
        return services;
    }

    public void setServices(ResultModel<ServiceModel> services) {
        this.services = services;
    }

    /**
     * Gson's JsonObject does not implement Serializable, so defaultWriteObject would fail on
     * attributes; the field is nulled while the default fields are written, and its JSON text is
     * appended afterwards.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonObject json = attributes;
        attributes = null;
        try {
            out.defaultWriteObject();
        } finally {
            attributes = json;
        }
        // Written after the default fields, as a null object when there are no attributes, so
        // readObject always finds exactly one object at this point.
        out.writeObject(json == null ? null : json.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The default fields come first, matching the order writeObject used.
        in.defaultReadObject();
        try {
            String json = (String) in.readObject();
            // Parses the text with a fresh Gson into a new JsonObject tree; a stored null gives
            // null.
            attributes = json == null ? null : new Gson().fromJson(json, JsonObject.class);
        } catch (OptionalDataException e) {
            // stored before the attributes followed the default fields
        }
    }
}

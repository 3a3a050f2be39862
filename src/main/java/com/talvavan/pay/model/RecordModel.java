package com.talvavan.pay.model;

import java.io.Serializable;

public class RecordModel implements Serializable {
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";
    public static final String CALENDAR_SOLAR = "solar";
    public static final String CALENDAR_LUNAR = "lunar";

    private String id;
    private String name;
    private String gender;
    private String birthday;
    private String calendarType = CALENDAR_SOLAR;
    private String defaultHour = "no";
    private Integer timezone;

    private String maleName;
    private String maleBirthday;
    private String maleCalendarType = CALENDAR_SOLAR;
    private String maleDefaultHour = "no";
    private Integer maleTimezone;

    private String femaleName;
    private String femaleBirthday;
    private String femaleCalendarType = CALENDAR_SOLAR;
    private String femaleDefaultHour = "no";
    private Integer femaleTimezone;

    private ResultModel<ServiceModel> services;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean getDefaultHour() {
        return defaultHour();
    }

    public void setDefaultHour(boolean yes) {
        this.defaultHour = yes ? "yes" : "no";
    }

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
}

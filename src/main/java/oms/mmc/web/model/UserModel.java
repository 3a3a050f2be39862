/*
 * Plain serializable holder for one purchase's subject: either a single person's name, birthday,
 * gender and hour flag, or a male and female pair with their own names, birthdays and hour flags,
 * plus the order id, email and the calravio fields. It has no logic. Every field is read and
 * written through a matching getter and setter, and nothing checks that the fields in use agree
 * with userType.
 */
package oms.mmc.web.model;

import java.io.Serializable;

/**
 * A person (userType 0) or a couple (userType 1) an H5 product was bought for, with its order.
 * Birthdays are in seconds; isUnHour is 1 when the birth hour is unknown.
 */
public class UserModel implements Serializable {

    /**
     * Chooses which group of fields is meaningful. The setters never clear the other group, so a
     * reused instance can hold values in both.
     */
    private int userType;
    private String name;
    private String familyName;
    private long birthday;
    private int gender;
    private String email;
    private String orderId;
    private String calravioName;
    /**
     * The pair's fields. The five-argument constructor leaves these names null and these birthdays
     * 0, so callers must set them separately.
     */
    private String maleName;
    private long maleBirthday;
    private String femaleName;
    private long femaleBirthday;
    private int isUnHour;
    /**
     * Per-partner counterparts of isUnHour, kept next to their matching birthdays.
     */
    private int maleIsUnHour;
    private int femaleIsUnHour;
    private String calravioType;

    /**
     * Leaves every field at its default (0, 0L or null), for building the record through setters.
     */
    public UserModel() {
    }

    /**
     * Builds a single-person record. familyName, email, orderId, the calravio fields and all
     * couple fields stay null or 0 until set.
     */
    public UserModel(int userType, String name, long birthday, int gender, int isUnHour) {
        this.userType = userType;
        this.name = name;
        this.birthday = birthday;
        this.gender = gender;
        this.isUnHour = isUnHour;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCalravioName() {
        return calravioName;
    }

    public void setCalravioName(String calravioName) {
        this.calravioName = calravioName;
    }

    public String getMaleName() {
        return maleName;
    }

    public void setMaleName(String maleName) {
        this.maleName = maleName;
    }

    public long getMaleBirthday() {
        return maleBirthday;
    }

    public void setMaleBirthday(long maleBirthday) {
        this.maleBirthday = maleBirthday;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public void setFemaleName(String femaleName) {
        this.femaleName = femaleName;
    }

    public long getFemaleBirthday() {
        return femaleBirthday;
    }

    public void setFemaleBirthday(long femaleBirthday) {
        this.femaleBirthday = femaleBirthday;
    }

    public int getIsUnHour() {
        return isUnHour;
    }

    public void setIsUnHour(int isUnHour) {
        this.isUnHour = isUnHour;
    }

    public int getMaleIsUnHour() {
        return maleIsUnHour;
    }

    public void setMaleIsUnHour(int maleIsUnHour) {
        this.maleIsUnHour = maleIsUnHour;
    }

    public int getFemaleIsUnHour() {
        return femaleIsUnHour;
    }

    public void setFemaleIsUnHour(int femaleIsUnHour) {
        this.femaleIsUnHour = femaleIsUnHour;
    }

    public String getCalravioType() {
        return calravioType;
    }

    public void setCalravioType(String calravioType) {
        this.calravioType = calravioType;
    }
}

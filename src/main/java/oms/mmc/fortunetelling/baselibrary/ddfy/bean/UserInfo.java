/*
 * Data holder for one user's profile that Java serialization can write out. Every field is public
 * and also has a getter and a setter. Both routes read and write the same field, and no accessor
 * checks, converts or links values. Fields that are never set keep Java's defaults: null for
 * strings, 0 for numbers and false for setupDate.
 */
package oms.mmc.fortunetelling.baselibrary.ddfy.bean;

import java.io.Serializable;

/**
 * The logged-in user's profile as the user-info API returns it (see UserInfoResponse).
 */
public class UserInfo implements Serializable {

    /**
     * The fields are public, so code can assign them directly and skip the setters. Nothing in
     * this class keeps any two fields consistent with each other.
     */
    public String userName;
    public String name;
    public String city;
    /**
     * The field is spelled socre, and its accessors follow that spelling as getSocre and setSocre.
     * Renaming the field would rename those accessors too.
     */
    public int socre;
    public String country;
    /**
     * A long, so ids beyond the int range fit. It is 0 until set.
     */
    public long id;
    /**
     * Held as text, not as a boolean. No code here turns it into true or false.
     */
    public String isWeiboQq;
    public String isWeiboSina;
    public String imagUrl;
    public String mobilePhone;
    public String province;
    public String qq;
    public int sex;
    public int work;
    public int love;
    /**
     * The only boolean field. Its getter is isSetupDate, the usual JavaBeans form for boolean
     * properties.
     */
    public boolean setupDate;
    /**
     * Stored apart from year, month, day and hour. Setting one never updates the others, so
     * callers must keep them in step themselves.
     */
    public long birthdayDate;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int constellation;
    /**
     * The show, verify and unbind values are plain ints. No setter checks their range, so any int
     * is accepted.
     */
    public int showBirhtday;
    public int showPhone;
    public int showQQ;
    public String email;
    public int verifyemail;
    public int verifyPhone;
    public int unBindMobilephone;
    public int unBindEmail;
    /**
     * Plain ints, so values can go up to 2,147,483,647 and can be negative if set that way.
     */
    public int currency;
    public int hearts;

    /**
     * Each accessor is a bare field read or write with no side effects. Assigning a field directly
     * has the same effect as calling its setter.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getSocre() {
        return socre;
    }

    public void setSocre(int socre) {
        this.socre = socre;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIsWeiboQq() {
        return isWeiboQq;
    }

    public void setIsWeiboQq(String isWeiboQq) {
        this.isWeiboQq = isWeiboQq;
    }

    public String getIsWeiboSina() {
        return isWeiboSina;
    }

    public void setIsWeiboSina(String isWeiboSina) {
        this.isWeiboSina = isWeiboSina;
    }

    public String getImagUrl() {
        return imagUrl;
    }

    public void setImagUrl(String imagUrl) {
        this.imagUrl = imagUrl;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getWork() {
        return work;
    }

    public void setWork(int work) {
        this.work = work;
    }

    public int getLove() {
        return love;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public boolean isSetupDate() {
        return setupDate;
    }

    public void setSetupDate(boolean setupDate) {
        this.setupDate = setupDate;
    }

    public long getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(long birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getConstellation() {
        return constellation;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public int getShowBirhtday() {
        return showBirhtday;
    }

    public void setShowBirhtday(int showBirhtday) {
        this.showBirhtday = showBirhtday;
    }

    public int getShowPhone() {
        return showPhone;
    }

    public void setShowPhone(int showPhone) {
        this.showPhone = showPhone;
    }

    public int getShowQQ() {
        return showQQ;
    }

    public void setShowQQ(int showQQ) {
        this.showQQ = showQQ;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getVerifyemail() {
        return verifyemail;
    }

    public void setVerifyemail(int verifyemail) {
        this.verifyemail = verifyemail;
    }

    public int getVerifyPhone() {
        return verifyPhone;
    }

    public void setVerifyPhone(int verifyPhone) {
        this.verifyPhone = verifyPhone;
    }

    public int getUnBindMobilephone() {
        return unBindMobilephone;
    }

    public void setUnBindMobilephone(int unBindMobilephone) {
        this.unBindMobilephone = unBindMobilephone;
    }

    public int getUnBindEmail() {
        return unBindEmail;
    }

    public void setUnBindEmail(int unBindEmail) {
        this.unBindEmail = unBindEmail;
    }

    public int getCurrency() {
        return currency;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public int getHearts() {
        return hearts;
    }

    public void setHearts(int hearts) {
        this.hearts = hearts;
    }
}

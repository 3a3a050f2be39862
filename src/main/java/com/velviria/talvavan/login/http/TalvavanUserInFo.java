/*
 * A serializable, cloneable holder for a user profile: identity, contact, birth and location data,
 * VIP dates, score figures, and an Extra holding a list of Third entries. Values arrive through
 * the eight-argument constructor or the setters, and some setters return this for chaining. equals
 * and hashCode use only eleven fields, so two objects that differ only in email, level, VIP state
 * or location still compare equal. clone is shallow, and a copy shares its Extra with the
 * original.
 */
package com.velviria.talvavan.login.http;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 */
public class TalvavanUserInFo implements Serializable, Cloneable {


    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = -7698440206277288902L;


    /**
     * Defaults to 13; the constructor never sets it, so it changes only through setTimezone.
     */
    private int timezone = 13;

    private String account;

    private long birthday;

    private String city;

    private String email;

    private int gender;

    private String avatar;

    private String nickName;
    /**
     * Not part of equals or hashCode; setUserCenterId returns this for chaining.
     */
    private String userCenterId;

    private int workStatus;

    private String workExtra;

    private int married;
    private int exp;         //用户经验
    private int level;       //用户等级

    private String province;



    private int score;  //当前积分

    private String area;
    private String region;

    public String getAccount() {
        return account;
    }

    public String getArea() {
        return area;
    }

    public String getBirthArea() {
        return birthArea;
    }

    public String getBirthCity() {
        return birthCity;
    }

    public String getBirthProvince() {
        return birthProvince;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    private String phone;

    private String userId;

    private String uuid;

    /**
     * Null unless setExtra is called, and not part of equals, hashCode or toString.
     */
    private Extra extra;
    private int passwordState; // 密码状态

    private String vipStartDate; ///vip 开始日期

    private String vipEndDate; //vip 结束日期

    private String gold; //用户金币

    private boolean isVip; // 是否是vip；

    private String birthProvince;//出生-省份

    private String birthCity;//出生-城市

    private String birthArea;

    private long registerTime; //注册时间

    private int birthHourStatus;

    /**
     * Sets only these eight fields: workType goes into workStatus and phoneNum into phone. Every
     * other field keeps its default (timezone 13, numbers 0, flags false, references null). There
     * is no no-argument constructor.
     */
    public TalvavanUserInFo(String avatar, String nickName, long birthday, int gender,
                           int workType, int married, String phoneNum, String userId) {
        this.avatar = avatar;
        this.nickName = nickName;
        this.birthday = birthday;
        this.gender = gender;
        this.workStatus = workType;
        this.married = married;
        this.phone = phoneNum;
        this.userId = userId;
    }

    @Override
    public TalvavanUserInFo clone() throws CloneNotSupportedException {
        // Object.clone copies field values, so the copy shares the same Extra object and its third
        // list; changing them through the copy affects the original.
        return (TalvavanUserInFo) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass instead of using instanceof, so an instance of a subclass never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        TalvavanUserInFo that = (TalvavanUserInFo) o;

        if (birthday != that.birthday) return false;
        if (timezone != that.timezone) return false;
        if (gender != that.gender) return false;
        if (workStatus != that.workStatus) return false;
        if (married != that.married) return false;
        if (passwordState != that.passwordState) return false;
        // Null-safe comparison: two nulls count as equal, and a null against a non-null does not.
        if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (workExtra != null ? !workExtra.equals(that.workExtra) : that.workExtra != null)
            return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        return userId != null ? userId.equals(that.userId) : that.userId == null;

    }



    public int getExp() {
        return exp;
    }

    public String getGold() {
        return gold;
    }

    public int getLevel() {
        return level;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBirthHourStatus() {
        return birthHourStatus;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getEmail() {
        return email;
    }

    public Extra getExtra() {
        return extra;
    }

    public int getGender() {
        return gender;
    }

    public int getMarried() {
        return married;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public String getPhone() {
        return phone;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public int getScore() {
        return score;
    }

    public int getTimezone() {
        return timezone;
    }

    public String getUserCenterId() {
        return userCenterId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public String getVipStartDate() {
        return vipStartDate;
    }

    public String getWorkExtra() {
        return workExtra;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    @Override
    public int hashCode() {
        // Combines the same eleven fields that equals checks, using the multiply-by-31 scheme, so
        // equal objects hash alike. A field added to one method must also be added to the other.
        int result = avatar != null ? avatar.hashCode() : 0;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        // Folds the 64-bit birthday into 32 bits by XOR-ing its high and low halves, the same mix
        // Long.hashCode uses.
        result = 31 * result + (int) (birthday ^ (birthday >>> 32));
        result = 31 * result + timezone;
        result = 31 * result + gender;
        result = 31 * result + workStatus;
        result = 31 * result + (workExtra != null ? workExtra.hashCode() : 0);
        result = 31 * result + married;
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + passwordState;
        return result;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Part of the chainable setters (account, registerTime, userCenterId, vip, both vip dates).
     * The remaining setters return void, so a chain must end before them.
     */
    public TalvavanUserInFo setAccount(String account) {
        this.account = account;
        return this;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthArea(String birthArea) {
        this.birthArea = birthArea;
    }

    public void setBirthCity(String birthCity) {
        this.birthCity = birthCity;
    }

    public void setBirthHourStatus(int birthHourStatus) {
        this.birthHourStatus = birthHourStatus;
    }

    public void setBirthProvince(String birthProvince) {
        this.birthProvince = birthProvince;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMarried(int married) {
        this.married = married;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPasswordState(int passwordState) {
        this.passwordState = passwordState;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public TalvavanUserInFo setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
        return this;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public TalvavanUserInFo setUserCenterId(String userCenterId) {
        this.userCenterId = userCenterId;
        return this;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The boolean field is isVip, while the getter and setter drop the prefix.
     */
    public TalvavanUserInFo setVip(boolean vip) {
        isVip = vip;
        return this;
    }

    public TalvavanUserInFo setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
        return this;
    }

    public TalvavanUserInFo setVipStartDate(String vipStartDate) {
        this.vipStartDate = vipStartDate;
        return this;
    }

    public void setWorkExtra(String workExtra) {
        this.workExtra = workExtra;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }

    @Override
    public String toString() {
        // Prints only the fields that equals compares. passwordState and timezone are wrapped in
        // quotes although they are ints.
        return "TalvavanUserInFo{" +
                "avatar='" + avatar + '\'' +
                ", nickName='" + nickName + '\'' +
                ", birthday=" + birthday +
                ", gender=" + gender +
                ", workStatus=" + workStatus +
                ", workExtra=" + workExtra +
                ", married=" + married +
                ", phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", passwordState='" + passwordState + '\'' +
                ", timezone='" + timezone + '\'' +
                '}';
    }

    /**
     * A platform and uniqueid pair, held in the list of Extra.
     */
    public static class Third implements Serializable, Cloneable {

        private static final long serialVersionUID = 3877589002764404481L;

        private String platform;

        private String uniqueid;

        @Override
        public Third clone() throws CloneNotSupportedException {
            // Both fields are immutable Strings, so this shallow copy acts independently of the
            // original.
            return (Third) super.clone();
        }

        public String getPlatform() {
            return platform;
        }

        public String getUniqueid() {
            return uniqueid;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setUniqueid(String uniqueid) {
            this.uniqueid = uniqueid;
        }
    }

    public static class Extra implements Serializable, Cloneable {

        private static final long serialVersionUID = -8824468340941254435L;
        /**
         * Public, and also reachable through its getter and setter, so it can be replaced
         * directly. Extra.clone copies only the list reference.
         */
        public List<Third> third;
        /**
         * Kept separately from the outer class's uuid field; setting one does not set the other.
         */
        public String uuid;

        @Override
        public Extra clone() throws CloneNotSupportedException {
            return (Extra) super.clone();
        }

        public List<Third> getThird() {
            return third;
        }

        public String getUuid() {
            return uuid;
        }

        public void setThird(List<Third> third) {
            this.third = third;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}

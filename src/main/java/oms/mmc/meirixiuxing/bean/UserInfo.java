/*
 * Fills a user profile from JSON by overriding parseInfo, which BaseEntity.parse calls with the
 * nested "info" object after reading the top-level version; parseUserInfo instead passes an
 * already unwrapped object. Each field is read with an opt method, so an absent key leaves 0 for
 * numbers and an empty string for text rather than failing. A later parse overwrites every field,
 * including ones absent from the new JSON. For example,
 * {"version":3,"info":{"user_id":42,"gold":"7"}} gives version 3, user_id 42, gold 7, level 0 and
 * nickname "".
 */
package oms.mmc.meirixiuxing.bean;

import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserInfo extends BaseEntity {

    /**
     * Key names inside the "info" object; each matches one field below and is read only in
     * parseInfo.
     */
    private static final String USER_EXP = "exp";
    private static final String USER_LEVEL = "level";

    private static final String USER_GENDER = "gender";
    private static final String USER_AVATAR = "avatar";
    private static final String USER_NICKNAME = "nickname";
    private static final String USER_MARRIAGE = "marriage";

    private static final String USER_JOB = "job";
    private static final String USER_BIRTHDAY = "birthday";
    private static final String USER_UUID = "uuid";
    private static final String USER_EMAIL = "email";
    private static final String USER_SCORE = "score";
    private static final String USER_REGION = "region";
    private static final String USER_CITY = "city";
    private static final String USER_PROVINCE = "province";
    private static final String USER_PHONE = "phone";
    private static final String USER_HEARTS = "hearts";
    private static final String USER_CURRENCY = "currency";
    private static final String USER_USER_ID = "user_id";
    private static final String USER_GOLD = "gold";

    /**
     * A long here, while UserDayTask keeps its user_id as a String; converting between the two is
     * left to callers.
     */
    private long user_id;
    private int gold;         //金币
    private int score;        //积分
    private int exp;          //经验
    private int level;        //等级
    /**
     * Null before any parse; after one, a missing key leaves "" here and in the other text fields.
     */
    private String nickname;  //昵称
    private String avatar;    //图像
    private int gender;       //性别
    private int marriage;     //婚姻
    private int job;          //工作
    private String birthday;  //生日
    private String email;     //邮箱
    private String phone;     //电话
    private String uuid;      //用户编码
    private String province;  //省份
    private String city;      //城市
    private String region;    //地区
    private int hearts;       //红心
    private int currency;     //资金

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    // 获取资金
    public int getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    // 获取经验
    public int getExp() {
        return exp;
    }

    public int getGender() {
        return gender;
    }

    public int getGold() {
        return gold;
    }

    public int getHearts() {
        return hearts;
    }

    public int getJob() {
        return job;
    }

    public int getLevel() {
        return level;
    }

    public int getMarriage() {
        return marriage;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public int getScore() {
        return score;
    }

    public long getUser_id() {
        return user_id;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Overrides the empty base hook and reads all nineteen keys in one pass; reached through
     * BaseEntity.parse or parseUserInfo.
     */
    @Override
    public void parseInfo(JSONObject j) {
        // The base method has an empty body, so this call changes nothing.
        super.parseInfo(j);

        // The opt calls do not throw for missing keys or mismatched types. The catch matters when
        // j is null, as after parseUserInfo gets malformed text, and then no field is assigned.
        try {
            // A non-numeric value such as "abc" gives 0, while a numeric string such as "42" is
            // converted to 42; the same holds for each optInt below.
            user_id = j.optLong(USER_USER_ID);
            gold = j.optInt(USER_GOLD);
            score = j.optInt(USER_SCORE);
            exp = j.optInt(USER_EXP);
            level = j.optInt(USER_LEVEL);
            nickname = j.optString(USER_NICKNAME);
            avatar = j.optString(USER_AVATAR);
            gender = j.optInt(USER_GENDER);
            marriage = j.optInt(USER_MARRIAGE);
            birthday = j.optString(USER_BIRTHDAY);
            phone = j.optString(USER_PHONE);
            email = j.optString(USER_EMAIL);
            uuid = j.optString(USER_UUID);
            province = j.optString(USER_PROVINCE);
            city = j.optString(USER_CITY);
            region = j.optString(USER_REGION);
            job = j.optInt(USER_JOB);
            currency = j.optInt(USER_CURRENCY);
            hearts = j.optInt(USER_HEARTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 修改头像
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    // 修改资金
    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    // 修改经验
    public void setExp(int exp) {
        this.exp = exp;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setHearts(int hearts) {
        this.hearts = hearts;
    }

    public void setJob(int job) {
        this.job = job;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMarriage(int marriage) {
        this.marriage = marriage;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setScore(int score) {
        this.score = score;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Builds a debug string from the profile fields; the inherited cacheKey and version are not
     * included.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "user_id=" + user_id +
                ", gold=" + gold +
                ", score=" + score +
                ", exp=" + exp +
                ", level=" + level +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gender=" + gender +
                ", marriage=" + marriage +
                ", job=" + job +
                ", birthday='" + birthday + '\'' +
                ", email='" + email + '\'' +
                ", phone='" + phone + '\'' +
                ", uuid='" + uuid + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", region='" + region + '\'' +
                ", hearts='" + hearts + '\'' +
                '}';
    }
}

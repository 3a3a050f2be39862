/*
 * Holds birth data for a male and a female person side by side, plus their orders. Each person has
 * a name, birthday, calendar type, unix time, time zone and default-hour flag. Unlike
 * ContactWrapper, no field here has a default: calendar types and default-hour strings start null,
 * and time zones are nullable Integers. The boolean helpers read and write the same string fields
 * as the plain getters and setters.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

import java.util.List;

public class HehunWrapper extends MmcBaseWrapper {

    /**
     * Changing this id stops records serialized with the old one from deserializing.
     */
    private static final long serialVersionUID = -3071233304934725648L;

    private String maleName;
    private String maleBirthday;
    private String maleCalendarType ;        // 阳历：solar，阴历： lunar
    private long maleUnixTime;
    /**
     * Boxed, so null means unset; unboxing a null value into an int throws NullPointerException.
     */
    private Integer maleTimezone;
    private String maleDefaultHour;

    private String femaleName;
    private String femaleBirthday;
    private String femaleCalendarType;
    private long femaleUnixTime;
    private Integer femaleTimezone;
    private String femaleDefaultHour;

    /**
     * Holds HehunOrderWrapper items, not OrderWrapper; the setter stores the caller's list itself
     * rather than a copy.
     */
    private List<HehunOrderWrapper> orders;
    private boolean isExample = false;      // 是否是用户示例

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

    public long getMaleUnixTime() {
        return maleUnixTime;
    }

    public void setMaleUnixTime(long maleUnixTime) {
        this.maleUnixTime = maleUnixTime;
    }

    public Integer getMaleTimezone() {
        return maleTimezone;
    }

    public void setMaleTimezone(Integer maleTimezone) {
        this.maleTimezone = maleTimezone;
    }

    public String getMaleDefaultHour() {
        return maleDefaultHour;
    }

    public void setMaleDefaultHour(String maleDefaultHour) {
        this.maleDefaultHour = maleDefaultHour;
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

    public long getFemaleUnixTime() {
        return femaleUnixTime;
    }

    public void setFemaleUnixTime(long femaleUnixTime) {
        this.femaleUnixTime = femaleUnixTime;
    }

    public Integer getFemaleTimezone() {
        return femaleTimezone;
    }

    public void setFemaleTimezone(Integer femaleTimezone) {
        this.femaleTimezone = femaleTimezone;
    }

    public String getFemaleDefaultHour() {
        return femaleDefaultHour;
    }

    public void setFemaleDefaultHour(String femaleDefaultHour) {
        this.femaleDefaultHour = femaleDefaultHour;
    }

    public List<HehunOrderWrapper> getOrders() {
        return orders;
    }

    public void setOrders(List<HehunOrderWrapper> orders) {
        this.orders = orders;
    }

    public boolean getIsExample() {
        return isExample;
    }

    public void setIsExample(boolean isExample) {
        this.isExample = isExample;
    }

    /**
     * @return true表示男，选择了公历，false选择了农历
     */
    public boolean isMaleSolar() {
        // A null calendar type, the initial value, reads as lunar here, since only the exact
        // string "solar" matches.
        return "solar".equals(getMaleCalendarType());
    }

    /**
     * Writes "solar" or "lunar", overwriting whatever setMaleCalendarType stored.
     */
    public void setMaleSolar(boolean isSolar) {
        maleCalendarType = isSolar ? "solar" : "lunar";
    }

    /**
     * @return true表示选择了公历，false选择了农历
     */
    public boolean isFemaleSolar() {
        // Same rule as isMaleSolar: null or any string other than "solar" gives false.
        return "solar".equals(getFemaleCalendarType());
    }

    public void setFemaleSolar(boolean isSolar) {
        femaleCalendarType = isSolar ? "solar" : "lunar";
    }

    /**
     * @return true表示男，选择了默认出生时间，false表示真实时间
     */
    public boolean maleDefaultHour() {
        // Null, the initial value, and "no" both give false; only exactly "yes" gives true.
        return "yes".equals(getMaleDefaultHour());
    }

    /**
     * Overloads the String setter of the same name. A literal null argument picks the String
     * version, since a boolean cannot be null.
     */
    public void setMaleDefaultHour(boolean yes) {
        maleDefaultHour = yes ? "yes" : "no";

    }

    /**
     * @return true表示女，选择了默认出生时间，false表示真实时间
     */
    public boolean femaleDefaultHour() {
        // Same exact-"yes" rule as maleDefaultHour, applied to the female field.
        return "yes".equals(getFemaleDefaultHour());
    }

    public void setFemaleDefaultHour(boolean yes) {
        femaleDefaultHour = yes ? "yes" : "no";
    }

}

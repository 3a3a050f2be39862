/*
 * Holds one contact's name, birth date and birth settings, plus that contact's orders, as a
 * Serializable value. Several settings are stored as strings or ints with boolean views on top.
 * isMale, isSolar and defaultHour each compare against one exact value, so anything else reads as
 * the other choice.
 */
package com.velviria.talvavan.plugin.talvavan_database.wrapper.base;

import java.util.List;

public class ContactWrapper extends MmcBaseWrapper {

    /**
     * Fixed stream id; changing it makes contacts serialized with the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8319894298398135173L;

    private String name;
    private String birthday;
    private String calendarType = "solar";  // 阳历：solar，阴历： lunar
    private long umixTime;

    private int gender = 1;                 // 1表示男，非1表示女
    private String defaultHour = "no";      // yes表示选择了默认出生时间，其他表示真实时间
    private int timeZone = 8;               // 默认时区为8

    private List<OrderWrapper> orders;
    private boolean isExample = false;      // 是否是用户示例

    /**
     * @return true表示男，false表示女
     */
    public boolean isMale() {
        // Only exactly 1 counts as male, so setGender(2) and setMale(false), which stores 0, both
        // read back as female.
        return gender == 1;
    }

    public void setMale(boolean isMale) {
        this.gender = isMale ? 1 : 0;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * @return 用户备注名称
     */
    public String getName() {
        return name;
    }

    /**
     * 设置用户备注名称
     *
     * @param name 名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return 出生日期字符串
     */
    public String getBirthday() {
        return birthday;
    }

    /**
     * 设置出生日期，请确认日历类型和字符串日期匹配
     *
     * @param birthday 出生日期字符串
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * @return true表示选择了公历，false表示选择了农历
     */
    public boolean isSolar() {
        // The match is exact and case-sensitive, so a null or "Solar" calendar type reads as
        // lunar.
        return "solar".equals(getCalendarType());
    }

    /**
     * 请确保字符串 birthday 和当前设置的日历类型匹配
     *
     * @param isSolar true表示公历，false表示农历
     */
    public void setSolar(boolean isSolar) {
        calendarType = isSolar ? "solar" : "lunar";
    }

    /**
     * @return 获取日历类型 solar 公历 lunar 农历
     */
    public String getCalendarType() {
        return calendarType;
    }

    /**
     * 设置日历类型
     *
     * @param calendarType solar 公历 lunar 农历
     */
    public void setCalendarType(String calendarType) {
        // Stores any string unchecked; only "solar" makes isSolar return true.
        this.calendarType = calendarType;
    }

    /**
     * @return true表示选择了默认出生时间，false表示真实时间
     */
    public boolean defaultHour() {
        // True only for exactly "yes"; setDefaultHour(String) can store other values, and they all
        // read as false.
        return "yes".equals(getDefaultHour());
    }

    public void setDefaultHour(boolean yes) {
        this.defaultHour = yes ? "yes" : "no";
    }

    public String getDefaultHour() {
        return defaultHour;
    }

    public void setDefaultHour(String defaultHour) {
        this.defaultHour = defaultHour;
    }

    /**
     * @return 出生地时区，默认为8
     */
    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public long getUmixTime() {
        return umixTime;
    }

    public void setUmixTime(long time) {
        this.umixTime = time;
    }

    public List<OrderWrapper> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderWrapper> orders) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here; null is the initial value.
        this.orders = orders;
    }

    public boolean getIsExample() {
        return isExample;
    }

    public void setIsExample(boolean isExample) {
        this.isExample = isExample;
    }
}

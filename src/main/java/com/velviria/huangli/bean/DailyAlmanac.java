/*
 * Stores one day's almanac entry entirely as strings: ganzhi, yi, lunar year, month and day,
 * weekday, lunar and solar dates, and the xingshen, jianchu and xingxiu values that AlmanacData
 * holds as ints for AlmanacFitScorer. It also keeps extra info, a selection type, and tadd as a
 * long add stamp. No conversion between these strings and the int fields happens in this class.
 */
package com.velviria.huangli.bean;

public class DailyAlmanac {

    /**
     * Boxed Long, so it can be null. The no-arg and id-only constructors leave every other
     * reference field null and tadd at 0.
     */
    public Long id;
    /**
     * 干支
     */
    public String jiazi;
    /**
     * 宜
     */
    public String yi;
    /**
     * 农历年
     */
    public String year;
    /**
     * 农历月
     */
    public String month;
    /**
     * 农历日期
     */
    public String day;
    /**
     * 星期
     */
    public String week;
    /**
     * 农历
     */
    public String lunar;
    /**
     * 公历
     */
    public String solar;
    /**
     * 星神
     */
    public String xingshen;
    /**
     * 建除
     */
    public String jianchu;
    /**
     * 星宿
     */
    public String xingxiu;
    /**
     * 扩展信息
     */
    public String ext;
    /**
     * 择日类型
     */
    public String ziriType;
    /**
     * 添加日期
     */
    public long tadd;

    public DailyAlmanac() {
    }

    public DailyAlmanac(Long id) {
        this.id = id;
    }

    /**
     * Assigns all fifteen fields in parameter order. Thirteen of the parameters are adjacent
     * Strings, so swapped arguments compile without error and silently land in the wrong field.
     */
    public DailyAlmanac(Long id, String jiazi, String yi, String year, String month, String day, String week, String lunar, String solar, String xingshen, String jianchu,
                        String xingxiu, String ext, String ziriType, long tadd) {
        this.id = id;
        this.jiazi = jiazi;
        this.yi = yi;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.lunar = lunar;
        this.solar = solar;
        this.xingshen = xingshen;
        this.jianchu = jianchu;
        this.xingxiu = xingxiu;
        this.ext = ext;
        this.ziriType = ziriType;
        this.tadd = tadd;
    }

    public String getDay() {
        return day;
    }

    public String getExt() {
        return ext;
    }

    public String getJianchu() {
        return jianchu;
    }

    public String getJiazi() {
        return jiazi;
    }

    public String getLunar() {
        return lunar;
    }

    public String getMonth() {
        return month;
    }

    public String getSolar() {
        return solar;
    }

    public long getTadd() {
        return tadd;
    }

    public String getWeek() {
        return week;
    }

    public String getXingshen() {
        return xingshen;
    }

    public String getXingxiu() {
        return xingxiu;
    }

    public String getYear() {
        return year;
    }

    public String getYi() {
        return yi;
    }

    /**
     * The accessor is spelled getZiritype, and the matching setter setZiritype, with a lowercase
     * t, unlike the field ziriType.
     */
    public String getZiritype() {
        return ziriType;
    }

    public Long get_id() {
        return id;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setJianchu(String jianchu) {
        this.jianchu = jianchu;
    }

    public void setJiazi(String jiazi) {
        this.jiazi = jiazi;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSolar(String solar) {
        this.solar = solar;
    }

    public void setTadd(long tadd) {
        this.tadd = tadd;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setXingshen(String xingshen) {
        this.xingshen = xingshen;
    }

    public void setXingxiu(String xingxiu) {
        this.xingxiu = xingxiu;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public void setZiritype(String ziritype) {
        this.ziriType = ziritype;
    }
    public void set_id(Long id) {
        this.id = id;
    }
}

/*
 * Plain holder for one row of the daily-article table. It has a no-argument constructor, an
 * id-only constructor and one that takes every column, plus a getter and a setter per column. All
 * fields use boxed types, so a null column stays null instead of turning into zero.
 */
package com.velviria.huangli.bean;

/**
 * One daily almanac article stored in the huangli_daily_db table; every column may be null.
 */
public class HuangLiDailyBean {

    /**
     * The id-only constructor sets just this field and leaves every other column null.
     */
    private Long _id;
    private String dailyId;
    /**
     * A boxed Long, so a missing time reads as null, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long time;
    private String title;
    private String body;
    private Integer style;
    private Integer type;
    private String author;
    /**
     * praiseNum, isPraise and isToday are Integer, not int, so callers comparing them must allow
     * for null.
     */
    private Integer praiseNum;
    private Integer isPraise;
    private Integer isToday;
    private String img;
    private String newImg;

    public HuangLiDailyBean() {
    }

    public HuangLiDailyBean(Long _id) {
        this._id = _id;
    }

    /**
     * Arguments are assigned in field order; swapping two of the same type, such as title and
     * body, would still compile and silently mix the columns.
     */
    public HuangLiDailyBean(Long _id, String dailyId, Long time, String title, String body, Integer style, Integer type, String author, Integer praiseNum, Integer isPraise, Integer isToday, String img, String newImg) {
        this._id = _id;
        this.dailyId = dailyId;
        this.time = time;
        this.title = title;
        this.body = body;
        this.style = style;
        this.type = type;
        this.author = author;
        this.praiseNum = praiseNum;
        this.isPraise = isPraise;
        this.isToday = isToday;
        this.img = img;
        this.newImg = newImg;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDailyId() {
        return dailyId;
    }

    public void setDailyId(String dailyId) {
        this.dailyId = dailyId;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public Integer getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(Integer isPraise) {
        this.isPraise = isPraise;
    }

    public Integer getIsToday() {
        return isToday;
    }

    public void setIsToday(Integer isToday) {
        this.isToday = isToday;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNewImg() {
        return newImg;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }
}

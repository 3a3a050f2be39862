package com.velviria.huangli.bean;

/**
 * 日历上格子必要数据
 */

public class CalendarDayCell {
    /**
     * Plain values for one calendar cell. Drawing code reads these fields directly, with no
     * validation.
     */
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    /**
     * The 0-6 and 0-11 notes describe indices; the fields themselves hold the text.
     */
    public String weekCNStr;//周几  （汉字） 0-6
    public String weekENStr;//周几  （英文） 0-6
    public String monthStrEn;//月份 0-11
    public String lunarDayStr;//初一,初二,初三,初四,初五,初六,初七,初八,初九,初十..
    public String solarStr;//空、元旦、除夕
    public String cyclicalDayStr;//天干地支  丁卯
    public boolean isTiaoXiu;//调休
    public boolean isPublicHoliday;//法定节假日  列：春节、国庆节、端午节
    public boolean isWeekEnd;//周末 星期为 六、日
    public boolean isToday;//是否为今天
    public boolean isDecorBG;//是否绘制整个方块背景
    public boolean isDecorT;//是否绘制上边框
    public boolean isDecorL;//是否绘制左边框
    public boolean isDecorR;//是否绘制右边框
    public boolean isDecorTL;//是否绘制左上角圆角框
    public boolean isDecorTR;//是否绘制右上角圆角框

    /**
     * Count of reminders on this day; 0 means none.
     */
    public int mNotiNum;//提醒数量
}

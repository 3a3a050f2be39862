/*
 * A field holder with no logic; callers fill it from one table row and read the fields directly.
 */
package huangli;

/**
 * One row of the almanac tables (huangli_cn / huangli_tr): the month and day it stands for
 * ("MMGG": month 01 = 寅月 .. 12 = 丑月, GG the day's sexagenary number), the day's 干支 text,
 * 胎神, 吉神, 凶神, 宜 and 忌 (items joined by '#').
 */
public class HuangLiData {
    public String monthe;
    public String lunarDay;
    public String taiShen;
    public String jiShen;
    public String xiongShen;
    public String yi;
    public String ji;
}

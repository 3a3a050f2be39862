/*
 * Copies the two strings once when built, so later changes to the AlmanacDay do not show here.
 */
package huangli;

/**
 * The 宜 and 忌 of one almanac day.
 */
public class DayFortuneInfo {

    private final String yiStr;
    private final String jiStr;

    public DayFortuneInfo(AlmanacDay day) {
        this.yiStr = day.getYiStr();
        this.jiStr = day.getJiStr();
    }

    public String getYiStr() {
        return yiStr;
    }

    public String getJiStr() {
        return jiStr;
    }
}

/*
 * Plain value object that AlmanacCalculator fills field by field; its getters return the fields
 * themselves, including the mutable festival list.
 */
package huangli;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oms.mmc.numerology.Lunar;

/**
 * One day of the almanac as AlmanacCalculator gives it: the solar date (month 1..12), the lunar
 * date and 干支, the solar term of the day (-1 for none), the festivals of the day and the
 * day's 宜 and 忌 (items joined by '#').
 */
public class AlmanacDay {

    /**
     * Copied field by field from one Feast entry of the festival data.
     */
    public static class Festival {
        public int id;
        public int level;
        public int festivalType;
        public int dateType;
        public String name;

        public Festival(int id, int level, int festivalType, int dateType, String name) {
            this.id = id;
            this.level = level;
            this.festivalType = festivalType;
            this.dateType = dateType;
            this.name = name;
        }
    }

    public Calendar calendar;
    public int solarYear;
    public int solarMonth;
    public int solarDay;
    public Lunar lunar;
    public int lunarYear;
    public int lunarMonth;
    public int lunarDay;
    public int cyclicalYear;
    public int cyclicalMonth;
    public int cyclicalDay;
    /**
     * Starts at -1 so a day built with solar terms switched off reports none.
     */
    public int indexJieQi = -1;
    /**
     * Starts empty and stays empty when every festival type is off; callers get the list itself,
     * so changes to it show in the day.
     */
    public List<Festival> festivalList = new ArrayList<>();
    /**
     * Initialized so they are not null when isYiJi is off and AlmanacCalculator leaves them unset.
     */
    public String yiStr = "";
    public String jiStr = "";

    public Calendar getCalendar() {
        return calendar;
    }

    public int getSolarYear() {
        return solarYear;
    }

    public int getSolarMonth() {
        return solarMonth;
    }

    public int getSolarDay() {
        return solarDay;
    }

    public Lunar getLunar() {
        return lunar;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarDay() {
        return lunarDay;
    }

    public int getCyclicalYear() {
        return cyclicalYear;
    }

    public int getCyclicalMonth() {
        return cyclicalMonth;
    }

    public int getCyclicalDay() {
        return cyclicalDay;
    }

    public int getIndexJieQi() {
        return indexJieQi;
    }

    public List<Festival> getFestivalList() {
        return festivalList;
    }

    public String getYiStr() {
        return yiStr;
    }

    public String getJiStr() {
        return jiStr;
    }
}

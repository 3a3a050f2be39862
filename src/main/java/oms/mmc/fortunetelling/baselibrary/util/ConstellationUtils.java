/*
 * Maps a month and day to a Chinese zodiac sign name or a numeric sign id, using three parallel
 * tables. constellationEdgeDay gives, for each month, the last day that still belongs to the sign
 * that started in the previous month. getAstro and getAstroId share the same index arithmetic, and
 * the Calendar overloads convert to that form.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import java.util.Calendar;

public class ConstellationUtils {

    /**
     * Indexed like constellationArray; Aries at index 3 maps to 0, and Capricorn at indexes 0 and
     * 12 both map to 9, so ids count from Aries.
     */
    public static int constellationId[] = {9, 10, 11, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
    public static String constellationArray[] = {"摩羯座", "水瓶座", "双鱼座",
            "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座",
            "天秤座", "天蝎座", "射手座",
            "摩羯座"};
    /**
     * Example: March's edge is 20, so March 20 yields index 2 (双鱼座) and March 21 yields index 3
     * (白羊座).
     */
    public static int constellationEdgeDay[] = {19, 18, 20, 19, 20, 21, 22, 22, 22, 23, 22, 21, 19};


    /**
     * Index is month-1 up to the edge day, else month; December 22 exceeds 21, giving index 12,
     * the repeated 摩羯座. An out-of-range index throws, and the catch returns the entry at index 11.
     */
    public static String getAstro(int month, int day) {
        try {
            return constellationArray[(day <= constellationEdgeDay[month - 1] ? month - 1 : month) >= 0 ? (day <= constellationEdgeDay[month - 1] ? month - 1 : month) : 11];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return constellationArray[11];
    }

    public static int getAstroId(int month, int day) {
        try {
            return constellationId[(day <= constellationEdgeDay[month - 1] ? month - 1 : month) >= 0 ? (day <= constellationEdgeDay[month - 1] ? month - 1 : month) : 11];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return constellationId[11];
    }

    public static String getAstroCalendar(Calendar calendar) {
        // Calendar.MONTH counts from 0, so one is added to match the 1-to-12 month that getAstro
        // expects.
        return getAstro(calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static int getAstroCalendarId(Calendar calendar) {
        return getAstroId(calendar.get(Calendar.MONTH) + 1 , calendar.get(Calendar.DAY_OF_MONTH));
    }
}

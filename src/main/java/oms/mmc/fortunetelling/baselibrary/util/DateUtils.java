/*
 * Formats the current time or a given millisecond time as a yyyyMMdd string, and checks whether
 * the present moment lies between two yyyy-MM-dd HH:mm:ss timestamps; all of this uses the default
 * time zone.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String getTimeString() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long timeInMillis = calendar.getTimeInMillis();
        return sdf.format(timeInMillis);
    }
    public static String getTimeString(long time) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(time);
    }
    /**
     * 当前时间是否在开始时间与结束时间之间
     *
     * @param startTime 格式 yyyy-MM-dd HH:mm:ss
     * @param endTime   格式 yyyy-MM-dd HH:mm:ss
     */
    public static boolean isInTime(String startTime, String endTime) {
        // Empty bounds or a parse failure return false instead of throwing.
        if (startTime.equals("") || endTime.equals("")) {
            return false;
        }
        Date nowdate = new Date();
        Date startDate, endDate;
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(startTime);
            endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        long nowTime = nowdate.getTime();
        long startTimeLong = startDate.getTime();
        long endTimeLong = endDate.getTime();
        long diffStart = nowTime - startTimeLong;
        long diffEnd = endTimeLong - nowTime;

        // Both bounds are exclusive: if now equals start or end the result is false, and if start
        // is after end the result can never be true.
        if (diffStart > 0 && diffEnd > 0) {
            return true;
        } else {
            return false;
        }
    }

}

/*
 * Shifts a Date between time zones and formats it, and reports the device's current UTC offset as
 * a signed whole-hour string. getGMTTime chains the two. It builds a source zone from the device's
 * live offset, then calls convertTimeZone to re-express the instant as GMT+8 before formatting.
 */
package app.user;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class TimeZoneUtil {

    //时区转换时间
    public static String convertTimeZone(Date mdate,DateFormat dfse, TimeZone referTimeZone,TimeZone targetTimeZone) {
        // Only raw offsets are used, so daylight saving is ignored. For example, with a source of
        // GMT+2 (7,200,000 ms) and a target of GMT+8 (28,800,000 ms), the instant moves forward 6
        // hours. dfse then formats the moved instant in its own zone.
        long targetTime= mdate.getTime()-referTimeZone.getRawOffset();
        targetTime=targetTime+targetTimeZone.getRawOffset();
        Date date= new Date(targetTime);
        return dfse.format(date);
    }

    public static String formatDate(Date mdate,DateFormat dfse) {
        return dfse.format(mdate);
    }

    //获取时区时间差返回示例 "+8"
    public static String getUtcOffsetText() {
        final Calendar mCalendar = Calendar.getInstance();
        //获取当前设备所在时区
        TimeZone mTimeZone = mCalendar.getTimeZone();
        // The offset includes daylight saving, and integer division truncates toward zero, so
        // +5:30 gives "5" and -3:30 gives "-3". Zero or positive results get a "+" prefix, so UTC
        // yields "+0".
        String mHour = String.valueOf(mTimeZone.getOffset(System.currentTimeMillis()) / (1000 * 60 * 60));
        if (Integer.parseInt(mHour) >= 0) {
            mHour = "+" + mHour;
        }
        return mHour;
    }

    public static String getGMTTime(Date date,SimpleDateFormat dateFormat){
        String UTC = getUtcOffsetText();
        String zone = "GMT"+UTC;
        // The zone ID built from the offset text is only a label, because convertTimeZone reads
        // getRawOffset alone.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        // The source zone is built from the full current device offset, minutes included, before
        // the shift to GMT+8.
        return TimeZoneUtil.convertTimeZone( date,dateFormat, new SimpleTimeZone(offset, zone), TimeZone.getTimeZone("GMT+8"));
    }
}

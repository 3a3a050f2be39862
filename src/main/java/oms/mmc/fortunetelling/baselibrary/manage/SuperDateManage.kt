/*
 * Date and time helpers that format, parse and compare dates, build relative labels such as
 * elapsed time or weekday names, and map lunar months to solar date ranges. Most formatting and
 * parsing goes through dateToStr, strDateToDate and strDateToLong, which build a new
 * SimpleDateFormat on every call using the device's default locale and time zone. These helpers
 * return an empty string or null instead of throwing when input is missing or unparseable. The
 * only shared state is the MONTH_NAMES list and the pattern constants; the remaining helpers read
 * the current clock through Calendar.getInstance() or Date().
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.annotation.SuppressLint
import android.content.Context
import app.lunar.LunarConverter
import java.io.Serializable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.numerology.Lunar

object SuperDateManage {
    /**
     * Holds one row of the current-week list built by getChinaWeekDay, which constructs it first
     * and sets isToday afterwards; day is always an "MM/dd" string there.
     */
    data class WeekDay(val week: String?, val day: String, var isToday: Boolean = false) : Serializable

    /**
     * SimpleDateFormat patterns; they stay private and are exposed only through the numbered
     * getters below, so callers choose a pattern by number.
     */
    private const val DATETIME_SECONDS_FORMAT: String = "yyyy-MM-dd HH:mm:ss"
    private const val DATETIME_MINUTES_FORMAT = "yyyy-MM-dd HH:mm"
    private const val DATETIME_HOURS_FORMAT = "yyyy-MM-dd HH"
    private const val DATE_FORMAT = "yyyy-MM-dd"
    private const val COMPACT_DATETIME_SECONDS_FORMAT = "yyyyMMddHHmmss"
    private const val COMPACT_DATETIME_MINUTES_FORMAT = "yyyyMMddHHmm"
    private const val COMPACT_DATETIME_HOURS_FORMAT = "yyyyMMddHH"
    private const val COMPACT_DATE_FORMAT = "yyyyMMdd"
    private const val CHINESE_DATE_FORMAT = "yyyy年MM月dd日"
    private const val CHINESE_DATE_HOUR_FORMAT = "yyyy年MM月dd日 HH时"
    private const val TIME_FORMAT = "HH:mm:ss"
    private const val YEAR_FORMAT = "yyyy"
    private const val SLASH_DATE_FORMAT = "yyyy/MM/dd"
    private const val SLASH_DATE_HOUR_FORMAT = "yyyy/MM/dd HH时"
    private const val CHINESE_YEAR_MONTH_FORMAT = "yyyy年MM月"
    private const val YEAR_MONTH_FORMAT = "yyyyMM"
    private const val DOT_DATE_MINUTES_FORMAT = "yyyy.MM.dd HH:mm"

    fun getDATE_FORMAT_TYPE_1(): String = DATETIME_SECONDS_FORMAT // "yyyy-MM-dd HH:mm:ss"
    fun getDATE_FORMAT_TYPE_2(): String = DATETIME_MINUTES_FORMAT
    fun getDATE_FORMAT_TYPE_3(): String = DATETIME_HOURS_FORMAT
    fun getDATE_FORMAT_TYPE_4(): String = DATE_FORMAT
    fun getDATE_FORMAT_TYPE_5(): String = COMPACT_DATETIME_SECONDS_FORMAT
    fun getDATE_FORMAT_TYPE_6(): String = COMPACT_DATETIME_MINUTES_FORMAT
    fun getDATE_FORMAT_TYPE_7(): String = COMPACT_DATETIME_HOURS_FORMAT
    fun getDATE_FORMAT_TYPE_8(): String = COMPACT_DATE_FORMAT
    fun getDATE_FORMAT_TYPE_9(): String = CHINESE_DATE_FORMAT
    fun getDATE_FORMAT_TYPE_10(): String = CHINESE_DATE_HOUR_FORMAT
    fun getDATE_FORMAT_TYPE_11(): String = TIME_FORMAT
    fun getDATE_FORMAT_TYPE_12(): String = YEAR_FORMAT
    fun getDATE_FORMAT_TYPE_13(): String = SLASH_DATE_FORMAT
    fun getDATE_FORMAT_TYPE_14(): String = SLASH_DATE_HOUR_FORMAT
    fun getDATE_FORMAT_TYPE_15(): String = CHINESE_YEAR_MONTH_FORMAT
    fun getDATE_FORMAT_TYPE_16(): String = YEAR_MONTH_FORMAT
    fun getDATE_FORMAT_TYPE_17(): String = DOT_DATE_MINUTES_FORMAT

    /**
     * Built once when the object is first initialised, so it holds whatever getStringForResExt
     * returned at that moment; its index is the 0-based Calendar.MONTH value, so index 0 is the
     * first month.
     */
    val MONTH_NAMES: ArrayList<String> = arrayListOf(
            getStringForResExt(R.string.lj_base_yue1),
            getStringForResExt(R.string.lj_base_yue2),
            getStringForResExt(R.string.lj_base_yue3),
            getStringForResExt(R.string.lj_base_yue4),
            getStringForResExt(R.string.lj_base_yue5),
            getStringForResExt(R.string.lj_base_yue6),
            getStringForResExt(R.string.lj_base_yue7),
            getStringForResExt(R.string.lj_base_yue8),
            getStringForResExt(R.string.lj_base_yue9),
            getStringForResExt(R.string.lj_base_yue10),
            getStringForResExt(R.string.lj_base_yue11),
            getStringForResExt(R.string.lj_base_yue12))

    /**
     * 判断是否为当天
     */
    fun isCurDay(calendar: Calendar?, date: Calendar? = null): Boolean {
        // A null date means compare against the current moment.
        val d = date ?: Calendar.getInstance()
        // A null calendar is never today. Each field is read in its own calendar's time zone, so
        // two calendars in different zones can match on fields while naming different instants.
        return if (calendar != null)
            d.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                    && d.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                    && d.get(Calendar.DAY_OF_MONTH) == calendar.get(Calendar.DAY_OF_MONTH)
        else false
    }

    /**
     * @param c1 插入的日期
     * @param c2 插入的时今天的
     * @return 返回的是日期距离 , 正数表示c1在c2之后 ,负数表示c1在c2之前
     */
    fun getOffsetDate(c1: Calendar, c2: Calendar): Long {
        // Both inputs are copied into cleared calendars that keep only year, month and day, so the
        // time of day cannot affect the result; for example, 23:59 on one day and 00:01 on the
        // next differ by 1.
        val d1 = Calendar.getInstance()
        d1.clear()
        d1.set(Calendar.YEAR, c1.get(Calendar.YEAR))
        d1.set(Calendar.MONTH, c1.get(Calendar.MONTH))
        d1.set(Calendar.DAY_OF_MONTH, c1.get(Calendar.DAY_OF_MONTH))

        val d2 = Calendar.getInstance()
        d2.clear()
        d2.set(Calendar.YEAR, c2.get(Calendar.YEAR))
        d2.set(Calendar.MONTH, c2.get(Calendar.MONTH))
        d2.set(Calendar.DAY_OF_MONTH, c2.get(Calendar.DAY_OF_MONTH))

        // Integer division by one day's milliseconds truncates toward zero, and the caller's
        // calendars are never modified.
        return (d1.getTimeInMillis() - d2.getTimeInMillis()) / (24 * 60 * 60 * 1000)
    }

    /**
     * @param m 插入的日期
     * @param d 插入的时今天的
     * @return 返回的是日期距离 , 正数 表示距离d天 ,负数表示在d天前
     */
    fun getOffsetDay(m: Calendar?, d: Calendar?): Long? {
        // Same whole-day difference as getOffsetDate, but a null on either side gives null rather
        // than a number.
        return if (m != null && d != null) {
            val d1 = Calendar.getInstance()
            d1.clear()
            d1.set(Calendar.YEAR, m.get(Calendar.YEAR))
            d1.set(Calendar.MONTH, m.get(Calendar.MONTH))
            d1.set(Calendar.DAY_OF_MONTH, m.get(Calendar.DAY_OF_MONTH))

            val d2 = Calendar.getInstance()
            d2.clear()
            d2.set(Calendar.YEAR, d.get(Calendar.YEAR))
            d2.set(Calendar.MONTH, d.get(Calendar.MONTH))
            d2.set(Calendar.DAY_OF_MONTH, d.get(Calendar.DAY_OF_MONTH))

            (d1.getTimeInMillis() - d2.getTimeInMillis()) / (60 * 60 * 24 * 1000)
        } else {
            null
        }
    }

    /**
     * @param m 插入的日期
     * @param d 插入的时今天的
     * @return 返回的是相差的小时数 , 正数 表示在d之后 ,负数表示在d之前
     */
    fun getOffsetHour(m: Calendar?, d: Calendar?): Long? {
        return if (m != null && d != null) {
            // Minutes and below are cleared, so the result counts whole clock hours; 20:00 to
            // 04:00 the next day gives 8.
            val d1 = Calendar.getInstance()
            d1.clear()
            d1.set(Calendar.YEAR, m.get(Calendar.YEAR))
            d1.set(Calendar.MONTH, m.get(Calendar.MONTH))
            d1.set(Calendar.DAY_OF_MONTH, m.get(Calendar.DAY_OF_MONTH))
            d1.set(Calendar.HOUR_OF_DAY, m.get(Calendar.HOUR_OF_DAY))

            val d2 = Calendar.getInstance()
            d2.clear()
            d2.set(Calendar.YEAR, d.get(Calendar.YEAR))
            d2.set(Calendar.MONTH, d.get(Calendar.MONTH))
            d2.set(Calendar.DAY_OF_MONTH, d.get(Calendar.DAY_OF_MONTH))
            d2.set(Calendar.HOUR_OF_DAY, d.get(Calendar.HOUR_OF_DAY))
            (d1.getTimeInMillis() - d2.getTimeInMillis()) / (60L * 60L * 1000L)
        } else {
            null
        }
    }

    /**
     * 小时数转为距今的天数描述
     */
    fun hourToOffsetDayStr(hour: Long?): String {
        if (hour != null) {
            // Zero and negative hours fall through both checks and give an empty string, as does
            // null.
            if (hour in 1L..23L) {
                return getStringForResExt(R.string.lj_base_jintian)
            }
            if (hour >= 24L) {
                // Whole days only, for example 50 hours gives "2" for the format argument and 23
                // hours stays in the branch above.
                return getStringForResExt(R.string.lingji_format_day, (hour / 24).toString())
            }
        }
        return ""
    }

    @SuppressLint("SimpleDateFormat")
    fun longToStr(dateTimeStamp: Long?, format: String = DATETIME_SECONDS_FORMAT): String {
        // Formats epoch milliseconds in the default time zone; a null timestamp gives "" without
        // calling the formatter.
        return if (null != dateTimeStamp) dateToStr(Date(dateTimeStamp), format) else ""
    }

    @SuppressLint("SimpleDateFormat")
    fun strDateToLong(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): Long? {
        var dateLong: Long? = null
        if (dateStr != null && !dateStr.isEmpty()) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13
                // roll into the next year instead of failing.
                val sdf = SimpleDateFormat(format)
                // parse(String) throws a ParseException on text that does not match, which the
                // catch turns into a null result.
                val strDate = sdf.parse(dateStr)
                if (strDate != null) dateLong = strDate.time
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return dateLong
    }

    @SuppressLint("SimpleDateFormat")
    fun calendarToStr(calendar: Calendar?, format: String = DATETIME_SECONDS_FORMAT): String {
        return if (calendar != null) dateToStr(calendar.time, format) else ""
    }

    @SuppressLint("SimpleDateFormat")
    fun dateToStr(date: java.util.Date?, format: String = DATETIME_SECONDS_FORMAT): String {
        var str = ""
        if (date != null) {
            try {
                // An invalid pattern throws IllegalArgumentException here, which is caught and
                // leaves the result as "".
                val sdf = SimpleDateFormat(format)
                str = sdf.format(date)
                if (str == null) str = ""
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return str!!
    }

    @SuppressLint("SimpleDateFormat")
    fun strDateToDate(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): java.util.Date? {
        var strDate: java.util.Date? = null
        if (dateStr != null && !dateStr.isEmpty()) {
            try {
                val sdf = SimpleDateFormat(format)
                // The ParsePosition overload returns null on failure instead of throwing, so an
                // unparseable string yields null without reaching the catch.
                strDate = sdf.parse(dateStr, ParsePosition(0))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return strDate
    }

    fun strDateToStr(dateStr: String?, oldFormat: String, nowFormat: String): String {
        // A parse failure gives a null date, which dateToStr turns into "", so this never throws
        // on bad input.
        return dateToStr(strDateToDate(dateStr, oldFormat), nowFormat)
    }

    @SuppressLint("SimpleDateFormat")
    fun getNowDateStr(format: String = DATETIME_SECONDS_FORMAT): String {
        var strDate: String? = ""
        try {
            val pattern = format
            val sdf = SimpleDateFormat(pattern)
            val date = Date()
            // Uses the current instant in the default time zone.
            strDate = sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return strDate!!
    }

    fun getNowTimeSeconds(): Long {
        // Truncates toward zero, so 1500 ms gives 1 second; getNowTimeInSeconds below computes the
        // same value.
        return Calendar.getInstance().timeInMillis / 1000
    }

    fun getNowTimeMills(): Long {
        return Calendar.getInstance().timeInMillis
    }

    fun getNowTimeInSeconds(): Long {
        val current = Calendar.getInstance()
        return current.getTimeInMillis() / 1000L;// single 1000ms,divide
        // by 1000 to calculate
        // the second number
    }

    /**
     * 时间戳距离现在多少天小时分钟前
     */
    fun strDateDistanceNow(dateStr: String?, strFormat: String = DATETIME_SECONDS_FORMAT): String {
        var format = ""
        // The distance is positive when the parsed time is in the past.
        val nowMills = SuperDateManage.strDateDistanceNowMills(dateStr, strFormat)

        if (nowMills != null) {
            // For example, 600 seconds gives the first label, 2000 the second and 4000 the third;
            // any value not listed, including a negative distance for a future time, returns the
            // original string.
            val distance_counm = nowMills / 1000
            format = when (distance_counm) {
                in 0..899L -> getStringForResExt(R.string.lj_base_ganggang)
                in 1800..3599L -> getStringForResExt(R.string.lj_base_banxiaoshiqian)
                in 3600..4499L -> getStringForResExt(R.string.lj_base_1xiaoshiqian)
                else -> dateStr ?: ""
            }
        }
        return format
    }

    /**
     * 时间戳距离现在多少天小时分钟
     */
    fun strDateDistanceNowMills(dateStr: String?, strFormat: String = DATETIME_SECONDS_FORMAT): Long? {
        // A parse failure or a timestamp at or before the epoch is dropped by takeIf, so the
        // result is null rather than a distance from the epoch.
        return strDateToLong(dateStr, strFormat)?.takeIf { it > 0 }?.let { Date().time - it }
    }

    /**
     * 字符串时间转为Calendar
     */
    @SuppressLint("SimpleDateFormat")
    fun strDateToCalendar(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): Calendar? {
        var memoCa: Calendar? = null
        if (dateStr != null && !dateStr.isEmpty()) {
            try {
                // Null or empty input gives null; for text that does not parse, the returned
                // Calendar still holds the current time because ca starts as now and is only
                // overwritten on success.
                val sdf = SimpleDateFormat(format)
                val pp = ParsePosition(0)
                val ca = Calendar.getInstance()
                val strDate = sdf.parse(dateStr, pp)
                if (strDate != null) {
                    ca.timeInMillis = strDate.time
                }
                memoCa = ca
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return memoCa
    }

    fun strDateToUnKnowBirthday(dateStr: String?, isUnknowTime: Boolean, oldFormat: String = COMPACT_DATETIME_SECONDS_FORMAT): String {
        var format = ""
        // The default pattern is the compact yyyyMMddHHmmss form; a parse failure leaves the
        // result empty.
        val date = SuperDateManage.strDateToLong(dateStr, oldFormat)

        if (date != null) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date
            val year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so 1 is added for display, and HOUR_OF_DAY gives a
            // 24-hour value.
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Year, month and day always appear; when isUnknowTime is set, the hour part is
            // replaced by a fixed resource string instead of the hour.
            format = "${year}${getStringForResExt(R.string.lj_base_nian)}" +
                    "${month}${getStringForResExt(R.string.lj_base_yue)}" +
                    "${day}${getStringForResExt(R.string.lj_base_ri)}" +
                    "${if (isUnknowTime) getStringForResExt(R.string.lj_base_unknow_hour) else "${hour}${getStringForResExt(R.string.lj_base_shi)}"}"
        }
        return format
    }

    /**
     * 秒数转为多少天小时分钟秒
     */
    fun secondToStr(distanceDate: Long?): String {
        var time = ""
        // Null, zero and negative input give "".
        if (distanceDate != null && distanceDate > 0) {
            // Splits the total into days, hours, minutes and seconds by repeated division. For
            // example, 3725 gives 0 days, 1 hour, 2 minutes and 5 seconds, and each part that is
            // zero is left out of the result.
            val distance_seconds = distanceDate % 60//秒

            val minute = distanceDate / 60
            val distance_minute = minute % 60//分钟

            val hour = minute / 60
            val distance_hour = hour % 24 //小时

            val days = hour / 24//天数

            val tianshu = if (days > 0) days.toString() + "天" else ""
            val shishu = if (distance_hour > 0) distance_hour.toString() + "小时" else ""
            val fenshu = if (distance_minute > 0) distance_minute.toString() + "分钟" else ""
            val miaoshu = if (distance_seconds > 0) distance_seconds.toString() + "秒" else ""

            time = "$tianshu$shishu$fenshu$miaoshu"
        }
        return time
    }

    fun longToChatMessageStr(dateTimeStamp: Long?): String {
        var monent = ""
        if (null != dateTimeStamp) {
            // Picks a format by how recent the timestamp is: today shows only hour and minute,
            // yesterday adds a prefix, and anything else shows the full date with minutes.
            val now = Calendar.getInstance() //calendar of today's time

            val dateNow = Calendar.getInstance()
            dateNow.timeInMillis = dateTimeStamp //calendar of destination time
            // The day checks run only after year and month match, so yesterday's label is used
            // only when yesterday falls in the current month.
            if (dateNow[Calendar.YEAR] == now[Calendar.YEAR] //if year and month equal
                    && dateNow[Calendar.MONTH] == now[Calendar.MONTH]) {
                val yesterday = Calendar.getInstance() //calendar of yesterday
                yesterday.add(Calendar.DATE, -1)
                if (dateNow[Calendar.DAY_OF_MONTH] == now[Calendar.DAY_OF_MONTH]) {
                    //that's today's message
                    return longToStr(dateTimeStamp, TIME_FORMAT.substring(0, 5))
                } else if (dateNow[Calendar.DAY_OF_MONTH] == yesterday[Calendar.DAY_OF_MONTH]) {
                    //means the datetime is yesterday
                    return getStringForResExt(R.string.lj_base_zuotian) + " " + longToStr(dateTimeStamp, TIME_FORMAT.substring(0, 5))
                }
            }
            monent = longToStr(dateTimeStamp, DATETIME_MINUTES_FORMAT)
        }
        return monent
    }

    @SuppressLint("SimpleDateFormat")
    fun getNowTimeIntervalStr(): String {
        var timeState = "下午"
        try {
            // Uses the hour of the current day from 0 to 23; hours 21 to 23 reach the else branch,
            // and an exception gives "" instead of a label.
            val now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            timeState = when (now) {
                in 0..5 -> "凌晨"
                in 6..7 -> "早上"
                in 8..11 -> "上午"
                in 12..13 -> "中午"
                in 14..17 -> "下午"
                in 18..20 -> "下午"
                else -> "深夜"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

        return timeState
    }

    fun millsToTimeZone(mills: Long?, format: String = TIME_FORMAT): String {
        val res: String
        val nowTimeZone = TimeZone.getDefault()
        // Subtracting the zone's raw offset makes the local formatter print the value as if it
        // were UTC, so a duration such as 3,661,000 ms formats as "01:01:01"; null is treated as
        // 0.
        res = longToStr((mills ?: 0L) - nowTimeZone.rawOffset, format)
        return res
    }

    fun getGongliYueriStr(cal: Calendar, cutDay: Boolean): String {
        if (cutDay) {
            // This mutates the caller's calendar, moving it back one day.
            cal.add(Calendar.DATE, -1)
        }
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DATE)
        // Month and day are not zero-padded, for example "3.5".
        return String.format("%d.%d", month, day)
    }


    fun getLunarToSolarDateStr(context: Context?, year: Int, month: Int): List<String> {

        val strs = arrayListOf<String>()

        // Solar date of day 1 of the requested lunar month in the requested year.
        val cal = LunarConverter.lundarToSolar(year, month, 1)
        val m: Int
        val y: Int
        // Months of 12 and above wrap into the next year: 12 becomes month 1 of year+1, and 13
        // becomes 1. Anything below 12 simply steps to month+1.
        if (month >= 12) {
            m = if (month == 12) 1 else month - 12
            y = year + 1
        } else {
            m = month + 1
            y = year
        }

        // The range ends on the day before the next lunar month starts, which getGongliYueriStr
        // produces when cutDay is true.
        val calNext = LunarConverter.lundarToSolar(y, m, 1)
        val gongliStr = getGongliYueriStr(cal, false) + "~" + getGongliYueriStr(calNext, true);
        // The label uses the requested month.
        val lunarStr = Lunar.getLunarMonthString(context, month);
        // Returns two entries: the lunar month label with its prefix, then the solar range in
        // parentheses.
        strs.add(getStringForResExt(R.string.lj_base_nongli) + lunarStr)
        strs.add("($gongliStr)");
        return strs;
    }

    /**
     * 农历某月对应的公历日期区间
     */
    fun getLunarMonthArea(year: Int?, month: Int?): String {
        var end = ""
        if (year != null && month != null) {
            // Same range computation as getLunarToSolarDateStr, but only the "m.d~m.d" string is
            // returned, and a null year or month gives "".
            val cal = LunarConverter.lundarToSolar(year!!, month!!, 1)
            val m: Int
            val y: Int
            if (month >= 12) {
                m = if (month == 12) 1 else month - 12
                y = year + 1
            } else {
                m = month + 1
                y = year
            }
            val calNext = LunarConverter.lundarToSolar(y, m, 1)
            end = "${getGongliYueriStr(cal, false)}~${getGongliYueriStr(calNext, true)}"
        }
        return end
    }


    fun timerFormat(mills: Long, format: String? = null): String {
        var format = format
        if (format == null) {
            // Without an explicit format, one hour or more uses HH:mm:ss and anything shorter uses
            // mm:ss; for example, 125,000 ms gives "02:05".
            format = if (mills >= 60 * 60 * 1000) {
                TIME_FORMAT
            } else {
                "mm:ss"
            }
        }
        // Subtracts the raw offset the same way as millsToTimeZone, so the duration is printed as
        // a UTC clock time.
        return longToStr(mills - TimeZone.getDefault().rawOffset, format)
    }

    /**
     * 日期对应的星期，当天返回今日
     */
    @SuppressLint("SimpleDateFormat")
    fun strDateToWeekAndTodayStr(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): String {
        var weekStr = ""
        val strdate = strDateToDate(dateStr, format)
        if (strdate != null) {
            try {
                // Compares yyyy-MM-dd strings, so any time on the current local day counts as
                // today.
                val lastDateStr = dateToStr(strdate, DATE_FORMAT)
                val nowDateStr = getNowDateStr(DATE_FORMAT)
                if (lastDateStr == nowDateStr) {
                    weekStr = getStringForResExt(R.string.lj_base_jinri)
                } else {
                    // "E" is the short weekday name in the default locale.
                    val sdf = SimpleDateFormat("E")
                    val week = sdf.format(strdate)
                    weekStr = week
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Null input, a parse failure or a formatting exception all give "".
        return weekStr!!
    }

    @SuppressLint("SimpleDateFormat")
    fun getNowWeek2Str(): String {
        var weekStr = ""
        try {
            val sdf = SimpleDateFormat("E")
            val nowDate = Date()
            val week = sdf.format(nowDate)
            weekStr = week
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return weekStr
    }

    @SuppressLint("SimpleDateFormat")
    fun getNowWeekStr(): String {
        var weekStr = ""
        try {
            // "EEEE" gives the full weekday name in the default locale, while getNowWeek2Str uses
            // the short form.
            val sdf = SimpleDateFormat("EEEE")
            val nowDate = Date()
            val week = sdf.format(nowDate)
            weekStr = week
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return weekStr
    }

    fun getNowWeekSortStr(): String {
        // WEEK_OF_YEAR depends on the default locale's first day of week and minimum days in the
        // first week.
        return "第" + Calendar.getInstance().get(Calendar.WEEK_OF_YEAR) + "周"
    }

    /**
     * 日期对应的星期
     */
    @SuppressLint("SimpleDateFormat")
    fun strDateToWeekStr(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): String {
        var weekStr = ""
        val strdate = strDateToDate(dateStr, format)

        if (strdate != null) {
            try {
                val sdf = SimpleDateFormat("EEEE")
                val week = sdf.format(strdate)
                weekStr = week
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return weekStr!!
    }

    /**
     * 日期对应的中文月份
     */
    fun strDateToMonthChinaStr(dateStr: String?, format: String = DATETIME_SECONDS_FORMAT): String {
        // Null or empty input gives "". Unparseable text yields a Calendar at the current time
        // from strDateToCalendar, so the current month's name is returned.
        val ca_date = SuperDateManage.strDateToCalendar(dateStr, format)
        val month = ca_date?.get(Calendar.MONTH)
        // Calendar.MONTH is 0-based, which matches the order of MONTH_NAMES.
        val monthnumStr = month?.let { MONTH_NAMES.getListItemExt(it) }
        return if (monthnumStr == null) "" else monthnumStr
    }

    /**
     * @param seconds 是秒
     * @return 例如传35s 返回00:35
     */
    fun getCountTimeStr(seconds: Int): String {
        // Minutes are not wrapped into hours: 35 gives "00:35", 605 gives "10:05" and 3700 gives
        // "61:40".
        val s = seconds % 60
        val m = seconds / 60
        return (if (m < 10) "0$m" else m).toString() + ":" + if (s < 10) "0$s" else s
    }


    fun getChinaWeekDay(): List<WeekDay> {
        // A single calendar is moved on each pass, so each iteration starts from the day reached
        // by the previous one.
        val calendar = Calendar.getInstance()
        val firstDay = calendar.get(Calendar.DAY_OF_WEEK)

        val weeks = ArrayList<WeekDay>()

        for (i in 0..6) {
            // When today is Sunday, every pass first steps back one day, so the week treated as
            // current is the one ending on that Sunday. For example, the first pass goes Sunday to
            // Saturday, then moves 2 - 7 + 0 = -5 days to Monday.
            if (Calendar.SUNDAY == firstDay) {
                calendar.add(Calendar.DAY_OF_MONTH, -1)
            }

            calendar.setFirstDayOfWeek(Calendar.MONDAY)
            val day = calendar.get(Calendar.DAY_OF_WEEK)
            // On a weekday the first pass lands on Monday, and each later pass moves forward by
            // one day, since (2 - day + i) evaluates to 1. The list therefore always runs Monday
            // through Sunday.
            calendar.add(Calendar.DATE, calendar.getFirstDayOfWeek() - day + i)
            // The weekday name uses a fixed English locale, while day is "MM/dd" in the default
            // time zone.
            val w = WeekDay(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT,
                    Locale.ENGLISH), longToStr(calendar.getTimeInMillis(), "MM/dd"))
            // isToday compares only month and day strings with the current date.
            w.isToday = longToStr(calendar.getTimeInMillis(), "MM/dd") == getNowDateStr("MM/dd")
            weeks.add(w)
        }
        return weeks
    }

    fun changeLunarMonthNow(lunarMonth: Int?): Int {
        // Null becomes 0, and values above 12 drop by 12, for example 15 becomes 3.
        var lunarMonth = lunarMonth ?: 0
        if (lunarMonth > 12) {
            lunarMonth -= 12;
        }
        return lunarMonth
    }

    fun getBirthdaySurplusDay(month: Int, day: Int): Int {
        val currentTime = Calendar.getInstance()
        var year = currentTime.get(Calendar.YEAR)
        val month_now = currentTime.get(Calendar.MONTH) + 1
        val day_now = currentTime.get(Calendar.DATE)

        // Days left until the next occurrence of the given 1-based month and day; if that date is
        // today, the result is 0.
        if (month_now == month && day_now == day) {
            return 0
        }

        var jiarunian = false
        // The date has already passed this year, so the next occurrence is in a later year.
        if (month_now > month || month_now == month && day_now > day) {
            jiarunian = true
        }

        // For February 29, the year advances to the first leap year after the current one,
        // unless this year is a leap year with the date still ahead.
        if (month == 2 && day == 29) {//説明是闰年
            // The loop keeps running while this flag is true. It stays in the current year only
            // when that year is a leap year and the date has not passed; otherwise it advances one
            // year at a time until it reaches a leap year.
            var isLeapYear = jiarunian || !(year % 4 == 0 && year % 100 != 0 || year % 400 == 0)//循环条件
            while (isLeapYear) {
                year++
                isLeapYear = if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) false else true
            }
        } else if (jiarunian) {
            year++
        }

        val birthCal = Calendar.getInstance()
        // set(year, month, day) keeps the current time of day from getInstance(), so the
        // difference below is close to a whole number of days, and division truncates it; for
        // example, a birthday two days ahead gives 2.
        birthCal.set(year, month - 1, day)
        val totalDate = birthCal.timeInMillis
        val currentDate = currentTime.timeInMillis
        val betweenDays = (totalDate - currentDate) / (1000 * 60 * 60 * 24)
        return betweenDays.toInt()
    }

}

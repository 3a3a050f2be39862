/*
 * Builds daily almanac data through AlmanacCalculator and turns it into display strings for the
 * current day, a month, a year or the next 365 days. One shared AlmanacManager comes from the
 * companion object. Its calculator is created by the first initOrRefreshAlmanacData call, which
 * the todayHuangLi getter makes on first read. The list methods return empty lists until something
 * has triggered that call. checkIsRefreshDate recomputes the cached day once the calendar date
 * moves on, and the formatting methods join Lunar helper output with year, month and day unit
 * resources.
 */
package almanac

import android.text.TextUtils
import huangli.AlmanacCalculator
import huangli.AlmanacDay
import oms.mmc.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.ResourceHelper
import oms.mmc.numerology.Lunar
import java.util.Calendar

class AlmanacManager {

    // 黄历计算器（延迟初始化）
    private var calculator: AlmanacCalculator? = null

    // 当前日期黄历数据（自动初始化）
    var todayHuangLi: AlmanacDay? = null
        get() {
            // The first read computes the day for the current moment, so methods built on
            // todayHuangLi need no separate setup call.
            if (field == null) {
                initOrRefreshAlmanacData()
            }
            return field
        }
        /**
         * Only initOrRefreshAlmanacData assigns this, so the cached day always comes from the
         * shared calculator.
         */
        private set

    // ====================== 核心功能实现 ======================

    /**
     * JS replace 平替
     */
    private fun replaceRegex(originalStr: String, regex: String, replaceStr: String): String {
        return when {
            TextUtils.isEmpty(originalStr) -> ""
            // contains tests the pattern as plain text before Regex applies it; with "#" both
            // agree, so "a#b#c" becomes "a b c", while empty input gives "" and text without the
            // pattern is returned unchanged.
            originalStr.contains(regex) -> originalStr.replace(Regex(regex), replaceStr)
            else -> originalStr
        }
    }

    /**
     * 获取月份天数（精准判断闰年）
     * @param year 公历年
     * @param month 公历月（1-12）
     * @return 该月总天数
     */
    private fun daysInMonth(year: Int, month: Int): Int {
        // Months outside 1–12 give 0, which leaves getMonthHuangLi's day loop empty.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            4, 6, 9, 11 -> 30
            // Gregorian leap rule: 2000 gives 29 because it divides by 400, while 1900 gives 28
            // because it divides by 100 but not by 400.
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) 29 else 28
            else -> 0
        }
    }

    /**
     * 检查日期是否需要刷新
     */
    fun checkIsRefreshDate(): Boolean {
        // Going through the getter means the first call computes today and finds no change, so it
        // returns false.
        todayHuangLi?.let { today ->
            val calendar = Calendar.getInstance()
            val currentYear = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so 1 is added to compare with the stored 1–12
            // solarMonth.
            val currentMonth = calendar.get(Calendar.MONTH) + 1
            val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

            // 日期变化时自动刷新
            if (today.solarYear != currentYear ||
                today.solarMonth != currentMonth ||
                today.solarDay != currentDay) {
                // Replaces the cached day with the calculator's result for now, and true tells the
                // caller that the data changed.
                initOrRefreshAlmanacData()
                return true
            }
        }
        return false
    }

    /**
     * 获取完整干支信息
     */
    fun getGanZhiStr(huangLi: AlmanacDay): String {
        // Joins the Lunar year, month and day values for huangLi.lunar, each followed by its unit
        // resource; any exception from Lunar or the resources yields "".
        return try {
            val yearGanZhi =
                Lunar.getLunarYearGanzhi(BaseLingJiApplication.getApp(), huangLi.lunar) + ResourceHelper.getString(R.string.oms_mmc_year)
            val monthGanZhi =
                Lunar.getLunarMonthGanzhi(BaseLingJiApplication.getApp(), huangLi.lunar) + ResourceHelper.getString(R.string.oms_mmc_month)
            val dayGanZhi =
                Lunar.getLunarDayGanzhi(BaseLingJiApplication.getApp(), huangLi.lunar) + ResourceHelper.getString(R.string.oms_mmc_day)
            yearGanZhi + monthGanZhi + dayGanZhi
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取节日信息
     */
    fun getHuangLiFestival(huangLi: AlmanacDay, type: Int = 6): String {
        // 辅助函数：安全获取节日名称
        fun getFestival(predicate: (AlmanacDay.Festival) -> Boolean): String? {
            // Returns the name of the first festival matching the predicate, or null when the list
            // is null or nothing matches, so each caller can fall back with ?:.
            return huangLi.festivalList?.firstOrNull(predicate)?.name
        }

        // 辅助函数：获取农历日期
        fun getLunarDateString(): String {
            return Lunar.getLunarMonthString(BaseLingJiApplication.getApp(), huangLi.lunarMonth) +
                    Lunar.getLunarDayString(BaseLingJiApplication.getApp(), huangLi.lunarDay)
        }

        // Types 1, 5, 7, 8 and 9 look up festivalType 1, 4, 3, 0 and 2, type 4 looks up the solar
        // term, and all of them, like unknown types, fall back to the lunar month and day.
        return when (type) {
            // 农历日期
            0 -> {
                if (huangLi.lunarDay == 1 || huangLi.lunarDay == 15) {
                    getLunarDateString()
                } else {
                    getLunarDateString()
                }
            }

            1 -> getFestival { it.festivalType == 1 } ?: getLunarDateString()

            // 二十四节气
            4 -> getJieQiString(huangLi.indexJieQi).takeIf { it.isNotEmpty() } ?: getLunarDateString()

            5 -> getFestival { it.festivalType == 4 } ?: getLunarDateString()

            // 智能模式
            6 -> {
                // 1. 初一十五优先展示农历
                if (huangLi.lunarDay == 1 || huangLi.lunarDay == 15) {
                    // Lunar day 1 or 15 wins over everything, so a day 15 that also has a
                    // festivalType 3 entry still shows the lunar date.
                    return getLunarDateString()
                }

                // 2. 有节日时按优先级展示
                if (!huangLi.festivalList.isNullOrEmpty()) {
                    // Order is festivalType 4 with dateType not 0, then type 3, then any type 4,
                    // before the solar term is tried.
                    getFestival { it.festivalType == 4 && it.dateType != 0 }?.let { return it }
                    getFestival { it.festivalType == 3 }?.let { return it }
                    getFestival { it.festivalType == 4 }?.let { return it }
                }

                // 3. 其次展示节气
                getJieQiString(huangLi.indexJieQi).takeIf { it.isNotEmpty() }?.let { return it }

                // 4. 无节气时展示其他节日
                if (!huangLi.festivalList.isNullOrEmpty()) {
                    // Reached only when no solar term exists, then types 2, 0 and 1 are tried in
                    // that order.
                    getFestival { it.festivalType == 2 }?.let { return it }
                    getFestival { it.festivalType == 0 }?.let { return it }
                    getFestival { it.festivalType == 1 }?.let { return it }
                }

                // 5. 兜底展示每日农历信息
                getLunarDateString()

            }

            7 -> getFestival { it.festivalType == 3 } ?: getLunarDateString()

            8 -> getFestival { it.festivalType == 0 } ?: getLunarDateString()

            9 -> getFestival { it.festivalType == 2 } ?: getLunarDateString()

            else -> getLunarDateString()

        }
    }

    /**
     * 获取宜内容
     */
    fun getYiContent(): String {
        return todayHuangLi?.run {
            // The "#" separators in the stored text become spaces; with no cached day the result
            // is "".
            replaceRegex(yiStr, "#", " ")
        } ?: ""
    }

    /**
     * 获取忌内容
     */
    fun getJiContent(): String {
        return todayHuangLi?.run {
            replaceRegex(jiStr, "#", " ")
        } ?: ""
    }

    /**
     * 获取节气名称
     */
    private fun getJieQiString(indexJieQi: Int): String {
        // -1 marks a day with no solar term, and callers treat the resulting "" as "try the next
        // option".
        if (indexJieQi == -1) return ""
        return try {
            Lunar.getJieQiString(BaseLingJiApplication.getApp(), indexJieQi)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 获取从今天起 365 天的黄历信息
     */
    fun getLaterYearHuangLi(): List<AlmanacDay> {
        val dateList = mutableListOf<AlmanacDay>()
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)

        // A null calculator, meaning initialisation never ran, leaves the list empty.
        calculator?.let { calc ->
            for (i in 0 until 365) {
                // Calendar is lenient by default, so an overflowing day rolls forward: from
                // January 30, i = 5 sets day 35, which becomes February 4.
                calendar.set(currentYear, currentMonth, currentDay + i)
                dateList.add(calc.getHuangLi(calendar))
            }
        }
        return dateList
    }

    /**
     * 获取农历日历字符串
     */
    fun getLunarCalendar(): String {
        return todayHuangLi?.run {
            try {
                Lunar.getLunarYearString(BaseLingJiApplication.getApp(), lunarYear) +
                        ResourceHelper.getString(R.string.oms_mmc_year) +
                        Lunar.getLunarMonthString(BaseLingJiApplication.getApp(), lunarMonth) +
                        Lunar.getLunarDayString(BaseLingJiApplication.getApp(), lunarDay)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } ?: ""
    }

    /**
     * 获取农历日期字符串（无年）
     */
    fun getLunarDate(huangLi: AlmanacDay): String {
        // Unlike getLunarCalendar, this has no try, so exceptions from Lunar or the resources
        // reach the caller.
        return ResourceHelper.getString(oms.mmc.lingji.plug.R.string.lingji_base_lunar) +
                Lunar.getLunarMonthString(BaseLingJiApplication.getApp(), huangLi.lunarMonth) +
                Lunar.getLunarDayString(BaseLingJiApplication.getApp(), huangLi.lunarDay)
    }

    /**
     * 获取指定月份的黄历数据（1-12）
     */
    fun getMonthHuangLi(year: Int, month: Int): List<AlmanacDay> {
        val calendar = Calendar.getInstance()
        val daysInMonth = daysInMonth(year, month)
        val monthList = mutableListOf<AlmanacDay>()

        calculator?.let { calc ->
            for (day in 1..daysInMonth) {
                // The month is shifted to Calendar's 0-based numbering, and each day reuses one
                // Calendar instance.
                calendar.set(year, month - 1, day)
                monthList.add(calc.getHuangLi(calendar))
            }
        }
        return monthList
    }

    /**
     * 获取公历日期字符串
     */
    fun getSolarDate(huangLi: AlmanacDay): String {
        // Numbers are written unpadded, so month 3 appears as 3 followed by the month unit.
        return "${huangLi.solarYear}${ResourceHelper.getString(R.string.oms_mmc_year)}" +
                "${huangLi.solarMonth}${ResourceHelper.getString(R.string.oms_mmc_month)}" +
                "${huangLi.solarDay}${ResourceHelper.getString(R.string.oms_mmc_day)}"
    }

    /**
     * 获取指定年份的黄历数据
     */
    fun getYearHuangLi(year: Int): List<AlmanacDay> {
        val yearList = mutableListOf<AlmanacDay>()
        // Twelve month calls give 365 or 366 entries, or none before initialisation.
        for (month in 1..12) {
            yearList.addAll(getMonthHuangLi(year, month))
        }
        return yearList
    }

    /**
     * 初始化/刷新黄历数据
     */
    fun initOrRefreshAlmanacData() {
        // 延迟初始化
        if (calculator == null) {
            // Created once with all eight content flags enabled, and later calls reuse it.
            calculator = AlmanacCalculator(BaseLingJiApplication.getApp()).apply {
                setYiJi(true)
                setFuJiu(true)
                setFestivalInternation(true)
                setFestivalDao(true)
                setFestivalFo(true)
                setFestivalJieQi(true)
                setFestivalNative(true)
                setFestivalTraditional(true)
            }
        }

        val startTime = System.currentTimeMillis()
        "黄历start:$startTime"

        // 计算当前日期黄历
        val calendar = Calendar.getInstance()
        // Recomputed on every call, so this also serves as the refresh used by checkIsRefreshDate.
        todayHuangLi = calculator?.getHuangLi(calendar)
    }

    /**
     * Returns true for dates 1, 8, 14, 15, 18, 23, 24 and 28–30 in any month, and for 27 only in
     * month 2, 7 in months 1 and 7, and 5 in month 10; for example isZhaiRi(7, 1) is true while
     * isZhaiRi(7, 3) is false.
     */
    fun isZhaiRi(date:Int, month:Int):Boolean{
        if (date == 1)
            return true;
        else if (date == 8)
            return true;
        else if (date == 14)
            return true;
        else if (date == 15)
            return true;
        else if (date == 18)
            return true;
        else if (date == 23)
            return true;
        else if (date == 24)
            return true;
        else if (date == 28)
            return true;
        else if (date == 29)
            return true;
        else if (date == 30)
            return true;
        else if (date == 27 && month == 2)
            return true;
        else if (date == 7 && month == 1)
            return true;
        else if (date == 7 && month == 7)
            return true;
        else if (date == 5 && month == 10)
            return true;

        return false;

    }

    companion object {
        @Volatile
        private var instance: AlmanacManager? = null
            @JvmName("takeInstance") get() {
                if (field == null) {
                    synchronized(this) {
                        if (field == null) {
                            field = AlmanacManager()
                        }
                    }
                }
                return field
            }

        /**
         * Reads through the lazy getter, so every call gets the same shared manager.
         */
        fun getInstance(): AlmanacManager {
            return instance ?: AlmanacManager()
        }
    }
}

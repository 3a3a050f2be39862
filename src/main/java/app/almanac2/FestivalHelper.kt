/*
 * Searches the almanac day by day on a background pool thread and hands the results back through
 * ThreadPoolManager.runOnUiThread. getFestivalData collects every hit of one type code ("0" to
 * "4") from a start date until enough are found or a day limit is passed. getNextFestival looks up
 * to 30 days ahead from now and returns the first day that matches any type. Both read day data
 * through AlmanacHelper.getFullData and wrap each match in FestivalHelpBean, whose first argument
 * is that same type code. isFastDay supplies the lunar-day test used for type "4".
 */
package app.almanac2

import android.content.Context
import com.velviria.feast.core.Feast
import com.velviria.huangli.util.AlmanacHelper
import java.util.Calendar
import oms.mmc.centerservice.bean.FestivalHelpBean
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager

/**
 * 功能:节日搜索Helper
 */
object FestivalHelper {

    /**
     * 获取假日数据
     *
     * @param type              获取的假日类型：
     * "0" 公历法定节假日，"1" 节气，"2" 农历传统节日，"3" 初一十五，"4" 斋日
     * @param calendar          获取的起始时间
     * @param festivalNum       获取的个数，当获取的达到异步数据个数时，直接返回
     * @param totalCheckDayNum  获取的天数，获取当前天数一次后，如果异步数据个数不够，则继续获取，直到获取达到[totalCheckDayNum]的天数为止
     * @param context           用于切换回主线程执行回调
     * @param callback               回调的方法
     */
    fun getFestivalData(context: Context?, type: String?, calendar: Calendar, festivalNum: Int, totalCheckDayNum: Int, callback: (MutableList<FestivalHelpBean>) -> Unit) {
        // The worker advances the passed calendar in place, so the caller's Calendar object moves
        // forward while the search runs.
        ThreadPoolManager.getInstance().cachedThreadPool.execute {
            queryFestSync(type, calendar, festivalNum, totalCheckDayNum, context, callback)
        }
    }

    /**
     * 异步获取数据
     *
     * @param type            获取的假日类型
     * @param calendar        获取的起始时间
     * @param festivalNum     获取的个数，当获取的达到异步数据个数时，直接返回
     * @param totalCheckDayNum 获取的天数，获取当前天数一次后，如果异步数据个数不够，则继续获取，直到获取达到[totalCheckDayNum]的天数为止
     * @param activity        用于切换回主线程执行回调
     */
    private fun queryFestSync(type: String?, calendar: Calendar, festivalNum: Int, totalCheckDayNum: Int, activity: Context?, callback: (MutableList<FestivalHelpBean>) -> Unit) {
        val list: MutableList<FestivalHelpBean> = ArrayList()
        // Counts the days visited. The do-while checks at least one day even when festivalNum is 0
        // or less. The test runs after the increment, so totalCheckDayNum 2 visits days 1, 2 and 3
        // before stopping.
        var currentDay = 0
        do {
            currentDay++
            when (type) {
                "0" -> {//公历法定节假日
                    val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                    if (data != null && data.festivalList != null) {
                        val festivals: List<Feast>? = data.festivalList
                        for (festival in festivals!!) {
                            // Festival types 3 and 4 count as type "0". One day can add several
                            // entries, so the final list may grow past festivalNum.
                            if (festival.festivalType == 3 || festival.festivalType == 4) {
                                list.add(FestivalHelpBean(type, festival.name, data.solar, data.lunar))
                            }
                        }
                    }
                }
                "1" -> {//节气
                    val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                    // A jieqi of -1 marks a day without a solar term; otherwise the entry text is
                    // jieQiTimeStr.
                    if (data != null && data.jieqi != -1) {
                        val term = FestivalHelpBean(type, data.jieQiTimeStr,data.solar, data.lunar)
                        list.add(term)
                    }
                }
                "2" -> {//获取农历传统节日
                    val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                    if (data != null && data.festivalList != null) {
                        val festivals: List<Feast>? = data.festivalList
                        for (festival in festivals!!) {
                            if (festival.festivalType == 2) {
                                list.add(FestivalHelpBean(type, festival.name,data.solar, data.lunar))
                            }
                        }
                    }
                }
                "3" -> {//获取每月初一，十五
                    val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                    if (data != null) {
                        // Matches lunar days 1 and 15 of every month, labelled with the month text
                        // followed by the day text.
                        if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                            val term = FestivalHelpBean(type, data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                            list.add(term)
                        }
                    }
                }
                "4" -> {//斋日
                    val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                    if (data != null && isFastDay(data.lunarDay, data.lunarMonth)) {
                        val term = FestivalHelpBean(type, data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                        list.add(term)
                    }
                }
                else -> continue
            }
            // Only type codes "0" to "4" reach this line. Any other type jumps straight to the
            // loop test without querying or moving the date, so the loop only counts up past
            // totalCheckDayNum and then delivers an empty list.
            calendar.add(Calendar.DATE, 1)
        } while (list.size < festivalNum && currentDay <= totalCheckDayNum)
        // The list is delivered even when empty, using the given context for the switch back to
        // the UI thread.
        ThreadPoolManager.runOnUiThread(activity) { deliverFestivalList(callback, list) }
    }

    private fun deliverFestivalList(callback: (MutableList<FestivalHelpBean>) -> Unit, list: MutableList<FestivalHelpBean>) {
        callback?.invoke(list)
    }

    fun getNextFestival(context: Context?, callback: (FestivalHelpBean?) -> Unit) { //异步获取
        ThreadPoolManager.getInstance().cachedThreadPool.execute { findNextFestival(context, callback) }
    }

    private fun findNextFestival(activity: Context?, callback: (FestivalHelpBean?) -> Unit) {
        val calendar = Calendar.getInstance()
        var findNearFestival: FestivalHelpBean? = null
        // Walks at most 30 days, starting today. Once a match is found, the remaining iterations
        // neither query nor advance the date.
        for (i in 0..29) {
            if (findNearFestival == null) {
                val data = AlmanacHelper.getFullData(BaseLingJiApplication.getApp(), calendar)
                if (data != null && data.festivalList != null) {
                    val festivals: List<Feast>? = data.festivalList
                    // Each festival on the day is ranked in turn: type 3 or 4 gives "0"; otherwise
                    // a solar term gives "1"; otherwise type 2 gives "2"; otherwise lunar day 1 or
                    // 15 gives "3"; otherwise a fast day gives "4". Later festivals overwrite
                    // earlier ones, so the last festival that hits any branch decides the day.
                    for (festival in festivals!!) {
                        if (festival.festivalType == 3 || festival.festivalType == 4) {
                            findNearFestival = FestivalHelpBean("0", festival.name,data.solar, data.lunar)
                        } else {
                            if (data.jieqi != -1) {
                                findNearFestival = FestivalHelpBean("1", data.jieQiTimeStr,data.solar, data.lunar)
                            } else {
                                if (festival.festivalType == 2) {
                                    findNearFestival = FestivalHelpBean("2", festival.name,data.solar, data.lunar)
                                } else {
                                    if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                                        findNearFestival = FestivalHelpBean("3", data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                                    } else {
                                        if (isFastDay(data.lunarDay, data.lunarMonth)) {
                                            findNearFestival = FestivalHelpBean("4", data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs when the day has no festival list or no festival produced a match. It tries
                // the day's solar term, then lunar day 1 or 15, then fast-day status; type "2"
                // cannot come from this path.
                if (findNearFestival == null && data != null) {
                    if (data.jieqi != -1) {
                        findNearFestival = FestivalHelpBean("1", data.jieQiTimeStr,data.solar, data.lunar)
                    } else if (data.lunar.lunarDay == 1 || data.lunar.lunarDay == 15) {
                        findNearFestival = FestivalHelpBean("3", data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                    } else if (isFastDay(data.lunarDay, data.lunarMonth)) {
                        findNearFestival = FestivalHelpBean("4", data.lunarMonthStr + data.lunarDayStr,data.solar, data.lunar)
                    }
                }
                calendar.add(Calendar.DATE, 1)
            }
        }
        // Delivers null when none of the 30 days matched.
        ThreadPoolManager.runOnUiThread(activity) { deliverNextFestival(callback, findNearFestival) }
    }

    private fun deliverNextFestival(callback: (FestivalHelpBean?) -> Unit, findNearFestival: FestivalHelpBean?) {
        callback?.invoke(findNearFestival)
    }

    /**
     * True for lunar days 1, 8, 14, 15, 18, 23, 24, 28, 29 and 30 of any month, plus day 27 of
     * month 2, day 7 of months 1 and 7, and day 5 of month 10. Because && binds tighter than ||,
     * isFastDay(7, 1) is true and isFastDay(7, 3) is false.
     */
    fun isFastDay(day: Int, month: Int): Boolean {
        return (day == 1
                || day == 8
                || day == 14
                || day == 15
                || day == 18
                || day == 23
                || day == 24
                || day == 28
                || day == 29
                || day == 30
                || day == 27 && month == 2
                || day == 7 && month == 1
                || day == 7 && month == 7 || day == 5 && month == 10)
    }
}

/*
 * Stamps first-seen times for a new user and flags the second and third days of use. The install
 * time and the day-one date are each written only while their stored value is 0. On later calls
 * the day-one date is compared with today's date, and a result of "1" or "2" sets the DAY2 or DAY3
 * flag. Flags are only ever set to true here, never cleared.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import almanac.PreferenceHelper
import java.util.Date
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils

/**
 * 新用户记录保存逻辑
 */
internal fun newUserRecord(
    context: Context
) {
    val lingjiInstallTime =
        PreferenceHelper.get(context, "lingjiInstallTime", 0L) as? Long
    // A missing key gives the 0L default; a stored value that is not a Long makes the safe cast
    // null, and then no install time is written.
    if (lingjiInstallTime == 0L) {
        PreferenceHelper.put(
            context,
            "lingjiInstallTime",
            System.currentTimeMillis()
        )
    }
    val day1Date = PreferenceUtils.get(
        context,
        "LINGJI_KEY_NEW_USER_DAY1_DATE", 0L
    ) as Long
    // On the first call only the day-one date is stored, so the day flags can first be set on a
    // later call.
    if (day1Date == 0L) {
        PreferenceUtils.put(
            context,
            "LINGJI_KEY_NEW_USER_DAY1_DATE", System.currentTimeMillis()
        )
    } else {
        // Today's short date string and the stored day-one time, turned into a date string, go to
        // DateUtil.getTwoDay; its string result picks which flag is set.
        val day = DateUtil.getTwoDay(
            DateUtil.getStringDateShort(),
            DateUtil.dateToStr(
                Date(
                    day1Date
                )
            )
        )
        if (day == "1") {
            PreferenceUtils.put(context, "LINGJI_KEY_NEW_USER_DAY2", true)
        }
        if (day == "2") {
            PreferenceUtils.put(context, "LINGJI_KEY_NEW_USER_DAY3", true)
        }
    }
}

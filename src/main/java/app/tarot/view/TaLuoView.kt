/*
 * Callbacks the tarot presenter invokes with parsed day, sign-in and week data and when the card
 * animation ends. Each has an empty default body, so an implementing screen overrides only the
 * ones it uses.
 */
package app.tarot.view

import oms.mmc.fortunetelling.baselibrary.base.View2
import oms.mmc.liba_power.tarot.bean.TaLuoDayData
import oms.mmc.liba_power.tarot.bean.TaLuoDaySignData
import oms.mmc.liba_power.tarot.bean.TaLuoWeekBeanData
import omg.xingzuo.liba_core.TaLuoDaySignStatusData

interface TaLuoView : View2 {
    /**
     * 请求每日任务成功
     */
    fun requestTaLuoDayDataSuccess(taLuoDayData: TaLuoDayData) {}

    /**
     * 请求每日签到成功
     */
    fun requestTaLuoDaySignSuccess(taLuoDaySignData: TaLuoDaySignData) {}

    /**
     * 请求每日签到状态成功
     */
    fun requestTaLuoDaySignStatusSuccess(taLuoDaySignStatusData: TaLuoDaySignStatusData) {}

    /**
     * 请求周运势成功
     */
    fun requestTaLuoWeekDataSuccess(taLuoDayData: TaLuoWeekBeanData) {}

    /**
     * 抽牌动画结束
     */
    fun doCardAnimatorFinish() {}
}

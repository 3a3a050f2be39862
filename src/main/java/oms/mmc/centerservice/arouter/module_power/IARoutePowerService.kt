/*
 * Offers one entry per power-module screen. Each takes a nullable Context, and most pass through a
 * nullable value string. The tarot array screen takes an Int type instead.
 */
package oms.mmc.centerservice.arouter.module_power

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Navigation contract for the power module screens (dream, star-chart pairing, tarot, AI report),
 * looked up as an ARouter IProvider. The value strings are the json data of the action.
 */
interface IARoutePowerService : IProvider {

    fun goDreamActivity(context: Context?, value: String?)

    fun goXzPPActivity(context: Context?, value: String?)

    fun goTaroArrayActivity(context: Context?, type: Int)

    fun goTarotMainActivity(context: Context?)

    fun goTarotActivity(context: Context?, value: String?)

    fun goAiReportMain(context: Context?, value: String?)
}

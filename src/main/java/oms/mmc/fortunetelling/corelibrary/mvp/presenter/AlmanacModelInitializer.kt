/*
 * Returns a new empty AlmanacItem on each invocation, letting this object act as a zero-argument
 * factory function.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAlmanacBinder

@Suppress("ClassName")
internal object AlmanacModelInitializer : () -> HomeHoroscopeAlmanacBinder.AlmanacItem {
    override fun invoke(): HomeHoroscopeAlmanacBinder.AlmanacItem = HomeHoroscopeAlmanacBinder.AlmanacItem()
}

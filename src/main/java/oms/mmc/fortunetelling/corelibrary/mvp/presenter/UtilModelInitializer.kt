package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeUtilBinder

@Suppress("ClassName")
internal object UtilModelInitializer : () -> HomeHoroscopeUtilBinder.HomeUtilItem {
    /**
     * Builds a fresh empty home util item on each call, giving a factory usable wherever a lambda
     * is expected.
     */
    override fun invoke(): HomeHoroscopeUtilBinder.HomeUtilItem = HomeHoroscopeUtilBinder.HomeUtilItem()
}

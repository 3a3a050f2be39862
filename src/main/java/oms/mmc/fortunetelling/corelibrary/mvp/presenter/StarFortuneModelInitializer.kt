/*
 * Creates a new HomeHoroscopeConstellationBinder.Item on each invocation, so every caller gets a
 * distinct instance from this factory.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeConstellationBinder

@Suppress("ClassName")
internal object StarFortuneModelInitializer : () -> HomeHoroscopeConstellationBinder.Item {
    override fun invoke(): HomeHoroscopeConstellationBinder.Item = HomeHoroscopeConstellationBinder.Item()
}

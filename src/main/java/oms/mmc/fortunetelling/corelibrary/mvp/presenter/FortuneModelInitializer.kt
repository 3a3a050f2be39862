/*
 * Returns a new HomeHoroscopeFortuneBinder.Item on each invocation, so each caller gets its own
 * instance from this zero-argument factory.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeFortuneBinder

@Suppress("ClassName")
internal object FortuneModelInitializer : () -> HomeHoroscopeFortuneBinder.Item {
    override fun invoke(): HomeHoroscopeFortuneBinder.Item = HomeHoroscopeFortuneBinder.Item()
}

/*
 * Creates a fresh HomeHoroscopeLingQianBinder.Item each time it is invoked, serving as a
 * zero-argument factory function.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeLingQianBinder

@Suppress("ClassName")
internal object LingQianModelInitializer : () -> HomeHoroscopeLingQianBinder.Item {
    override fun invoke(): HomeHoroscopeLingQianBinder.Item = HomeHoroscopeLingQianBinder.Item()
}

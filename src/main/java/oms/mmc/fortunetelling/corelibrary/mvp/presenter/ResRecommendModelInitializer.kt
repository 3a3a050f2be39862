/*
 * Produces a new HomeHoroscopeResRecommendBinder.RecommendItem on each invocation, so the object
 * works as a zero-argument factory function.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeResRecommendBinder

@Suppress("ClassName")
internal object ResRecommendModelInitializer : () -> HomeHoroscopeResRecommendBinder.RecommendItem {
    override fun invoke(): HomeHoroscopeResRecommendBinder.RecommendItem = HomeHoroscopeResRecommendBinder.RecommendItem()
}

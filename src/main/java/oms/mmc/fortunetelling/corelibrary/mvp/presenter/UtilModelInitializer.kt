/*
 * Returns a new HomeUtilBinder.Item on every invocation, acting as a zero-argument factory.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeUtilBinder

@Suppress("ClassName")
internal object UtilModelInitializer : () -> HomeUtilBinder.Item {
    override fun invoke(): HomeUtilBinder.Item = HomeUtilBinder.Item()
}

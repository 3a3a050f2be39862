/*
 * Returns a new AskTeacherItem on every invocation, so this object can be passed wherever a
 * zero-argument factory function is expected.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeAskTeacherBinder

@Suppress("ClassName")
internal object AskTeacherModelInitializer : () -> HomeHoroscopeAskTeacherBinder.AskTeacherItem {
    override fun invoke(): HomeHoroscopeAskTeacherBinder.AskTeacherItem = HomeHoroscopeAskTeacherBinder.AskTeacherItem()
}

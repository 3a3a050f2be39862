package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import oms.mmc.fortunetelling.corelibrary.adapter.main.home.horoscope.HomeHoroscopeNiceCalraVioBinder

@Suppress("ClassName")
internal object NiceCeModelInitializer : () -> HomeHoroscopeNiceCalraVioBinder.Item {
    /**
     * Builds a fresh empty CalraVio item on each call, giving a factory usable wherever a lambda is
     * expected.
     */
    override fun invoke(): HomeHoroscopeNiceCalraVioBinder.Item = HomeHoroscopeNiceCalraVioBinder.Item()
}

package oms.mmc.centerservice.bean

import java.io.Serializable
import java.util.Calendar
import oms.mmc.numerology.Lunar

/**
 * A festival, solar term or lunar day found by FestivalHelper: its type ("0" public holiday,
 * "1" solar term, "2" lunar festival, "3" first or fifteenth, "4" fast day), its title and its date.
 */
class FestivalHelpBean(
    var type: String?,
    var title: String?,
    var calendar: Calendar?,
    var lunar: Lunar?
) : Serializable

package oms.mmc.liba_power.tarot.bean

/**
 * A tarot reading's result page, kept with the time it was stored: the array screens reopen
 * the page instead of a new reading while it is less than seven days old.
 */
data class ZhanPuUrlBean(
    val time: Long = 0L,
    val url: String? = null,
)

package oms.mmc.liba_power.tarot.bean

/**
 * One section, the name of the life card (in dec): its title and its text (dec).
 */
data class PositionContent(var dec: String? = null,
              var title: String? = null)

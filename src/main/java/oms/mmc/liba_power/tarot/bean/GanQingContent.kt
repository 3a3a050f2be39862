package oms.mmc.liba_power.tarot.bean

/**
 * One section, love: its title and its text (dec).
 */
data class GanQingContent(var dec: String? = null,
              var title: String? = null)

package oms.mmc.liba_power.tarot.bean

/**
 * One section, relations: its title and its text (dec).
 */
data class RenJiContent(var dec: String? = null,
              var title: String? = null)

package oms.mmc.liba_power.tarot.bean

/**
 * One section, wealth: its title and its text (dec).
 */
data class CaiFuContent(var dec: String? = null,
              var title: String? = null)

package oms.mmc.liba_power.tarot.bean

/**
 * One section, the analysis of the life card: its title and its text (dec).
 */
data class AnalysesContent(var dec: List<String>? = null,
              var title: String? = null)

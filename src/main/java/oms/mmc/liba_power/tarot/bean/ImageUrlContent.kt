package oms.mmc.liba_power.tarot.bean

/**
 * One section, the picture of the life card (dec holds the address): its title and its text (dec).
 */
data class ImageUrlContent(var dec: String? = null,
              var title: String? = null)

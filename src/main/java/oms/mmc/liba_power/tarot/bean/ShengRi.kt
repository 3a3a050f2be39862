/*
 * Mutable holder of four nullable parts; all default to null, so ShengRi() is valid.
 */
package oms.mmc.liba_power.tarot.bean

data class ShengRi(var analysesContent: AnalysesContent? = null,
                   var imageUrlContent: ImageUrlContent? = null,
                   var positionContent: PositionContent? = null,
                   var titleContent: TitleContent? = null)

/*
 * Read-only value type in which every field, including the minTitle string list, is nullable, so
 * callers must handle any field being absent.
 */
package oms.mmc.liba_power.tarot.bean

data class TarotListDataDec(
        val calculateType: String?,
        val img: String?,
        val lineupLevel: String?,
        val lineupNumber: Int?,
        val minTitle: List<String>?,
        val questionId: Int?,
        val questionType: String?,
        val title: String?
)

/*
 * Groups three lists; any may be null, so callers must check each before iterating.
 */
package oms.mmc.app.chat_room.bean

data class RankData(
    val evaluation: List<GoodCommend>?,
    val popularity: List<Popularity>?,
    val speediness: List<Replay>?
)

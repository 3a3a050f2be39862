/*
 * Groups three lists; each one is nullable, so readers must null-check before iterating.
 */
package oms.mmc.app.chat_room.bean

data class FindMasterData(
    val child: List<FindMasterChild>?,
    val service_tips: List<FindMasterTip>?,
    val top: List<FindMasterTop>?
)

package oms.mmc.app.chat_room.bean

/**
 * Wraps a non-null FindMasterData payload together with a numeric code and msg text.
 */
data class FindMasterBean(
    val code: Int,
    val data: FindMasterData,
    val msg: String
)

/*
 * Response envelope with an integer code, a message and a non-null MasterMakeGoodData payload.
 */
package oms.mmc.app.chat_room.bean

data class ChatMakeGoodBean(
    val code: Int,
    val `data`: MasterMakeGoodData,
    val msg: String
)

/*
 * Holds a code and message pair; being a data class, it gets value equality and copy().
 */
package oms.mmc.app.chat_room.bean

data class ChatNormalBean(
    val code: String,
    val msg: String
)

/*
 * Pairs a level string with a refund flag.
 */
package oms.mmc.app.chat_room.bean

data class Vip(
    val level: String,
    val refund: Boolean
)

/*
 * Wraps a response whose MasterSecondData list is declared non-null, unlike the other response
 * beans here.
 */
package oms.mmc.app.chat_room.bean

data class ChatSecondDialogBean(
    val code: Int,
    val `data`: List<MasterSecondData>,
    val msg: String
)

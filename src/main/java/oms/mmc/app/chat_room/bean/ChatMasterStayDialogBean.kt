/*
 * Immutable pair of an integer image value and a title string, neither nullable.
 */
package oms.mmc.app.chat_room.bean

data class ChatMasterStayDialogBean(val image:Int,val title:String)

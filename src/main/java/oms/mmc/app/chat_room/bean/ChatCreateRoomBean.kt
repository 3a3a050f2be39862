/*
 * Carries a create-room reply with an integer code, message text and a nullable payload.
 */
package oms.mmc.app.chat_room.bean

data class ChatCreateRoomBean(val code:Int,val data:CreateData?,val msg:String)

/*
 * Carries an order reply with a string code, message text and a nullable payload.
 */
package oms.mmc.app.chat_room.bean

data class ChatDaShiOrderBean(val code:String,val data:ChatDaShiOrderData?,val msg:String)

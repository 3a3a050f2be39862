/*
 * Holds one order record, covering the asker's details, the question, timing and status, all as
 * strings. Only amount and the nested teacher are nullable.
 */
package oms.mmc.app.chat_room.bean

/**
 * Status, gender and hours stay raw strings, so any coded meaning is left to readers.
 */
data class ChatDaShiOrderChildData(val amount:String?,
                                   val answer_uid:String,
                                   val ask:String,
                                   val ask_time:String,
                                   val avatar:String,
                                   val birthday:String,
                                   val gender:String,
                                   val hours:String,
                                   val id:String,
                                   val location_url:String,
                                   val nickname:String,
                                   val order_id:String,
                                   val status:String,
                                   val teacher:ChatDaShiOrderChildTeacher?)

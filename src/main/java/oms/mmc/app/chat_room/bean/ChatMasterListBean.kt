/*
 * Response envelope whose code is a string, unlike ChatMakeGoodBean's Int, and whose data may be
 * null.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class ChatMasterListBean(val code: String, val data: MasterListData?, val msg: String) : Serializable

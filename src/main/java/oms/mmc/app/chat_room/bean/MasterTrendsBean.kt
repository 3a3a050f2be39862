/*
 * Wraps nullable code, msg and TrendsData; code is a String here, unlike MasterServiceBean's Int.
 */
package oms.mmc.app.chat_room.bean

data class MasterTrendsBean(
        val code: String?,
        val data: TrendsData?,
        val msg: String?
)

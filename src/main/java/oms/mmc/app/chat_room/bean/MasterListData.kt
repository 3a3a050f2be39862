/*
 * Holds one page of the master list with its pager and service string.
 */
package oms.mmc.app.chat_room.bean

import java.io.Serializable

data class MasterListData(
        val list: List<MasterListItem>?,
        val pager: MasterListPager?,
        val service: String
) : Serializable

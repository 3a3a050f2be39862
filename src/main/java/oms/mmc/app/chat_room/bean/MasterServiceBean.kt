/*
 * Bundles an Int code, a non-null msg, and a ServiceData list that may be null.
 */
package oms.mmc.app.chat_room.bean

data class MasterServiceBean(
        val code: Int,
        val data: MutableList<ServiceData>?,
        val msg: String
)

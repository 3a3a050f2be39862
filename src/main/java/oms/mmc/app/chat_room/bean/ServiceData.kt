/*
 * Titled, typed group of ServiceItem entries.
 */
package oms.mmc.app.chat_room.bean

data class ServiceData(
    var list: List<ServiceItem>?,
    val title: String,
    val type: String
)

/*
 * Immutable logo and name pair, equal when both fields match.
 */
package oms.mmc.app.chat_room.bean

data class ServiceCoperationProject(
    val logo: String,
    val name: String
)

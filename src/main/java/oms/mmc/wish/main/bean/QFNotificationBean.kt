/*
 * Notification response pairing a status string with nullable QFNotificationContent.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class QFNotificationBean(
    val content: QFNotificationContent? = null,
    val status: String? = null
) : Serializable

/*
 * Wraps the nullable list of QFNotificationData entries in a notification response.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class QFNotificationContent(
    val data: List<QFNotificationData>? = null
) : Serializable

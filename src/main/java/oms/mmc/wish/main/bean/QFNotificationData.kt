/*
 * One notification entry: nullable content text and a nullable id string.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class QFNotificationData(
    val content: String? = null,
    val id: String? = null
) : Serializable

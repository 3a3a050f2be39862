/*
 * Payload carrying a fude value and user_id, both nullable strings.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class FuDeData(
    val fude: String? = null,
    val user_id: String? = null
) : Serializable

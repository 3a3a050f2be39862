/*
 * Holds the nullable QFNumTotal value; it is Serializable like its parent bean.
 */
package oms.mmc.wish.main.bean

import java.io.Serializable

data class QFNumContent(
    val total: QFNumTotal? = null
) :Serializable

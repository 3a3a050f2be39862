package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A picture with its caption; dec is the picture's address.
 */
data class CausePlugImg(
    val title: String? = null,
    val dec: String? = null
) : Serializable

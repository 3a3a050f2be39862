package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The plain answer of a request that returns no data: the server's code and its message.
 */
data class NormalNetBean(
    val code: String? = null,
    val msg: String? = null
) : Serializable

/*
 * Response wrapper: text code and msg, plus a nullable LampDetailData list.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class LampDetailBean(
        val code: String?,
        val data: List<LampDetailData>?,
        val msg: String?
) : Serializable

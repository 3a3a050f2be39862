/*
 * Wraps a nullable list of VIP history records with a message and a code.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

data class VipHistoryRecordData(
        val data: List<VipHistoryRecordBean>?,
        val msg: String?,
        val code: String?
) : Serializable

/*
 * Holds one VIP history record as a serializable value object, and every field is an optional
 * string.
 */
package oms.mmc.fortunetelling.baselibrary.bean

import java.io.Serializable

/**
 * Each field defaults to null, so a record can be built from any subset of them.
 */
data class VipHistoryRecordBean(
        val moduleType: String? = null,
        val data: String? = null,
        val moduleName: String? = null,
        val recordName: String? = null,
        val recordBirthday: String? = null,
        val recordGender: String? = null,
        val recordId: String? = null,
        val title: String? = null,
        val content: String? = null
) : Serializable

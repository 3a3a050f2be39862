/*
 * Serializable record of one entry in which every field defaults to null, so any field may be
 * absent and needs a null check.
 */
package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

data class HomeUtilNew(
    val um_key: String? = null,
    val action: String? = null,
    val channel: String? = null,
    val created_at: String? = null,
    val description: String? = null,
    val flag: String? = null,
    val icon: String? = null,
    val id: Int? = null,
    val is_display: String? = null,
    val name: String? = null,
    val platform: String? = null,
    val sort: Int? = null,
    val updated_at: String? = null,
    val version: String? = null
): Serializable

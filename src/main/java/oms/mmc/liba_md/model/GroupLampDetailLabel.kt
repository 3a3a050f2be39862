/*
 * Holds one label of a lamp group detail; all fields are nullable.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class GroupLampDetailLabel(
    val detail_url: String?,
    val id: String?,
    val label_icon: String?,
    val label_name: String?
):Serializable

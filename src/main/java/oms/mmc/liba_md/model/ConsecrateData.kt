/*
 * Serializable record of one lamp offering; every field is nullable or defaulted, so an instance
 * can start empty.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class ConsecrateData(
    var listId: String? = null,
    var end_time: String? = null,
    var lampId: String? = null,
    var lampName: String? = null,
    var lampImage: String? = null,
    var fudeNum: String? = null,
    var is_limit_offering: Boolean = false,
    var limit_offering_data: List<MyLampModel.OfferingDataBean>? = null
) : Serializable

package oms.mmc.fortunetelling.corelibrary.bean

import java.io.Serializable

/**
 * The altar's running totals (content.total of the "pray" people-number reply): people praying now
 * and vows repaid.
 */
data class QiFuHuanYuanEntity(
    var praying: String? = null,
    var votive: String? = null
) : Serializable

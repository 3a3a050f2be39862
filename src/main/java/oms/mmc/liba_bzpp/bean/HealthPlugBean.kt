package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * The health reading of a chart, as the backend sends it.
 */
data class HealthPlugBean(
    val jianKangZongShu: HealthPlugDecList? = null,
    val healthAnalysis: HealthPlugHealthAnalysis? = null
) : Serializable

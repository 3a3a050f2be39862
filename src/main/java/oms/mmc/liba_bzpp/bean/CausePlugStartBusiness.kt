package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * Starting a business: when, with whom, and what it means.
 */
data class CausePlugStartBusiness(
    val title: String? = null,
    val start: CausePlugDecList? = null,
    val partner: CausePlugDecList? = null,
    val mean: CausePlugDecList? = null
) : Serializable

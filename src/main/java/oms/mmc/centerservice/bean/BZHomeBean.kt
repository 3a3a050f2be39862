/*
 * Models a response envelope with code, data and msg fields.
 */
package oms.mmc.centerservice.bean

/**
 * All three fields are nullable and default to null, so an instance can be built with no
 * arguments.
 */
data class BZHomeBean(
    val code: Int? = null,
    val data: BZHomeData? = null,
    val msg: String? = null
)

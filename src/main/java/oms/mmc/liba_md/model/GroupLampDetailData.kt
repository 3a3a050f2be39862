/*
 * Holds a lamp group's detail record as an immutable data class; every property is nullable, so
 * callers must null-check before use.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

/**
 * Serializing an instance also serializes the elements of its label and pays lists, so those types
 * must be Serializable too.
 */
data class GroupLampDetailData(
    val background_image: String?,
    val buy_desc: String?,
    val buy_profile: String?,
    val category: String?,
    val desc: String?,
    val detail_image: String?,
    val effect: String?,
    val end_time: String?,
    val flag: String?,
    val good_day: String?,
    val good_time: String?,
    val image: String?,
    val label: List<GroupLampDetailLabel>?,
    val lamp_ids: List<String>?,
    val light_effect_image: String?,
    val name: String?,
    val pack_id: String?,
    val pays: List<GroupLampDetailPay>?,
    val profile: String?,
    val target: String?,
    val thumb: String?
): Serializable

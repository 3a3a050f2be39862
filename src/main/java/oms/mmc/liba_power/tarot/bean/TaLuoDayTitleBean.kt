/*
 * Pairs a title with its dec text; both fields are non-null and Serializable.
 */
package oms.mmc.liba_power.tarot.bean

import java.io.Serializable

data class TaLuoDayTitleBean(
        val dec: String,
        val title: String
) : Serializable

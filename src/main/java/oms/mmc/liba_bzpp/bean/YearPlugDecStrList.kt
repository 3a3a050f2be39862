package oms.mmc.liba_bzpp.bean

import java.io.Serializable

/**
 * A titled card of the year's reading (wealth, career) whose paragraphs each carry their own title.
 */
data class YearPlugDecStrList(
    val title: String? = null,
    val dec: List<YearPlugBeanDecStr>? = null
) : Serializable

package oms.mmc.centerservice.bean

import java.io.Serializable

/**
 * The answer of recommend/bottom that BottomCommonView shows: a title, its description and the
 * recommended services below it.
 */
data class BottomCommonBean(
    var data: BottomCommonDataBean? = null
) : Serializable

/** The title row of the bottom list, and the list of services it heads. */
data class BottomCommonDataBean(
    var title: String? = null,
    var desc: String? = null,
    var list: List<BottomCommonDataChildBean>? = null
) : Serializable

/** One recommended service: its icon, name, question, tag ("free", "vip") and the action it opens. */
data class BottomCommonDataChildBean(
    var icon: String? = null,
    var title: String? = null,
    var question: String? = null,
    var tag: String? = null,
    var action: String? = null
) : Serializable

package oms.mmc.liba_power.tarot.bean

/**
 * The readings of the week's card, one section each for love, career, wealth and relations.
 */
data class Content(
    var ganQingContent: GanQingContent? = null,
    var shiYeContent: ShiYeContent? = null,
    var caiFuContent: CaiFuContent? = null,
    var renJiContent: RenJiContent? = null
)

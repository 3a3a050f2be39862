/*
 * Holds the card list of one response; list stays null until it is filled.
 */
package oms.mmc.aldalor.bean

/**
 * Response of /api/v4/wish/default: the wish cards on offer.
 */
class AldaLorBean : BaseAldaLorData {
    var list: List<AldaLorData>? = null
}

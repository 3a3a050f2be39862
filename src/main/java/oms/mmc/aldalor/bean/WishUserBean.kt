/*
 * Wraps the user wish list; list stays null until it is filled.
 */
package oms.mmc.aldalor.bean

/**
 * Response of /api/v1/wish/user.
 */
class WishUserBean : BaseAldaLorData {
    var list: List<WishUserData>? = null
}

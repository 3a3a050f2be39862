/*
 * All fields are plain nullable strings. praise_num must be parsed to find the most-praised wish,
 * because as text "9" sorts after "10".
 */
package oms.mmc.aldalor.bean

/**
 * A user's wish in the /api/v1/wish/user list; the ranking header shows the one with the most
 * praises.
 */
class WishUserData : BaseAldaLorData {
    var user_id: String? = null
    var sort: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var wish_content: String? = null
    var praise_num: String? = null
}

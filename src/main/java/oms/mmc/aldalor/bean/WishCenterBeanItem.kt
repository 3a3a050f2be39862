/*
 * Holds the nullable string fields of one wish-centre entry. praiseUser reuses the praise-user
 * type of PrayBangBean, so both lists share one shape.
 */
package oms.mmc.aldalor.bean

/**
 * One wish of the wish centre (/api/v4/wish/getAllUserList): who made it, its name and text, its
 * praise count, whether the current user praised it ("1") and the users who praised it.
 */
class WishCenterBeanItem : BaseAldaLorData {
    var list_id: String? = null
    var user_id: String? = null
    var wish_id: String? = null
    var wish_name: String? = null
    var wish_content: String? = null
    var praise_num: String? = null
    var is_praise: String? = null
    var avatar: String? = null
    var praiseUser: List<PrayBangBean.PraiseUserBean>? = null
}

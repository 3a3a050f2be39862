/*
 * Holds the nullable string fields of one ranking row. sort is text, so as a string "10" orders
 * before "2"; parse it before sorting by place.
 */
package oms.mmc.aldalor.bean

/**
 * One row of the wish ranking: place (sort), the user, the wish text, its praise count, whether
 * the current user praised it ("yes"/"no") and the users who praised it.
 */
class WishRankingBeanItem : BaseAldaLorData {
    var list_id: String? = null
    var user_id: String? = null
    var sort: String? = null
    var avatar: String? = null
    var nickname: String? = null
    var wish_content: String? = null
    var praise_num: String? = null
    var isPraise: String? = null
    var praiseUser: List<PrayBangBean.PraiseUserBean>? = null
}

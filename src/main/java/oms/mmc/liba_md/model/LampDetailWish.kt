/*
 * An immutable, Java-serializable record of a lamp wish: content, blessing, birthday, lunar flag,
 * change permission and begin and end times.
 */
package oms.mmc.liba_md.model

import java.io.Serializable

data class LampDetailWish(
        val allow_change: String?,
        val lamp_id: String?,
        val list_id: String?,
        val wish_birthday: String?,
        val wish_bless: String?,
        val wish_content: String?,
        val wish_islunar: String?,
        val begin_time: String?,
        val end_time: String?): Serializable{

}

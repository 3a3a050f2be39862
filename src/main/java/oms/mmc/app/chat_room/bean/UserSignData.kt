/*
 * Groups a username, the im_usersig value with its expiry, and a settable creation time.
 */
package oms.mmc.app.chat_room.bean

data class UserSignData(
    val cloud_username: String,
    val im_usersig: String,
    val im_usersig_expire: Int,
    var createTime: Long = 0
)

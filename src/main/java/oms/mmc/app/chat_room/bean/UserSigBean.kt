/*
 * Wraps a UserSignData payload with a numeric code and a message; all three are non-null.
 */
package oms.mmc.app.chat_room.bean

data class UserSigBean(
    val code: Int,
    val data: UserSignData,
    val msg: String
)

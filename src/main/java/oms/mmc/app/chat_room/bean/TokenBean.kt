/*
 * Wraps the upload token reply; data is non-null, while expire may be absent.
 */
package oms.mmc.app.chat_room.bean

/**
 * The ask service's upload token (YQW-Token), fetched with the user's access token.
 */
data class TokenBean(
    val code: String?,
    val data: TokenData,
    val msg: String?
)

data class TokenData(
    val token: String,
    val expire: Long?
)

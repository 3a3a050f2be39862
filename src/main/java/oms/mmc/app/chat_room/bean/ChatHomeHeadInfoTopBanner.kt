/*
 * Pairs two non-null strings: a banner URL and a detail URL.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoTopBanner(
    val banner_url: String,
    val detail_url: String
)

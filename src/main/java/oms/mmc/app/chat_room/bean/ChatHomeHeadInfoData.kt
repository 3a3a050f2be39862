/*
 * Header data whose two counts are kept as strings; category, tabs and banners may each be null.
 */
package oms.mmc.app.chat_room.bean

data class ChatHomeHeadInfoData(
    val answers_number: String,
    val category: ChatHomeHeadInfoCategory?,
    val ranking_number: String,
    val tab: List<ChatHomeHeadInfoTab>?,
    val top_banner: List<ChatHomeHeadInfoTopBanner>?
)

/*
 * Every field is nullable, so readers must handle any missing value; counts such as like, comment
 * and share are strings.
 */
package oms.mmc.app.chat_room.bean

/**
 * images holds MasterImage items and at_uids holds strings; either list may be null.
 */
data class MasterSource(
        val at_uids: List<String>?,
        val comment: String?,
        val content: String?,
        val create_time: String?,
        val forward: String?,
        val id: String?,
        val images: List<MasterImage>?,
        val like: String?,
        val parent_id: String?,
        val report: String?,
        val share: String?,
        val source_id: String?,
        val status: String?,
        val uid: String?,
        val user_type: String?
)

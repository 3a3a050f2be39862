/*
 * Pairs two nullable strings, img_url and uid, so either may be absent.
 */
package oms.mmc.app.chat_room.bean

data class MasterSecondData(
        val img_url: String?,
        val uid: String?
)

/*
 * Holds one image record; each of its four strings may be null.
 */
package oms.mmc.app.chat_room.bean

data class MasterImage(
    val image_id: String?,
    val image_url: String?,
    val res_id: String?,
    val thumb_url: String?
) {

}

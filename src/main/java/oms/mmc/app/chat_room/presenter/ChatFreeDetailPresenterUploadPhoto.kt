/*
 * Uploads each non-null photo in turn, awaiting each result off the caller, collects the returned
 * image ids, then reports success with comma-joined ids or failure with a message.
 */
package oms.mmc.app.chat_room.presenter

import com.luck.picture.lib.entity.LocalMedia
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt

//传图
suspend fun ChatFreeDetailPresenter.uploadPhoto(
    list: List<LocalMedia?>,
    callback: (success: Boolean, imageIds: String?, msg: String?) -> Unit,
    askId: String,
    orderId: String
) {
    val imageIds = arrayListOf<String>()
    list.forEach {
        if (it != null) {
            val coroutineResultBean =
                doIOAsyncAndAwait { uploadPhotoResult(askId, orderId, it) }
            coroutineResultBean.bean?.data?.let { data ->
                imageIds += data.image_id
            }
        }
    }
    // A null entry or an upload without data leaves fewer ids than entries, so three entries with
    // one null gives two ids and fails.
    if (imageIds.size != list.size) {
        callback.invoke(false, null, getStringForResExt(R.string.lj_update_photo_fail))
    } else {
        // An empty list passes, with null ids.
        callback.invoke(
            true,
            if (imageIds.isEmpty()) null else imageIds.listJointToStringExt(","),
            null
        )
    }
}

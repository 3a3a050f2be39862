/*
 * Adapts the picture selector's result listener to one lambda: a finished pick passes the media
 * list and a cancel passes null, so callers read null as cancelled.
 */
package oms.mmc.app.chat_room.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 将图片选择结果转发给回调，取消选择时回调 null
 */
class MediaResultCallback(private val callback: (List<LocalMedia>?) -> Unit) :
        OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
        callback(null)
    }

    override fun onResult(result: List<LocalMedia>) {
        callback(result)
    }
}

/*
 * Passes picked photos into the continue-ask dialog; a null list is ignored, so the dialog keeps
 * its current photos.
 */
package oms.mmc.app.chat_room.presenter

import com.luck.picture.lib.entity.LocalMedia
import oms.mmc.app.chat_room.dialog.ChatAskContinueDialog

class ShowAskContinueDialogPhotoCallback(private val dialog: ChatAskContinueDialog) : (List<LocalMedia>?) -> Unit {
    override fun invoke(photos: List<LocalMedia>?) {
        photos?.run { dialog.setPhotoList(this) }
    }
}

/*
 * Checks permissions and saves a captured bitmap to the gallery as a JPEG. savePhoto runs the
 * gallery write inside doIOAsyncAndAwaitX, awaits it inside the block given to doUILaunchX, and
 * then passes the resulting Uri to the caller.
 */
package oms.mmc.liba_power.ai.vm

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import media.GalleryUtils
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel

//@description: 拍照 ViewModel

class CameraViewModel : BaseSuperXViewModel() {

    /**
     * 检查读取手机状态及存储权限
     */
    fun checkPermission(context: Context): Boolean {
        // Returns false as soon as one of the three permissions is missing, and true only when
        // phone state, external read and external write are all granted.
        return if (
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            false
        } else {
            true
        }
    }

    /**
     * 保存拍摄照片
     */
    fun savePhoto(context: Context, bitmap: Bitmap, callback: (Uri) -> Unit) {
        doUILaunchX({
            // The file name is the current epoch milliseconds plus ".jpeg", for example
            // 1700000000000.jpeg.
            val imageUri = doIOAsyncAndAwaitX(block = {
                val picName = "${System.currentTimeMillis()}.jpeg"
                GalleryUtils.savePictureToGallery(context, bitmap, picName, "image/jpeg")
            })
            // When the save yields no Uri, the callback is never invoked, so the caller gets no
            // result at all.
            if (imageUri != null) {
                callback.invoke(imageUri)
            }
        })
    }

}

/*
 * Inserts an image row into MediaStore, then compresses the bitmap into that row's output stream.
 * A failed write deletes the row again, so no empty entry is left behind.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/**
 * Saves pictures in the phone's gallery (MediaStore).
 */
object GalleryUtils {

    /**
     * Writes the bitmap as a new picture named fileName; returns its Uri, or null when it could
     * not be kept.
     */
    @JvmStatic
    fun savePictureToGallery(context: Context, bitmap: Bitmap, fileName: String, mimeType: String): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        }
        val resolver = context.contentResolver
        // A null insert means no row was made, so there is nothing to delete.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        return try {
            // Only exactly "image/png" gives PNG; every other type gives JPEG. The quality of 90
            // only matters for JPEG, since PNG is lossless.
            val format = if (mimeType == "image/png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            val saved = resolver.openOutputStream(uri)?.use { bitmap.compress(format, 90, it) } ?: false
            if (saved) uri else {
                resolver.delete(uri, null, null)
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            resolver.delete(uri, null, null)
            null
        }
    }
}

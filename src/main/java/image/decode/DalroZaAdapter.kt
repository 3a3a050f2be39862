package image.decode

import android.graphics.BitmapFactory

/**
 * The sample size BitmapDecoder decodes with: the largest power of two that keeps the decoded
 * picture at least as large as the target on both sides.
 */
object DalroZaAdapter {

    fun calculate(options: BitmapFactory.Options, targetWidth: Int, targetHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > targetHeight || width > targetWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= targetHeight && halfWidth / inSampleSize >= targetWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}

/*
 * Generates a QR code bitmap away from the calling thread and hands it back through a callback.
 * createQRBitmap submits a task to ThreadPoolManager's cached pool, and encodeAndDeliver runs
 * QRCodeEncoder.syncEncodeQRCode inside that task. The result then goes through
 * ThreadPoolManager.runOnUiThread with the given context to deliverBitmap.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager

/**
 * 二维码生成工具类【见{@link QRCodeEncoder}】
 */
object QrCodeHelper {


    /**
     * 异步生成二维码并回调结果[见{@link QRCodeEncoder}]
     *
     * @param url        二维码内容
     * @param size       二维码尺寸
     * @param foreground 前景色（二维码图案颜色）
     * @param background 背景色（二维码背景颜色）
     * @param logo       可选的Logo图片（可为null）
     * @param context    上下文（用于切换到UI线程）
     * @param callback   生成结果回调，在UI线程执行
     */
    fun createQRBitmap(
        context: Context,
        url: String,
        size: Int,
        callback: ((Bitmap?) -> Unit),
        foreground: Int = Color.BLACK,
        background: Int = Color.WHITE,
        logo: Bitmap? = null,
    ) {
        // Returns at once, so the bitmap is never available when this call returns; it arrives
        // later through the callback.
        ThreadPoolManager.getInstance()
            .getCachedThreadPool()
            .execute(Runnable { encodeAndDeliver(url, size, foreground, background, logo, context, callback) })
    }

    // 负责二维码编码与结果派发
    private fun encodeAndDeliver(
        content: String,
        size: Int,
        foreground: Int,
        background: Int,
        logo: Bitmap?,
        context: Context,
        callback: ((Bitmap?) -> Unit)
    ) {
        // This blocking encode runs on the pool thread. A null result is forwarded unchanged, so
        // callbacks must accept null.
        val result: Bitmap? = QRCodeEncoder.syncEncodeQRCode(content, size, foreground, background, logo)

        ThreadPoolManager.runOnUiThread(context) {
            deliverBitmap(callback, result)
        }
    }

    // 在UI线程中派发结果
    private fun deliverBitmap(callback: ((Bitmap?) -> Unit), bitmap: Bitmap?) {
        callback.invoke(bitmap)
    }
}

/*
 * Loads images into ImageViews with Glide, optionally with rounded corners or a RenderScript blur,
 * and opens a full-screen preview through PictureSelector. Every load starts from the default
 * RequestOptions built by createDefaultRequestOptions and uses the application context rather than
 * the view's. Blurring goes through BlurTransformation, which calls blurBitmap. There the bitmap
 * is shrunk, blurred by ScriptIntrinsicBlur on the smaller copy, and returned at that smaller
 * size.
 */
package app.chatroom

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import com.bumptech.glide.load.Key as CacheKey
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.security.MessageDigest
import oms.mmc.app.chat_room.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.util.ImageLoaderEngine

/**
 * 功能:聊天图片加载及高斯模糊等
 */
object ChatImageHelper {
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        // Turns off animation, keeps the memory cache and uses DiskCacheStrategy.AUTOMATIC for
        // disk. Each call builds a new instance.
        val requestOptions = RequestOptions().dontAnimate().dontTransform().skipMemoryCache(false)
        requestOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        return requestOptions
    }

    fun loadImage(target: Any?, img: ImageView?, roundDP: Int = 0) {
        if (img == null || target == null) return
        val requestOptions = createDefaultRequestOptions().clone()
        // roundDP is converted from dp to pixels. A value of 0 or less leaves the corners square.
        if (roundDP > 0) requestOptions.transform(RoundedCorners(roundDP.dp2pxExt()))
        Glide.with(BaseLingJiApplication.getContext()).load(target).apply(requestOptions).into(img)
    }

    fun loadImageBlur(target: Any?, img: ImageView?, blurRadius : Int = 0) {
        if (img == null || target == null) return
        // blurRadius becomes the ScriptIntrinsicBlur radius, which must be above 0 and at most 25
        // or setRadius throws. BlurTransformation's own bitmapScale of 0.15 applies here, not
        // blurBitmap's 0.3 default.
        Glide.with(BaseLingJiApplication.getContext()).load(target).apply(createDefaultRequestOptions().clone().transform(BlurTransformation(BaseLingJiApplication.getContext(), blurRadius.toFloat())))
            .into(img)
    }

    class BlurTransformation(
        val mContext: Context,
        val radius: Float,
        val bitmapScale: Float = 0.15f
    ) :
        BitmapTransformation() {
        private val renderScript: RenderScript by lazy { RenderScript.create(mContext) }
        private val ID = "oms.mmc.app.chat_room.utils.BlurTransformation"
        /**
         * The disk cache key is built from these fixed ID bytes alone, so radius and bitmapScale
         * do not enter it.
         */
        private val ID_BYTES = ID.toByteArray(CacheKey.CHARSET)

        override fun transform(
            pool: BitmapPool,
            toTransform: Bitmap,
            outWidth: Int,
            outHeight: Int
        ): Bitmap {
            // outWidth, outHeight and the pool are not used. At scale 0.15, a 1000x800 bitmap
            // comes back as 150x120; the input is returned unchanged if blurBitmap yields null.
            return blurBitmap(mContext, toTransform, radius, bitmapScale) ?: toTransform
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            messageDigest.update(ID_BYTES)
        }
    }

    /**
     * 对bitmap进行渲染,实现高斯模糊效果
     */
    fun blurBitmap(context: Context?, image: Bitmap, radius: Float, bitmapScale: Float = 0.3f): Bitmap? {
        // 计算图片缩小后的长宽
        val width = Math.round(image.width * bitmapScale)
        // At the default scale of 0.3, a 1000x800 image becomes 300x240 before blurring.
        val height = Math.round(image.height * bitmapScale)

        // 将缩小后的图片做为预渲染的图片。
        val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // 创建一张渲染后的输出图片。
        val outputBitmap = Bitmap.createBitmap(inputBitmap)
        // 创建RenderScript内核对象
        val rs = RenderScript.create(context)
        // 创建一个模糊效果的RenderScript的工具对象
        val blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        val tmpIn: Allocation = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut: Allocation = Allocation.createFromBitmap(rs, outputBitmap)

        // 设置渲染的模糊程度, 25f是最大模糊度
        blurScript.setRadius(radius)
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn)
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut)

        // 将Allocation中的数据拷贝到输出图片
        tmpOut.copyTo(outputBitmap)
        // Each call creates its own RenderScript context. The allocations, the script and the
        // context are destroyed once the pixels are copied out, which releases their native
        // memory.
        tmpIn.destroy()
        tmpOut.destroy()
        blurScript.destroy()
        rs.destroy()
        return outputBitmap
    }

    /**
     * 查看大图
     */
    fun openSeeImage(activity: Activity, url: String) {
        // The single URL is wrapped as a one-item LocalMedia list and shown from index 0.
        val images: MutableList<LocalMedia> = ArrayList()
        val localMedia = LocalMedia()
        localMedia.path = url
        images.add(localMedia)
        PictureSelector.create(activity)
            .themeStyle(R.style.picture_default_style) // xml设置主题
            .isNotPreviewDownload(true) // 预览图片长按是否可以下载
            .imageEngine(ImageLoaderEngine())
            .openExternalPreview(0, images)
    }

}

/*
 * Holds shared image helpers: Glide loads into ImageViews with optional placeholders and circle,
 * rounded-corner, bordered-circle or blur transformations, RenderScript blurring, QR code
 * generation, SVGA playback through SuperSVGAManage, and PictureSelector camera, gallery and
 * preview screens. Most view loaders first return when the view's fragment or activity is
 * destroyed, then strip backslashes from the URL with cleanUrl, then build a fresh RequestOptions
 * and apply it to the Glide request. SuperImageEngine sends PictureSelector's own loads back into
 * loadImg and loadImgForBitmap. setViewRealSize and loadImgForMultiRealSize size a view as layout
 * width times the image's height-to-width ratio before loading into it.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import oms.mmc.fortunetelling.baselibrary.ext.safeLet

import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getActivity
import oms.mmc.fortunetelling.baselibrary.ext.getFragment
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.lxj.xpopup.XPopup

/**
 * The object declares no properties, so every method works only on its arguments; the nested
 * transformations are what hold a Context.
 */
@SuppressLint("StaticFieldLeak")
object SuperImageManage {
    /**
     * Returns a blurred copy at the reduced size rather than the source size: a 1000x600 image at
     * scale 0.3 rounds to 300x180 and is blurred there, which cuts the blur cost. A scale that
     * rounds a side to 0 makes createScaledBitmap throw, and ScriptIntrinsicBlur accepts only
     * radii above 0 and up to 25. BlurTransformation calls this method.
     */
    fun blurBimap(context: Context?, image: Bitmap, radius: Float, bitmapScale: Float = 0.3f): Bitmap {
        val renderScript = RenderScript.create(context)
        val width = Math.round(image.width * bitmapScale)
        val height = Math.round(image.height * bitmapScale)
        val bitmap = Bitmap.createScaledBitmap(image, width, height, false)
        // Gives an output bitmap with the same size and config as the scaled input, for the blur
        // result to be copied into.
        val blurBitmap = Bitmap.createBitmap(bitmap)
        // Allocate memory for Renderscript to work with
        val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        // The input and output allocations wrap the two bitmaps so the intrinsic can read one and
        // write the other.
        val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
        val tmpOut = Allocation.createFromBitmap(renderScript, blurBitmap)
        //Intrinsic Gausian blur filter
        theIntrinsic.setRadius(radius)
        theIntrinsic.setInput(tmpIn)
        // Runs the blur into tmpOut; copyTo on the next line is needed because the result stays in
        // the allocation until it is copied back into blurBitmap.
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(blurBitmap)
        // Frees the allocations and the script before destroying the RenderScript context that
        // created them.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        renderScript.destroy()
        return blurBitmap
    }

    /**
     * Repeats the blurBimap steps line for line; a change to one method is not carried into the
     * other.
     */
    fun blurBitmap(context: Context?, image: Bitmap, radius: Float, bitmapScale: Float = 0.3f): Bitmap {
        val renderScript = RenderScript.create(context)
        val width = Math.round(image.width * bitmapScale)
        val height = Math.round(image.height * bitmapScale)
        val bitmap = Bitmap.createScaledBitmap(image, width, height, false)
        val blurBitmap = Bitmap.createBitmap(bitmap)
        // Allocate memory for Renderscript to work with
        val theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
        val tmpOut = Allocation.createFromBitmap(renderScript, blurBitmap)
        //Intrinsic Gausian blur filter
        theIntrinsic.setRadius(radius)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(blurBitmap)
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        renderScript.destroy()
        return blurBitmap
    }

    /////////////////////////////////////////////////////////////////////////
    //
    // IMG load
    //
    /////////////////////////////////////////////////////////////////////////

    /**
     * 清理图片缓存目录
     */
    fun clearImgCache(context: Context?) {
        // A null context does nothing. Glide requires clearDiskCache to run off the main thread,
        // so callers must invoke this from a background thread.
        context?.run {
            Glide.get(this).clearDiskCache()
        }
    }

    /**
     * Each call builds a new RequestOptions. Glide's option setters change that instance in place,
     * so placeholders or transforms added by one load never reach another.
     */
    @SuppressLint("CheckResult")
    fun createDefaultRequestOptions(): RequestOptions {
        return RequestOptions()
    }

    /**
     * Encodes on a cached pool thread and delivers the result through
     * ThreadPoolManager.runOnUiThread, so the callback can touch views. Colours are opaque ARGB,
     * black on white by default, midBitmap is an optional centre image, and the callback's bitmap
     * is nullable.
     */
    fun createQRBitmap(context: Context, url: String, size: Int, callback: (bitmap: Bitmap?) -> Unit,
                       foregroundColor: Int = 0xFF000000.toInt(), backgroundColor: Int = 0xFFFFFFFF.toInt(), midBitmap: Bitmap? = null) {
        ThreadPoolManager.instance.getCachedThreadPool().execute {
            val bitmap = QRCodeEncoder.syncEncodeQRCode(url, size, foregroundColor, backgroundColor, midBitmap)
            ThreadPoolManager.runOnUiThread(context) {
                callback(bitmap)
            }
        }
    }

    //是否是GIF图片
    private fun isGifUrl(url: String?): Boolean {
        // A case-sensitive suffix check: "a.GIF" or "a.gif?x=1" does not match, and null gives
        // false.
        return url?.endsWith(".gif") == true
    }

    private fun cleanUrl(url: String?): String? {
        //清理图片URL中的反斜杠
        return if (!TextUtils.isEmpty(url)) url?.replace(Regex("\\\\"), "") else url
    }

    private fun isViewDestroyed(view: ImageView): Boolean {
        // Uses the fragment holding the view if there is one, otherwise its activity. The result
        // is true only for a LifecycleOwner in DESTROYED, which stops Glide.with from being called
        // on a destroyed owner; when no owner is found it returns false.
        return (view.getFragment() ?: view.getActivity()).let { owner ->
            owner is LifecycleOwner && owner.lifecycle.currentState == Lifecycle.State.DESTROYED
        }
    }

    private fun isContextInvalid(context: Context?): Boolean {
        // An activity context is invalid once it is destroyed or finishing; any other non-null
        // context, such as the application, counts as valid.
        context?.getActivity()?.run {
            return isDestroyed || isFinishing
        }
        return context == null
    }

    /**
     * Uses the same case-sensitive suffix test as isGifUrl.
     */
    fun isSVGAImgUrl(url: String?): Boolean {
        return url?.endsWith(".svga") == true
    }

    /**
     * 加载本地assets中的SVGA动画
     */
    fun loadAsses(imageView: SVGAImageView, fileName: String, onError: () -> Unit = {}) {
        // The shared parser is re-initialised with this view's context on every call. On success
        // the view switches to FIT_CENTER, takes the drawable and starts playing, and parse
        // failures only reach the onError lambda.
        val parser = SVGAParser.shareParser()
        parser.init(imageView.context)
        parser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                imageView.setImageDrawable(drawable)
                imageView.startAnimation()
            }

            override fun onError() {
                onError.invoke()
            }
        })
    }

    /**
     * A null or destroyed view returns before any Glide call.
     */
    @SuppressLint("CheckResult")
    fun loadImg(url: String?, view: ImageView?, placeholderId: Int? = 0) {
        view ?: return
        if (isViewDestroyed(view)) return
        val options = createDefaultRequestOptions()
        //占位图片
        placeholderId?.takeIf { id -> id > 0 }?.run {
            // The returned options are not stored, because placeholder and error change options
            // itself. A non-positive or null id leaves both unset, and one id serves as both the
            // loading image and the error image.
            options.placeholder(this).error(this)
        }
        cleanUrl(url).run {
            // GIF URLs go through asGif so they animate; the options are applied after the model,
            // and either builder ends in the same into(view).
            if (isGifUrl(this)) {
                Glide.with(view).asGif().load(this)
            } else {
                Glide.with(view).load(this)
            }
        }.apply(options).into(view)
    }

    @SuppressLint("CheckResult")
    fun loadImgCircle(url: String?, view: ImageView?, placeholder: Drawable?) {
        view ?: return
        if (isViewDestroyed(view)) return
        // Circle cropping always applies. The run block yields the same options whether or not a
        // placeholder drawable is added, and a null drawable adds none.
        val options = createDefaultRequestOptions().transform(CircleCrop()).run {
            //占位图片
            placeholder?.run {
                placeholder(this).error(this)
            } ?: this
        }
        cleanUrl(url).run {
            Glide.with(view).load(this)
        }.apply(options).into(view)
    }

    fun loadImgCorner(url: String?, view: ImageView?, placeholder: Drawable?, radius: Float = 0f) {
        view ?: return
        if (isViewDestroyed(view)) return
        val options = createDefaultRequestOptions().run {
            // The radius is in dp and converted with dp2pxExt; 0 or a negative radius skips
            // rounding, leaving the image square-cornered.
            radius.takeIf { corner -> corner > 0 }?.run {
                transform(RoundedCorners(this.dp2pxExt()))
            } ?: this
        }.run {
            //占位图片
            placeholder?.run {
                placeholder(this).error(this)
            } ?: this
        }
        cleanUrl(url).run {
            Glide.with(view).load(this)
        }.apply(options).into(view)
    }

    @SuppressLint("CheckResult")
    fun loadImgForBitmap(context: Context?, url: String?, callback: ((bitmap: Bitmap?) -> Unit)? = null) {
        // When the context is null, finishing or destroyed the method returns without calling the
        // callback, so callers cannot count on a reply.
        context ?: return
        if (isContextInvalid(context)) return
        val options = createDefaultRequestOptions()
        // SimpleTarget's default size is Glide's original size, so the bitmap is decoded at full
        // resolution with no view-based downsampling.
        Glide.with(context).asBitmap().apply(options).load(cleanUrl(url)).into(object : SimpleTarget<Bitmap>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Load failures reach the callback as null, so callers must handle a null bitmap.
                super.onLoadFailed(errorDrawable)
                callback?.invoke(null)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.invoke(resource)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun loadImgForBlur(url: String?, view: ImageView?, placeholderId: Int? = 0, radius: Float = 20f, bitmapScale: Float = 0.15f) {
        view ?: return
        if (isViewDestroyed(view)) return
        val options = createDefaultRequestOptions().run {
            // The blur needs a Context, and the run falls back to the untransformed options when
            // none is available. With the defaults, radius 20 and scale 0.15, a 1000x800 image is
            // blurred at 150x120 and scaled up by the ImageView.
            view.context?.run {
                transform(BlurTransformation(this, radius, bitmapScale))
            } ?: this
        }.run {
            //占位图片
            placeholderId?.takeIf { id -> id > 0 }?.run {
                placeholder(this).error(this)
            } ?: this
        }
        Glide.with(view).load(cleanUrl(url)).apply(options).into(view)
    }

    @SuppressLint("CheckResult")
    fun loadImgForCorner(url: String?, view: ImageView?, placeholderId: Int? = 0, radius: Int? = 8) {
        view ?: return
        if (isViewDestroyed(view)) return
        val options = createDefaultRequestOptions().run {
            // The radius is in dp, 8 by default; a null or non-positive radius loads without
            // rounding.
            radius?.takeIf { corner -> corner > 0 }?.run {
                transform(RoundedCorners((radius ?: 0).dp2pxExt()))
            } ?: this
        }.run {
            //占位图片
            placeholderId?.takeIf { id -> id > 0 }?.run {
                placeholder(this).error(this)
            } ?: this
        }
        Glide.with(view).load(cleanUrl(url)).apply(options).into(view)
    }

    /**
     * 适配网络图片宽高比例
     * (w)需默认不要宽高，在指定视图中加载URL图片后，会自适应显示，然后通过回调拿到结果
     * (h)需根据图片的占位布局尺寸和占位图片大小比例进行一一对应适配显示（图片可能会出现过高或过低，问题需特殊处理）
     */
    fun loadImgForMultiRealSize(context: Context?, url: String?, layout: FrameLayout?, placeholderId: Int = 0,
                                scaleType: ImageView.ScaleType? = null, layoutWidthPx: Float? = 0f,
                                imgRealWidthPX: Float? = 0f, imgRealHeightPX: Float? = 0f) {
        // Returns when AppManager.isFinish reports the context as finished.
        if (AppManager.isFinish(context)) return
        // Runs only when the context is an Activity and layout is non-null, because the child view
        // is built from the activity.
        safeLet(context as? Activity, layout) { activity, layout ->
            val lp = layout.layoutParams
            // An axis counts as already sized when its layout param is anything other than
            // WRAP_CONTENT, such as MATCH_PARENT or a fixed pixel value.
            var hasRealSizeX = lp.width != ViewGroup.LayoutParams.WRAP_CONTENT
            var hasRealSizeY = lp.height != ViewGroup.LayoutParams.WRAP_CONTENT
            // With width 1080 and a 750x1000 image the layout becomes 1080 wide and 1080/750*1000
            // = 1440 tall; results that round to 0 leave that axis as it was.
            safeLet(layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { layoutW, realW, realH ->
                //计算布局尺寸。
                layoutW.toInt().takeIf { newW -> newW > 0 }?.run {
                    lp.width = this
                    hasRealSizeX = true
                }
                if (layoutW > 0 && realW > 0 && realH > 0) {
                    (layoutW / realW * realH).toInt().takeIf { newH -> newH > 0 }?.run {
                        lp.height = this
                        hasRealSizeY = true
                    }
                }
                // Assigning the params back makes the layout apply the changed size.
                layout.layoutParams = lp
            }
            val isSvga = url?.endsWith(".svga") ?: false
            // Clears earlier children so a repeated call replaces the old view instead of stacking
            // a new one on top.
            layout.removeAllViews()
            if (isSvga) {
                SVGAImageView(activity).apply {
                    //自适应开启
                    if (!hasRealSizeX || !hasRealSizeY) {
                        adjustViewBounds = true
                    }
                    //自定义样式
                    scaleType?.let {
                        this.scaleType = it
                    }
                    // The child fills each axis whose size is known and wraps each unknown one.
                    layout.addView(this, ViewGroup.LayoutParams(if (hasRealSizeX) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                            if (hasRealSizeY) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT))
                    // SVGA files play with no listener, so playback errors are not reported here.
                    SuperSVGAManage(activity).playOnline(url, this, null)
                }
            } else {
                ImageView(activity).apply {
                    //自适应开启
                    if (!hasRealSizeX || !hasRealSizeY) {
                        adjustViewBounds = true
                    }
                    //自定义样式
                    scaleType?.let {
                        this.scaleType = it
                    }
                    layout.addView(this, ViewGroup.LayoutParams(if (hasRealSizeX) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                            if (hasRealSizeY) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT))
                    // Other URLs go through loadImg, which adds GIF support and the placeholder.
                    loadImg(url, this, placeholderId)
                }
            }
        }
    }

    /**
     * 加载到圆形布局父容器下
     */
    @SuppressLint("CheckResult")
    fun loadImgForRound(url: String?, view: ImageView?, placeholderId: Int? = 0) {
        view ?: return
        if (isViewDestroyed(view)) return
        // Circle cropping always applies, and a positive placeholder id doubles as the error
        // image.
        val options = createDefaultRequestOptions().transform(CircleCrop()).run {
            //占位图片
            placeholderId?.takeIf { id -> id > 0 }?.run {
                placeholder(this).error(this)
            } ?: this
        }
        Glide.with(view).load(cleanUrl(url)).apply(options).into(view)
    }

    /**
     * 加载到圆形布局父容器下, 背景添加边框
     */
    @SuppressLint("CheckResult")
    fun loadImgForRoundBorder(url: String?, view: ImageView?, placeholderId: Int? = 0, borderWidth: Float = 1F, borderColor: Int = Color.WHITE) {
        view ?: return
        if (isViewDestroyed(view)) return
        // The border width is given in dp and passed to the transformation in pixels; the default
        // is 1dp white.
        val options = createDefaultRequestOptions().transform(CropCircleWithBorderTransformation(borderWidth.dp2pxExt().toFloat(), borderColor))
                .run {
                    //占位图片
                    placeholderId?.takeIf { id -> id > 0 }?.run {
                        placeholder(this).error(this)
                    } ?: this
                }
        Glide.with(view).load(cleanUrl(url)).apply(options).into(view)
    }

    /**
     * 加载本地assets资源
     */
    fun loadSVGAAsses(view: SVGAImageView?, fileName: String, listener: SuperSVGAManage.Listener? = null,
                      layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0F, imgRealHeightPX: Float? = 0F,
                      isPreventRecyclerHeight: Boolean = false) {
        // The view is sized before playback so it has its final dimensions when the animation is
        // laid out.
        view ?: return
        //加载之前，会先扫面一遍，是否显示手动布局
        setViewRealSize(view, layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight)
        SuperSVGAManage(view.context).play(fileName, view, listener)
    }

    /**
     * 适配网络图片宽高比例
     * (w)需默认不要宽高，在指定视图中加载URL图片后，会自适应显示，然后通过回调拿到结果
     * (h)需根据图片的占位布局尺寸和占位图片大小比例进行一一对应适配显示（图片可能会出现过高或过低，问题需特殊处理）
     */
    fun loadSVGAImg(context: Context?, url: String?, view: SVGAImageView?, placeholderId: Int = 0,
                    listener: SuperSVGAManage.Listener? = null, layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0F,
                    imgRealHeightPX: Float? = 0F, isPreventRecyclerHeight: Boolean = false) {
        // Does nothing unless the context is an Activity and view is non-null.
        safeLet(context as? Activity, view) { activity, sView ->
            //加载URL之前，会先扫面一遍，是否显示手动布局
            setViewRealSize(sView, layoutWidthPx, imgRealWidthPX, imgRealHeightPX, isPreventRecyclerHeight)
            // Only a case-sensitive ".svga" suffix plays as animation; any other URL loads as a
            // still or GIF into the same SVGAImageView, which is an ImageView.
            if (url?.endsWith(".svga") == true) {
                SuperSVGAManage(context).playOnline(url, sView, listener)
            } else {
                loadImg(url, sView, placeholderId)
            }
        }
    }

    fun loadSVGAVideoEntity(context: Context?, url: String?, callback: ((videoItem: SVGAVideoEntity?) -> Unit)) {
        // A null context answers at once with null, so the callback gets a reply on that path as
        // well.
        context?.run {
            SuperSVGAManage(this).requestSVGAData(url, callback)
        } ?: callback(null)
    }

    /////////////////////////////////////////////////////////////////////////
    //
    // 头像处理（上传、展示）
    //
    /////////////////////////////////////////////////////////////////////////

    /**
     * 打开相机或相册
     *
     * @param type 1.打开相机 2.打开相册
     */
    fun openCamera(context: Context?, type: Int, numberLimit: Int = 9, listener: OnResultCallbackListener<LocalMedia>?) {
        (context as? Activity)?.run {
            // 1 opens the camera and 2 the gallery; other values, or a context that is not an
            // Activity, do nothing. Both screens pick images only, compress them, allow at most
            // numberLimit items and report through listener.
            when (type) {
                1 -> {
                    //打开相机
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage()).imageEngine(SuperImageEngine())
                            .maxSelectNum(numberLimit).isCompress(true)
                            .forResult(listener)
                }
                2 -> {
                    //打开相册
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage()).imageEngine(SuperImageEngine())
                            .maxSelectNum(numberLimit).isCompress(true)
                            .forResult(listener)
                }
            }
        }
    }

    /**
     * 查看图片的大图
     */
    fun openSeeImage(activity: Activity?, position: Int, listImg: List<String?>?) {
        activity ?: return
        // A null or empty list does nothing; null paths are still wrapped into LocalMedia entries.
        listImg.takeIf { list -> !list.isNullOrEmpty() }?.run {
            val localMediaList = mutableListOf<LocalMedia>()
            forEach { path ->
                localMediaList.add(LocalMedia().apply {
                    this.path = path
                })
            }
            // An index at or past the end opens the first image, so position 5 with three images
            // starts at index 0.
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                    .imageEngine(SuperImageEngine()).openExternalPreview(if (position >= localMediaList.size) 0 else position, localMediaList)
        }
    }

    /**
     * 查看图片的大图
     */
    fun openSeeImage(activity: Activity?, url: String) {
        activity ?: return
        (LocalMedia().apply {
            path = url
        }).run {
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style).isNotPreviewDownload(true)
                    .imageEngine(SuperImageEngine()).openExternalPreview(0, arrayListOf(this))
        }
    }

    /**
     * 可缩放的大图查看
     */
    fun openSeeImageForView(context: Context?, img: String?, view: ImageView?) {
        context?.let {
            // The viewer opens from the given view using SmartGlideImageLoader; a null context
            // does nothing.
            XPopup.Builder(it).asImageViewer(view, img, SmartGlideImageLoader()).show()
        }
    }

    /////////////////////////////////////////////////////////////////////////
    //
    // 对外部暴露加载
    //
    /////////////////////////////////////////////////////////////////////////

    /**
     * 图片预加载
     */
    fun preLoadNetImg(context: Context?, url: String?) {
        // Null or empty URLs return early; preload() with no size fetches at original size into
        // Glide's caches without a target view.
        context ?: return
        ((url ?: return).takeIf { string -> string.isNotEmpty() } ?: return).apply {
            Glide.with(context).load(this).apply(createDefaultRequestOptions()).preload()
        }
    }

    /**
     * 图片预加载
     */
    fun preLoadNetImg(context: Context?, list: List<String?>?) {
        // Unlike the single-URL version, null or empty entries are passed to Glide unchanged.
        context ?: return
        (list ?: return).forEach { url ->
            Glide.with(context).load(url).apply(createDefaultRequestOptions()).preload()
        }
    }

    /**
     * Bitmap 镜像
     *
     * type = 0 ：水平镜像
     * type = 1 ：竖直镜像
     */
    fun reverseBitmap(bmp: Bitmap, type: Int): Bitmap? {
        // The nine values are a row-major 3x3 matrix: -1 in the first slot mirrors x, and -1 in
        // the fifth mirrors y.
        var floats: FloatArray? = null
        when (type) {
            0 -> floats = floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f)   // 水平镜像
            1 -> floats = floatArrayOf(1f, 0f, 0f, 0f, -1f, 0f, 0f, 0f, 1f)   // 竖直镜像
        }
        // Any type other than 0 or 1 returns null.
        floats ?: return null
        var dstBmp: Bitmap? = null
        val matrix = Matrix()
        matrix.setValues(floats)
        // createBitmap moves the flipped content back to the origin, so the result keeps the
        // source width and height, and filtering is on.
        dstBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true)
        return dstBmp
    }

    /**
     * 按布局宽度和图片真实宽高比例设置视图尺寸
     */
    fun setViewRealSize(view: View?, layoutWidthPx: Float? = 0f, imgRealWidthPX: Float? = 0f,
                        imgRealHeightPX: Float? = 0f, isPreventRecyclerHeight: Boolean = false) {
        // Runs only when the view and all three sizes are non-null. A width of 720 with a 300x200
        // image gives 720x480.
        safeLet(view, layoutWidthPx, imgRealWidthPX, imgRealHeightPX) { v, layoutW, realW, realH ->
            val lp = v.layoutParams
            layoutW.toInt().takeIf { newW -> newW > 0 }?.run {
                lp.width = this
                if (realW > 0 && realH > 0) {
                    (layoutW / realW * realH).toInt().takeIf { newH -> newH > 0 }?.run {
                        lp.height = this
                    }
                } else if (isPreventRecyclerHeight) {
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                Unit
            }
            // The params are written back even when nothing changed.
            v.layoutParams = lp
        }
    }

    //图片处理
    class BlurTransformation(val context: Context, val radius: Float, val bitmapScale: Float = 0.15f) : BitmapTransformation() {
        private val renderScript: RenderScript by lazy { RenderScript.create(context) }
        /**
         * The key is a fixed string whatever the radius and scale are, and its bytes are what
         * updateDiskCacheKey writes.
         */
        private val cacheKey = "oms.mmc.fortunetelling.baselibrary.manage.SuperImgManage.BlurTransformation"
        private val cacheKeyBytes = cacheKey.toByteArray(CHARSET)
        /**
         * Ignores outWidth, outHeight and the pool; the result is the reduced-size bitmap from
         * blurBimap.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            var bitmap: Bitmap? = null
            //高斯模糊处理
            if ((blurBimap(context, toTransform, radius, bitmapScale).also { bitmap = it }) != null) {
                return bitmap!!
            }
            return toTransform
        }

        override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
            messageDigest.update(cacheKeyBytes)
        }
    }

    class CropCircleWithBorderTransformation(private val borderWidth: Float, private val borderColor: Int) :
            CircleCrop() {
        private val cacheKey = "oms.mmc.fortunetelling.baselibrary.manage.SuperImgManage.CropCircleWithBorderTransformation"
        private val cacheKeyBytes = cacheKey.toByteArray(CHARSET)
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            // Crops into a circle at the requested output size, drawing from Glide's bitmap pool.
            val transform = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
            Paint().apply {
                color = borderColor
                style = Paint.Style.STROKE
                strokeWidth = borderWidth
                isAntiAlias = true
            }.also { paint ->
                Canvas(transform).apply {
                    // The stroke is centred on a circle inset by half its width, so it stays
                    // inside the bitmap: at 200x200 with a 3px border the radius is 98.5 and the
                    // stroke covers 97 to 100.
                    drawCircle(outWidth / 2f, outHeight / 2f, outWidth.coerceAtLeast(outHeight) / 2f - borderWidth / 2f, paint)
                }
            }

            return transform
        }

        /**
         * Every instance returns the same hash, taken from the fixed key, whatever its border
         * settings.
         */
        override fun hashCode(): Int {
            return cacheKey.hashCode()
        }

        override fun updateDiskCacheKey(messageDigest: java.security.MessageDigest) {
            messageDigest.update(cacheKeyBytes)
        }
    }

    class SuperImageEngine : ImageEngine {
        /**
         * Every load ignores the supplied context and goes through loadImg with no placeholder.
         */
        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            loadImg(url, imageView)
        }

        override fun loadAsGifImage(context: Context, url: String, imageView: ImageView) {
            loadImg(url, imageView)
        }

        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            loadImg(url, imageView)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            loadImg(url, imageView)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?) {
            loadImg(url, imageView)
        }

        /**
         * The loading indicator shows first and hides once loadImgForBitmap returns. A failed load
         * passes null, which clears the image. If the context is invalid, loadImgForBitmap returns
         * without calling back, so onHideLoading is never called.
         */
        override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            callback?.onShowLoading()
            loadImgForBitmap(context, url) { bitmap ->
                callback?.onHideLoading()
                imageView.setImageBitmap(bitmap)
            }
        }
    }
}

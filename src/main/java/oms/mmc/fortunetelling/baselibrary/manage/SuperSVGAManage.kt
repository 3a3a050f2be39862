/*
 * Loads SVGA animations from assets or URLs with one shared SVGAParser and plays them in an
 * SVGAImageView, reporting progress through the nested Listener. play and playOnline both install
 * an SVGACallback that maps onFinished to onComplete, and then start decoding. A successful decode
 * calls onStart, shows the view and passes the entity to playSVGAVideoEntity; a failed one hides
 * the view and calls onError. Separate helpers hash a URL to check for a cache subdirectory and
 * install an HTTP response cache.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.content.Context
import android.net.http.HttpResponseCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import java.security.MessageDigest

class SuperSVGAManage {

    @JvmField
    var context: Context?

    @JvmField
    var parser: SVGAParser?

    constructor(context: Context?) {
        // The parser is created once here and reused by every decode call on this instance.
        this.context = context
        this.parser = SVGAParser(context)
    }

    /**
     * onStart fires after a successful decode, just before playback; onComplete fires when the
     * view reports onFinished; onError fires when decoding fails.
     */
    interface Listener {
        fun onStart()

        fun onComplete()

        fun onError()
    }

    fun play(assetName: String?, targetImageView: SVGAImageView) {
        play(assetName, targetImageView, null as Listener?)
    }

    fun play(assetName: String?, targetImageView: SVGAImageView, listener: Listener?) {
        // The callback is set before decoding starts, and it replaces any callback already on the
        // view.
        targetImageView.callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onFinished() {
                listener?.onComplete()
            }
        }
        val svgaParser = this.parser
        if (svgaParser != null) {
            // A null assetName makes the !! throw a NullPointerException. When parser is null,
            // nothing is decoded and no listener method is called.
            svgaParser.decodeFromAssets(assetName!!, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    listener?.onStart()
                    targetImageView.visibility = View.VISIBLE
                    playSVGAVideoEntity(videoItem, targetImageView)
                }

                override fun onError() {
                    targetImageView.visibility = View.GONE
                    listener?.onError()
                }
            })
        }
    }

    fun playOnline(url: String?, targetImageView: SVGAImageView, listener: Listener?) {
        targetImageView.callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}
            override fun onPause() {}
            override fun onRepeat() {}
            override fun onFinished() {
                listener?.onComplete()
            }
        }
        // requestSVGAData reports both decode errors and exceptions as a null entity, so this one
        // branch covers every failure.
        requestSVGAData(url) { entity ->
            if (entity != null) {
                listener?.onStart()
                targetImageView.visibility = View.VISIBLE
                playSVGAVideoEntity(entity, targetImageView);
            } else {
                targetImageView.visibility = View.GONE
                listener?.onError()
            }
        }
    }

    fun playSVGAVideoEntity(
        videoItem: SVGAVideoEntity?,
        targetImageView: SVGAImageView?,
    ) {
        // A null entity is ignored, and the view is left unchanged.
        if (null != videoItem) {
            val drawable = SVGADrawable(videoItem);
            targetImageView?.setImageDrawable(drawable);
            targetImageView?.startAnimation();
        }
    }

    fun requestSVGAData(url: String?, callback: ((SVGAVideoEntity?) -> Unit)) {
        try {
            // URL(url) throws for a null or malformed string, and the catch turns that into
            // callback(null). If parser is null, the call is skipped and callback never runs.
            this.parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    callback.invoke(videoItem)
                }

                override fun onError() {
                    callback.invoke(null)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            callback.invoke(null)
        }
    }

    fun preDownLoadFile(url: String?) {
        try {
            if (null != url && "" != url) {
                // The URL is reduced to its MD5 hex string, and that name is checked as a
                // subdirectory of the cache dir. A download starts only when that subdirectory is
                // absent.
                val md5 = md5Hex(url)
                if (!isCached(md5)) {
                    SVGAParser.FileDownloader().resume(URL(url), { inputStream ->

                    }, { exception ->

                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否已缓存
     */
    fun isCached(url: String?): Boolean {
        return getCacheSubdir(url).exists()
    }

    fun md5Hex(url: String?): String {
        var ret = ""
        val dig = MessageDigest.getInstance("MD5")
        val rawKeyData = url?.toByteArray(Charset.forName("UTF-8"))
        dig.update(rawKeyData)
        val hash = dig.digest()
        // Each digest byte is formatted as two lowercase hex digits, so byte 0x0f becomes "0f" and
        // the 16-byte digest yields 32 characters.
        for (element in hash) {
            ret += String.format("%02x", element)
        }
        return ret
    }

    /* Provide access to the application cache directory. */
    fun getCacheSubdir(subdir: String?): File {
        return File(this.context?.getCacheDir()?.absolutePath + "/" + subdir + "/")
    }

    companion object {
        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                val url =
                    File(context.applicationContext.cacheDir, "http") //create http subdir in cache dir
                // The cache lives in cacheDir/http with a cap of 128 * 1024 * 1024 = 134,217,728
                // bytes. Install failures are only logged.
                HttpResponseCache.install(url, (128 * 1024 * 1024).toLong())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

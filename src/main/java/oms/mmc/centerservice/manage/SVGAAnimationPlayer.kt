/*
 * Plays SVGA animations into an SVGAImageView from an asset or a URL through one SVGAParser built
 * from the held context. Each play call first sets a view callback that reports the end of
 * playback as onComplete, and then decodes. A successful decode calls onStart, shows the view and
 * starts the animation. A failed decode hides the view and calls onError. preDownLoadFile fetches
 * a URL unless its MD5-named cache file exists.
 */
package oms.mmc.centerservice.manage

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

class SVGAAnimationPlayer(private var context: Context?) {

    private val mParser: SVGAParser? = SVGAParser(context)

    companion object {

        @JvmStatic
        fun installHttpResponseCache(context: Context) {
            try {
                HttpResponseCache.install(
                    File(context.applicationContext.cacheDir, "http"),
                    (128 * 1024 * 1024).toLong()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With a null context, the directory text is "null", so the path starts with "null/".
     */
    fun cacheFileFor(urlString: String): File {
        val directory = context?.cacheDir?.absolutePath
        return File("$directory/$urlString/")
    }

    /**
     * Gives the lowercase hex MD5 of the UTF-8 bytes, with two digits per byte, so the result is
     * always 32 characters long; for example, byte 0x0a becomes "0a".
     */
    fun md5Hex(string: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.update(string.toByteArray(Charset.forName("UTF-8")))
        val messageDigest = digest.digest()
        return messageDigest.joinToString("") {
            String.format("%02x", it)
        }
    }

    fun isCached(urlString: String): Boolean {
        return cacheFileFor(urlString).exists()
    }

    fun play(assetsName: String?, target: SVGAImageView) {
        play(assetsName, target, null)
    }
    /**
     * The callback is set before decoding so the end of playback reaches the caller. A null asset
     * name throws at !! before any decode starts.
     */
    fun play(assetsName: String?, target: SVGAImageView, callback: PlayCallback?) {
        target.callback = LocalPlayCallback(callback)
        mParser?.decodeFromAssets(assetsName!!, object : SVGAParser.ParseCompletion {
            override fun onError() {
                target.visibility = View.GONE
                callback?.onError()
            }

            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                callback?.onStart()
                target.visibility = View.VISIBLE
                val drawable = SVGADrawable(svgaVideoEntity)
                target.setImageDrawable(drawable)
                target.startAnimation()
            }
        })
    }

    /**
     * A null or malformed URL throws in URL(). The exception is caught and printed, onError is not
     * called, and the view keeps its current state.
     */
    fun playOnline(url: String?, target: SVGAImageView, callback: PlayCallback?) {
        target.callback = OnlinePlayCallback(callback)
        try {
            mParser?.decodeFromURL(URL(url), object :SVGAParser.ParseCompletion{
                override fun onError() {
                    target.visibility = View.GONE
                    callback?.onError()
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    callback?.onStart()
                    target.visibility = View.VISIBLE
                    val drawable = SVGADrawable(svgaVideoEntity)
                    target.setImageDrawable(drawable)
                    target.startAnimation()
                }

            })
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns early for a null URL, an empty URL, or one whose MD5 hex already names a file in the
     * cache directory.
     */
    fun preDownLoadFile(url: String?) {
        try {
            url ?: return
            if (url == "") {
                return
            }

            //是否有缓存,有的话不需要下载
            if (isCached(md5Hex(url))) {
                return
            }

            // Both lambdas passed to resume are empty, so no one is told whether the download
            // succeeded or failed.
            SVGAParser.FileDownloader().resume(URL(url), {

            }, {

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the finished event is passed on, as onComplete; pause, repeat and frame steps are
     * dropped.
     */
    private class LocalPlayCallback(private val callback: PlayCallback?) : SVGACallback{
        override fun onFinished() {
            callback?.onComplete()
        }

        override fun onPause() {

        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }

    private class OnlinePlayCallback(private val callback: PlayCallback?)  : SVGACallback{
        override fun onFinished() {
            callback?.onComplete()
        }

        override fun onPause() {

        }

        override fun onRepeat() {

        }

        override fun onStep(frame: Int, percentage: Double) {

        }

    }

    /**
     * onStart fires after a successful decode, just before playback; onError fires on a decode
     * failure.
     */
    interface PlayCallback {
        fun onComplete()
        fun onError()
        fun onStart()
    }
}

/*
 * Builds share content and hands it to the system share chooser as plain text. The link path
 * starts at showShareUrl, which fills in defaults for empty values and passes them to
 * showBaseShare. showBaseShare joins text and link into one string for shareText, which finds the
 * foreground Activity by reflection and starts an ACTION_SEND chooser from it. The image path
 * first saves the bitmap through ScreenshotSaver. ShareSaveCallback then forwards the saved path
 * to showSharePhotoPath, or reports a failure to the ShareListener with mark 2.
 */
package oms.mmc.fortunetelling.baselibrary.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import com.talvavan.pay.ToastUtil
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.fortunetelling.baselibrary.util.ScreenshotSaver
import java.lang.reflect.InvocationTargetException

object ShareManager {
    fun getPlatform(platform: Int = 0): String {
        return ""
    }

    fun showBaseShare(name: String? = null, title: String? = null, text: String? = null, titleUrl: String? = null, imagePath: String? = null, bitmap: Bitmap? = null, shareListener: ShareListener?) {
        // Only title and the joined string reach shareText, with no separator between the parts:
        // text "Hi " and titleUrl "u" give "Hi u".
        shareText(title, "$text$titleUrl")
    }

    fun showSharePhoto(title: String? = null, bitmap: Bitmap? = null, imagePath: String? = null, shareListener: ShareListener? = null) {
        // Null or empty imagePath and title are both passed as empty strings. By position,
        // imagePath fills showBaseShare's name slot and title fills its imagePath slot.
        showBaseShare(if (imagePath.isNullOrEmpty()) "" else imagePath, "", "", "", if (title.isNullOrEmpty()) "" else title, bitmap, shareListener)
    }

    fun showSharePhotoBitmap(currentActivity: Context?, bitmap: Bitmap?, title: String? = null, shareListener: ShareListener? = null) {
        // The save result comes back through ShareSaveCallback. Success moves on to
        // showSharePhotoPath with the saved path, and failure reaches the listener as mark 2.
        ScreenshotSaver.saveImageToGallery(currentActivity, bitmap, ShareSaveCallback(currentActivity, title, shareListener), null, "lj_shot_view", true)
    }

    /**
     * 获取当前屏幕的截图，并分享
     *
     * @param view 获取View的截图
     */
    fun showSharePhotoView(view: View? = null, title: String? = null, shareListener: ShareListener? = null) {
        val shareBitmap = ScreenshotSaver.shotMultiView(view)
        // If the capture returns null, nothing is shared and the listener is never called.
        shareBitmap?.run {
            showBaseShare(if (title.isNullOrEmpty()) "" else title, "", "", "", "", this, shareListener)
        }
    }

    fun showSharePhotoPath(currentActivity: Context?, path: String?, title: String? = null, shareListener: ShareListener? = null) {
    }

    /**
     * 分享网络链接
     *
     * @param title       分享标题
     * @param text        分享内容
     * @param titleUrl    分享链接
     * @param imagePath   分享图标本地位置
     * @param iconBitmap  分享图标bitmap
     * @param shareListener 回调
     */
    fun showShareUrl(title: String? = null, text: String? = null, titleUrl: String? = null,
                     imagePath: String? = null, iconBitmap: Bitmap? = null,
                     name: String? = null, shareListener: ShareListener? = null) {
        // An empty or null title falls back to the app name string, and empty text falls back to
        // the default share content string.
        var tempTitle = if (title.isNullOrEmpty()) {
            getStringForResExt(R.string.lingji_app_name)
        } else {
            title
        }
        var tempText = if (!text.isNullOrEmpty()) {
            text
        } else {
            getStringForResExt(R.string.lj_base_default_share_content)
        }

        showBaseShare(if (name.isNullOrEmpty()) "" else name, tempTitle, tempText,
                if (!titleUrl.isNullOrEmpty()) {
                    titleUrl
                } else {
                    // With no link given, the link is read from online configuration under this
                    // key. The second argument is used when that key has no value.
                    OnlineDataManager.getStringValue("lingji_base_share_rul", "http://a.app.qq.com/o/simple.jsp?pkgname=oms.mmc.fortunetelling")
                },
                if (imagePath.isNullOrEmpty()) "" else {
                    imagePath
                },
                if (iconBitmap == null) {
                    // With no icon given, the app icon drawable is decoded as the fallback.
                    getBitmapForRes(R.drawable.lingji_icon)
                } else {
                    iconBitmap
                }, shareListener)
    }

    fun getBitmapForRes(resId: Int): Bitmap? {
        // Uses the application's resources, so no Activity is needed. BitmapFactory returns null
        // when the resource cannot be decoded.
        return BitmapFactory.decodeResource(BaseLingJiApplication.getApp().resources,
                resId)
    }

    /**
     * Reads ActivityThread's private mActivities map through reflection. It returns the Activity
     * of the first record whose paused flag is false, and which record comes first depends on the
     * map's iteration order. It returns null when every record is paused or when any of the caught
     * reflection exceptions is thrown.
     */
    fun getCurrentActivity(): Activity? {
        val activity: Activity?
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null)
            val activitiesField = activityThreadClass.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread) as Map<*, *>
            for (activityRecord in activities.values) {
                if (activityRecord != null) {
                    val activityRecordClass = activityRecord.javaClass
                    val pausedField = activityRecordClass.getDeclaredField("paused")
                    pausedField.isAccessible = true
                    if (!pausedField.getBoolean(activityRecord)) {
                        val activityField = activityRecordClass.getDeclaredField("activity")
                        activityField.isAccessible = true
                        activity = activityField.get(activityRecord) as Activity?
                        return activity
                    }
                }
            }
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        return null
    }

    /*分享文本*/
    fun shareText(title: String?, text: String?) {
        // With no foreground Activity found, the share is dropped silently: no chooser, no toast.
        val currAc = getCurrentActivity()
        if (currAc != null) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // 添加分享内容标题
                intent.putExtra(Intent.EXTRA_SUBJECT, title)
                // 添加分享内容
                intent.putExtra(Intent.EXTRA_TEXT, text)
                // NEW_TASK is set on the inner intent that the chooser hands to the chosen app.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // 执行分享操作，选择要分享的应用
                currAc.startActivity(Intent.createChooser(intent, "分享文件"))
            } catch (e: Exception) {
                // Any exception while building or starting the chooser becomes a failure toast
                // shown with the application context.
                ToastUtil.show(BaseLingJiApplication.getApp().applicationContext, "分享失败！")
            }

        }

    }

    /**
     * Holds the context, title and listener from showSharePhotoBitmap so they can be passed on
     * once ScreenshotSaver finishes.
     */
    class ShareSaveCallback(val context: Context?, val title: String?, val shareListener: ShareListener?) : ScreenshotSaver.SaveImageListener {
        override fun startSave() {

        }

        override fun saveSuccess(path: String) {
            showSharePhotoPath(context, path, title, shareListener)
        }

        override fun saveFail(error: String) {
            // Mark 2 is the error code documented on ShareListener, and the title is passed as the
            // last share string.
            shareListener?.shareFinish(title, 2, error)
        }

        override fun finishSave() {

        }

    }

    interface ShareListener {
        /**
         * 分享状态。
         *
         * @param lastShareIntent 最后一次分享的字符
         * @param mark            2:异常，例如：图片保存失败
         */
        fun shareFinish(lastShareIntent: String?, mark: Int, message: String?)
    }
}

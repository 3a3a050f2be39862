/*
 * Draws a view, or the full content of a scrolling container, into a bitmap and saves it to a
 * folder or the MediaStore. shotMultiView picks a capture method by view type. saveImageToGallery
 * calls startSave, reports a null bitmap at once, and otherwise sends the write to a pool thread.
 * There saveBitmapToFile writes the file and posts saveSuccess or saveFail, then finishSave, to
 * the UI thread. On success it can also copy the bitmap into the MediaStore on a second pool
 * thread.
 */
package oms.mmc.fortunetelling.baselibrary.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.LruCache
import android.view.View
import android.widget.ScrollView
import almanac.ActivityUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication

/**
 * Des:截屏保存工具类
 */
object ScreenshotSaver {

    /**
     * Adds a MediaStore image row and streams the bitmap into it as JPEG at quality 90; from
     * Android Q the row is placed under Pictures. Errors are only printed, so the caller never
     * learns of a failure.
     */
    fun saveBitmapToMediaStore(fileName: String, bitmap: Bitmap) {
        val contentValues = ContentValues()
        try {
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, fileName)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val local = BaseLingJiApplication.getApp().contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            var out: OutputStream? = null
            // If insert returns null, no stream is opened and nothing is written.
            if (local != null) {
                out = BaseLingJiApplication.getApp().contentResolver?.openOutputStream(local)
            }
            if (out != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                out.flush()
                out.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs on a pool thread and reports only through posts to the UI thread.
     */
    private fun saveBitmapToFile(publicFolder: String?, context: Context?, fileName: String?, bitmap: Bitmap, needSaveExternal:Boolean, saveImageListener: SaveImageListener) {
        try {
            val folderPath = if ( publicFolder.isNullOrEmpty() ) {
                getPublicFolderPhoto(context)
            } else{
                publicFolder
            }

            val folder = File(folderPath)
            // mkdir creates only the last folder level, so the parent folders must already exist.
            if (!folder.exists() && !folder.isDirectory) {
                folder.mkdir()
            }

            // "share" becomes "share.jpg"; a null or empty name gives "<current millis>.jpg".
            val name = if (!fileName.isNullOrEmpty()){
                "${fileName}.jpg"
            } else{
                "${System.currentTimeMillis()}.jpg"
            }
            val photo = File(folder, name)
            // An existing file with the same name is replaced.
            if (photo.exists()) photo.delete()

            photo.createNewFile()
            val out = FileOutputStream(photo)

            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)

            out.flush()
            out.close()

            // Listener calls are moved to the UI thread so that listeners can update views.
            ThreadPoolManager.runOnUiThread(context) {
                notifySaveSuccess(needSaveExternal, name, bitmap, saveImageListener, photo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ThreadPoolManager.runOnUiThread(context) {
                notifySaveFail(saveImageListener, e)
            }
        } finally {
            // The finally block posts finishSave on both paths, after the success or failure post.
            ThreadPoolManager.runOnUiThread(context) {
                notifySaveFinished(saveImageListener)
            }
        }
    }

    private fun notifySaveSuccess(needSaveExternal:Boolean, fileName: String, bitmap: Bitmap,
        saveImageListener: SaveImageListener, photo: File
    ) {
        //刷新图库
        if (needSaveExternal) {
            // The gallery copy runs on another thread, so saveSuccess reports the private file
            // path without waiting for it.
            saveExternalStorageImage(fileName, bitmap)
        }

        saveImageListener.saveSuccess(photo.absolutePath)
    }

    private fun notifySaveFail(saveImageListener: SaveImageListener, e: Exception) {
        saveImageListener.saveFail(e.message.toString())
    }

    private fun notifySaveFinished(saveImageListener: SaveImageListener) {
        saveImageListener.finishSave()
    }


    fun isExternalStorageMounted(): Boolean {
        val state = Environment.getExternalStorageState()
        return state == Environment.MEDIA_MOUNTED
    }

    /**
     * Returns the app-specific external Pictures folder, or "" when storage is not mounted,
     * context is null or the folder is unavailable.
     */
    fun getPublicFolderPhoto(context: Context?): String {
        return if (isExternalStorageMounted() && context != null) {
            context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath ?: ""
        } else ""
    }

    fun saveExternalStorageImage(fileName: String, bitmap: Bitmap?) {
        if (bitmap == null) return
        ThreadPoolManager.getInstance().cachedThreadPool.execute { saveBitmapToMediaStore(fileName, bitmap) }
    }

    fun saveImageToGallery(context: Context?, bitmap: Bitmap?, saveImageListener: SaveImageListener, folderPath:String?=null,
                           fileName: String?=null, needSaveExternal: Boolean=false) {
        // startSave is called on the caller's thread before any check, and every path that follows
        // ends in finishSave.
        saveImageListener.startSave()
        try {
            if (bitmap == null) {
                saveImageListener.saveFail("图片保存失败")
                saveImageListener.finishSave()
                return
            }
            // The listener is handed to the pool task, which makes the later calls.
            ThreadPoolManager.getInstance().execute(3) {
                saveBitmapToFile(folderPath, context, fileName, bitmap, needSaveExternal, saveImageListener)
            }

        } catch (e: Exception) {
            saveImageListener.saveFail("图片保存失败")
            saveImageListener.finishSave()
            e.printStackTrace()
        }
    }


    /**
     * 获取任何一个view的截屏图，并保存至本地
     * @param view 要截图的view
     */
    fun shotMultiViewAndSave(context: Context?, view: View?, folderPath:String?=null, saveImageListener: SaveImageListener, fileName: String?=null) {
        val bitmap = shotMultiView(view)
        // A gallery copy is asked for only when the caller passes a folderPath; with the default
        // null, the image stays in the private folder.
        saveImageToGallery(context, bitmap, saveImageListener, folderPath, fileName, folderPath != null)

    }

    fun shotMultiView(view: View?): Bitmap? {
        if (view == null) return null
        // Scrolling containers are captured at their full content height; any other view is drawn
        // at its current size.
        return when (view) {
            is RecyclerView -> {
                shotRecyclerView(view)
            }
            is ScrollView -> {
                shotScrollView(view)
            }
            is NestedScrollView -> {
                shotNestedScrollView(view)
            }
            else -> {
                shotView(view)
            }
        }
    }

    /**
     * 获取NestedScrollView 截屏图
     * @param scrollView 要截图的scrollView
     * @return 图片的Bitmap对象
     */
    fun shotNestedScrollView(scrollView: NestedScrollView?): Bitmap? {
        if (scrollView == null) return null
        // The content height is the sum of the child heights, e.g. one 3000px child in a 1000px
        // view gives a 3000px-tall bitmap at the view's width.
        var height = 0
        for (i in 0 until scrollView.childCount) {
            height += scrollView.getChildAt(i).height

        }
        // Zero height, from no children or no layout, returns null, since createBitmap rejects a
        // size of zero.
        if (height <= 0) return null
        val bitmap =
                Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 获取RecyclerView 截屏图
     * @param recyclerView 要截图的recyclerView
     * @return 图片的Bitmap对象
     */
    @Suppress("UNCHECKED_CAST")
    fun shotRecyclerView(recyclerView: RecyclerView): Bitmap? {
        // Builds a new view holder for every adapter position, binds it, lays it out off screen,
        // captures its drawing cache, and then stacks the captures top to bottom.
        try {
            var bitmap: Bitmap? = null
            val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? =
                recyclerView.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            if (adapter != null) {
                var totalHeight = 0
                val itemCount = adapter.itemCount
                val paint = Paint()
                // maxMemory in KB divided by 8, e.g. a 256 MB heap gives 262144 / 8 = 32768.
                // LruCache's default sizeOf counts each entry as 1, so this limits the number of
                // cached bitmaps.
                val cacheSize = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                val size = cacheSize / 8
                val cacheBitmap = LruCache<String, Bitmap>(size)
                //0 create all itemView's bitmap add add them into cache
                for (i in 0 until itemCount) {
                    val viewHolder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(viewHolder, i)
                    // The width is fixed to the list width and the height is unspecified, so each
                    // item reports its natural height.
                    viewHolder.itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    viewHolder.itemView.layout(0, 0, viewHolder.itemView.measuredWidth, viewHolder.itemView.measuredHeight)
                    viewHolder.itemView.isDrawingCacheEnabled = true
                    viewHolder.itemView.buildDrawingCache()
                    val drawingCache = viewHolder.itemView.drawingCache
                    // An item with no drawing cache is not stored, but its height is still added
                    // to totalHeight, leaving its slot blank.
                    drawingCache?.let {
                        cacheBitmap.put(i.toString(), it)
                    }
                    // Sizes the combined bitmap made next, e.g. items 120, 80 and 200px tall give
                    // 400px.
                    totalHeight += viewHolder.itemView.measuredHeight
                }
                //1 draw all item into one bitmap (using canvas)
                bitmap = Bitmap.createBitmap(recyclerView.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
                val bigCanvas = Canvas(bitmap)
                // Only a solid ColorDrawable background is painted; any other background leaves
                // the image transparent.
                val bacgroud = recyclerView.background
                if (bacgroud is ColorDrawable) {
                    val color = bacgroud.color
                    bigCanvas.drawColor(color)
                }
                var top = 0f
                //1 draw one by one in one bitmap
                for (i in 0 until itemCount) {
                    // Positions missing from the cache are skipped without moving top down.
                    val bitmap1 = cacheBitmap[i.toString()] ?: continue
                    bigCanvas.drawBitmap(bitmap1, 0f, top, paint)
                    top += bitmap1.height.toFloat()
                    bitmap1.recycle()
                }
            }
            // Returns null when there is no adapter. With zero items totalHeight is 0,
            // createBitmap throws, and the catch returns null.
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取ScrollView 截屏图
     * @param scrollView 要截图的scrollView
     * @return 图片的Bitmap对象
     */
    fun shotScrollView(scrollView: ScrollView?): Bitmap? {
        // Same height rule as shotNestedScrollView, but any exception returns null.
        try {
            if (scrollView == null) return null
            var height = 0
            for (i in 0 until scrollView.childCount) {
                height += scrollView.getChildAt(i).height
            }
            if (height <= 0) return null
            val bitmap =
                    Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * 获取View 截屏图 所有不支持的View请直接使用View shotView(View view)方法
     * @param view 要截图的view
     * @return 图片的Bitmap对象
     */
    fun shotView(view: View): Bitmap? {
        try {
            // A view not yet laid out has size 0, so createBitmap throws and null is returned.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }



    /**
     * 获取View 截屏图，并保存至本地
     * @param view 要截图的view
     */
    fun shotViewAndSave(context: Context?, view: View?, fileName: String) {
        val bitmap = shotMultiView(view)
        // The bitmap, possibly null, goes to ActivityUtils.addPictureToAlbum without a listener,
        // so no result is reported here.
        ActivityUtils.addPictureToAlbum(context, bitmap, fileName)
    }


    /**
     * For one save, startSave comes first, then saveSuccess or saveFail, then finishSave.
     */
    interface SaveImageListener {
        fun startSave()
        fun finishSave()
        fun saveSuccess(path: String)
        fun saveFail(msg: String)
    }

}

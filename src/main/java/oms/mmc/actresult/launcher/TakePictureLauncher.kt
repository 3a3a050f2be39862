/*
 * Takes a full-size photo into a Uri prepared in advance and reports that Uri back. The Uri is
 * either a new MediaStore image row or a timestamped JPEG in the external cache directory. Both
 * public entry points build the output Uri first. They then go through checkCameraPermission or
 * straight to launchWithUri, which starts the camera contract and passes its Boolean to
 * deliverResult.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File

/**
 * 拍照并返回保存图片的 Uri
 * 已集成相机权限处理功能
 */
class TakePictureLauncher(caller: ActivityResultCaller) : SingleContractLauncher<Uri, Boolean>(caller, ActivityResultContracts.TakePicture()) {
    
    private fun deliverResult(
        callback: ActivityResultCallback<Uri?>?,
        output: Uri?,
        success: Boolean?
    ) {
        // The caller gets the Uri only when the camera reports success. Both false and a null
        // result become null, so a cancelled shot yields null even though output was already
        // created.
        val result = if (success == true) output else null
        callback?.onActivityResult(result)
    }
    
    private fun checkCameraPermission(
        output: Uri?,
        callback: ActivityResultCallback<Uri?>?,
        onPermissionDenied: ((PermissionDenial) -> Unit)?,
        onPermissionRationale: (() -> Unit)?
    ) {
        // If the permission is already granted, no request is made and the camera starts at once.
        // Otherwise it starts only from onAllGranted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requireCameraPermission(
                onAllGranted = { launchWithUri(output, callback) },
                onPermissionDenied = onPermissionDenied,
                onPermissionRationale = onPermissionRationale
            )
        } else {
            launchWithUri(output, callback)
        }
    }
    
    private fun launchWithUri(output: Uri?, callback: ActivityResultCallback<Uri?>?) {
        // The lambda keeps output because the contract returns only a Boolean, so the Uri handed
        // back must come from here.
        launch(output) { success ->
            deliverResult(callback, output, success)
        }
    }
    
    /**
     * 拍照并保存到媒体库（带相机权限检查）
     */
    @JvmOverloads
    fun launchForMediaImage(
            values: ContentValues = ContentValues(),
            callback: ActivityResultCallback<Uri?>?,
            onPermissionDenied: ((PermissionDenial) -> Unit)? = null,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        // values is passed through unchanged, so any columns the caller sets end up on the new
        // row. The row is inserted before the permission check runs.
        val output = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        checkCameraPermission(output, callback, onPermissionDenied, onPermissionRationale)
    }
    
    /**
     * 拍照并保存到外部缓存目录
     * @param callback 回调
     * @param takeFromCamera 是否先检查相机权限
     * @param onPermissionDenied 权限被拒绝回调（仅在检查权限时有效）
     * @param onPermissionRationale 可选回调（仅在检查权限时有效）
     */
    @JvmOverloads
    fun launchTakePicture(
            callback: ActivityResultCallback<Uri?>?,
            takeFromCamera: Boolean = false,
            onPermissionDenied: ((PermissionDenial) -> Unit)? = null,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        val path = context.externalCacheDir.toString() + File.separator + System.currentTimeMillis() + ".jpg"
        val file = File(path)
        val output =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 a content Uri comes from FileProvider. This needs a provider
                    // declared with authority packageName + ".provider" that covers the external
                    // cache path. Older versions use a plain file Uri.
                    FileProvider.getUriForFile(context, context.packageName + ".provider", file)
                } else {
                    Uri.fromFile(file)
                }
        
        if (takeFromCamera) {
            // 需要检查相机权限
            checkCameraPermission(output, callback, onPermissionDenied, onPermissionRationale)
        } else {
            // 直接启动，不检查权限
            launchWithUri(output, callback)
        }
    }
}

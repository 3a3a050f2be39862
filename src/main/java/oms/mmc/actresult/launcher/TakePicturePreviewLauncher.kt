/*
 * Takes a low-resolution preview photo and returns it as a Bitmap, with an optional camera
 * permission check first. launchTakePicturePreview chooses between checkCameraPermission and
 * launchWithCallback. Every launch goes through launchWithCallback, which starts the contract and
 * passes the Bitmap to deliverBitmap.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * 拍照并返回预览 Bitmap
 * 已集成相机权限处理功能
 */
class TakePicturePreviewLauncher(caller: ActivityResultCaller) : SingleContractLauncher<Void?, Bitmap?>(caller, ActivityResultContracts.TakePicturePreview()) {
    
    private fun deliverBitmap(
        callback: ActivityResultCallback<Bitmap?>?,
        bitmap: Bitmap?
    ) {
        // A null callback is allowed and simply drops the result. The Bitmap itself is null when
        // no picture comes back, for example when the user cancels.
        callback?.onActivityResult(bitmap)
    }
    
    private fun checkCameraPermission(
        callback: ActivityResultCallback<Bitmap?>?,
        onPermissionDenied: ((PermissionDenial) -> Unit)?,
        onPermissionRationale: (() -> Unit)?
    ) {
        // If the permission is already granted, the camera launches now. If not, the launch waits
        // for onAllGranted, and a refusal goes to onPermissionDenied, which may itself be null.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requireCameraPermission(
                onAllGranted = { launchWithCallback(callback) },
                onPermissionDenied = onPermissionDenied,
                onPermissionRationale = onPermissionRationale
            )
        } else {
            launchWithCallback(callback)
        }
    }
    
    /**
     * This is public, so callers can also start the camera here directly with no permission check
     * at all.
     */
    fun launchWithCallback(callback: ActivityResultCallback<Bitmap?>?) {
        // 启动并在处理 Bitmap 结果后再调用外部回调。
        launch { bitmap ->
            deliverBitmap(callback, bitmap)
        }
    }
    
    /**
     * 拍照预览
     * @param callback 回调
     * @param takeFromCamera 是否先检查相机权限
     * @param onPermissionDenied 权限被拒绝回调（仅在检查权限时有效）
     * @param onPermissionRationale 可选回调（仅在检查权限时有效）
     */
    fun launchTakePicturePreview(
            callback: ActivityResultCallback<Bitmap?>?,
            takeFromCamera: Boolean = false,
            onPermissionDenied: ((PermissionDenial) -> Unit)? = null,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        if (takeFromCamera) {
            // 需要检查相机权限
            checkCameraPermission(callback, onPermissionDenied, onPermissionRationale)
        } else {
            // 直接启动，不检查权限
            launchWithCallback(callback)
        }
    }
}

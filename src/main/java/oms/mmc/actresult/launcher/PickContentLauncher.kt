/*
 * Picks one item of a given MIME type through PickContentContract and returns its Uri or null.
 * Below Android 13 it asks for storage permission before opening the picker. The image and video
 * helpers pass fixed wildcards into the four-argument launch. That launch makes the two-argument
 * launch wait for READ_EXTERNAL_STORAGE only on older versions.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller

/**
 * 按 MIME 类型挑选内容并返回结果
 * 已集成权限处理功能
 */
class PickContentLauncher(caller: ActivityResultCaller) : ContractLauncher<String, Uri?>(caller, PickContentContract()) {
    
    private val permissionLauncher = PermissionRequester(caller)
    
    /**
     * 启动内容选择（带权限检查）
     * @param input MIME 类型
     * @param onActivityResult 返回结果
     * @param onPermissionDenied 权限被拒绝回调
     * @param onPermissionRationale 可选回调
     */
    @JvmOverloads
    fun launch(
            input: String,
            onActivityResult: ActivityResultCallback<Uri?>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        // Android 13 以下选择内容前需要读取存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 or newer there is no permission request, and the picker opens straight
            // away.
            launch(input, onActivityResult)
            return
        }
        // On older versions the picker is deferred to onAllGranted, so a refusal ends at
        // onPermissionDenied with no result callback.
        permissionLauncher.launch(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            onAllGranted = {
                launch(input, onActivityResult)
            },
            onPermissionDenied = onPermissionDenied,
            onPermissionRationale = onPermissionRationale
        )
    }
    
    /**
     * 选择图片（带权限检查）
     */
    @JvmOverloads
    fun launchForImage(
            onActivityResult: ActivityResultCallback<Uri?>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        launch("image/*", onActivityResult, onPermissionDenied, onPermissionRationale)
    }
    
    /**
     * 选择视频（带权限检查）
     */
    @JvmOverloads
    fun launchForVideo(
            onActivityResult: ActivityResultCallback<Uri?>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        launch("video/*", onActivityResult, onPermissionDenied, onPermissionRationale)
    }
}

package oms.mmc.actresult.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 按 MIME 类型选择内容并返回结果
 * 已集成权限处理功能
 */
class GetContentLauncher(caller: ActivityResultCaller) : ContractLauncher<String, Uri?>(caller, ActivityResultContracts.GetContent()) {
    
    /**
     * Built at construction alongside the contract launcher, so both registrations happen before
     * the caller starts; the storage permission is requested through it before the picker opens.
     */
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
        // Android 13 及以上不再授予旧的存储权限，系统选择器无需权限，直接启动
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launch(input, onActivityResult)
            return
        }
        // 较低版本选择内容前需要读取存储权限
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
        // Wildcard MIME type, so any image subtype is offered; below Android 13 the storage permission
        // check runs first and the picker opens only after it is granted.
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
        // Same flow as the image variant with a video wildcard; a denial goes to
        // onPermissionDenied and the picker is never opened.
        launch("video/*", onActivityResult, onPermissionDenied, onPermissionRationale)
    }
}

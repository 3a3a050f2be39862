/*
 * Lets the user choose several items of one MIME type and returns them as a list of Uris, asking
 * for storage permission before the picker on older Android versions. Each entry point ends in the
 * four-argument launch. That launch either calls the two-argument launch at once or waits until
 * PermissionRequester reports the grant. The image and video helpers only fix the MIME wildcard.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 按 MIME 类型选择多个内容并返回结果
 * 已集成权限处理功能
 */
class GetMultipleContentsLauncher(caller: ActivityResultCaller) : ContractLauncher<String, List<Uri>>(caller, ActivityResultContracts.GetMultipleContents()) {
    
    /**
     * Built from the same caller as the content contract, so both are created when the launcher is
     * constructed.
     */
    private val permissionLauncher = PermissionRequester(caller)
    
    /**
     * 启动多内容选择（带权限检查）
     * @param input MIME 类型
     * @param onActivityResult 返回结果
     * @param onPermissionDenied 权限被拒绝回调
     * @param onPermissionRationale 可选回调
     */
    @JvmOverloads
    fun launch(
            input: String,
            onActivityResult: ActivityResultCallback<List<Uri>>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        // Android 13 以下选择内容前需要读取存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above the storage check is skipped and the picker opens right away.
            launch(input, onActivityResult)
            return
        }
        // Below API 33 the picker opens only from onAllGranted. If the user refuses,
        // onPermissionDenied gets the denial and onActivityResult is never called.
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
     * 选择多张图片（带权限检查）
     */
    @JvmOverloads
    fun launchForImage(
            onActivityResult: ActivityResultCallback<List<Uri>>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        // The wildcard subtype lets the picker offer every image type, such as image/png or
        // image/jpeg.
        launch("image/*", onActivityResult, onPermissionDenied, onPermissionRationale)
    }
    
    /**
     * 选择多个视频（带权限检查）
     */
    @JvmOverloads
    fun launchForVideo(
            onActivityResult: ActivityResultCallback<List<Uri>>,
            onPermissionDenied: (PermissionDenial) -> Unit,
            onPermissionRationale: (() -> Unit)? = null
    ) {
        // Video wildcard through the same permission-gated launch; below Android 13 onActivityResult
        // runs only after READ_EXTERNAL_STORAGE is granted.
        launch("video/*", onActivityResult, onPermissionDenied, onPermissionRationale)
    }
}

/*
 * Bundles a ContractLauncher and a camera PermissionRequester, both registered on the same caller
 * at construction. Because of that, it too must be created before the caller starts. launch passes
 * its input through unchanged, and requireCameraPermission asks for CAMERA with the caller's own
 * callbacks.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract launcher whose input may be left out (null), with the camera permission request
 * registered beside it.
 */
open class SingleContractLauncher<I, O>(caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    private val contractLauncher = ContractLauncher(caller, contract)

    private val cameraPermissionLauncher = PermissionRequester(caller)

    val context: Context
        get() = contractLauncher.context

    @Suppress("UNCHECKED_CAST")
    fun launch(input: I? = null, callback: ActivityResultCallback<O>) {
        // The unchecked cast lets a left-out input through, so the contract receives null even
        // when its input type is non-null.
        contractLauncher.launch(input as I, callback)
    }

    fun requireCameraPermission(
        onAllGranted: () -> Unit,
        onPermissionDenied: ((PermissionDenial) -> Unit)?,
        onPermissionRationale: (() -> Unit)?
    ) {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA, onAllGranted, onPermissionDenied, onPermissionRationale)
    }
}

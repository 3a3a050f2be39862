/*
 * Requests a single runtime permission and turns the returned flag into one of three callbacks.
 * launch stores a closure over its arguments in onResult, and the registered result lambda calls
 * it. After a refusal, the closure asks the caller whether a rationale is due, to choose between
 * the rationale and the denial.
 */
package oms.mmc.actresult.launcher

import android.app.Activity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

/**
 * Asks for one runtime permission through the caller; registered when made, like the contract
 * launchers beside it.
 */
class PermissionRequester(private val caller: ActivityResultCaller) {

    /**
     * Each launch replaces this, so only the latest request's callbacks run.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    /**
     * Comparing with true turns a null result into a refusal.
     */
    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult?.invoke(granted == true)
    }

    /**
     * onAllGranted runs once the permission is held. After a refusal, onPermissionRationale runs
     * when given and the system would show a rationale; otherwise onPermissionDenied gets the
     * denial.
     */
    fun launch(
        permission: String,
        onAllGranted: () -> Unit,
        onPermissionDenied: ((PermissionDenial) -> Unit)?,
        onPermissionRationale: (() -> Unit)? = null
    ) {
        onResult = { granted ->
            if (granted) {
                onAllGranted()
            } else {
                // The rationale flag is asked after the refusal. permanently is its negation: a
                // false flag gives permanently = true.
                val rationale = shouldShowRationale(permission)
                // When a rationale is due but no rationale callback was given, the denial callback
                // gets permanently = false.
                if (rationale && onPermissionRationale != null) {
                    onPermissionRationale()
                } else {
                    onPermissionDenied?.invoke(PermissionDenial(permission, !rationale))
                }
            }
        }
        launcher.launch(permission)
    }

    /**
     * A caller that is neither a fragment nor an activity never gets a rationale, so every refusal
     * it sees reports permanently = true.
     */
    private fun shouldShowRationale(permission: String): Boolean = when (caller) {
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        else -> false
    }
}

/*
 * Wraps one activity-result registration so that each launch carries its own result callback. The
 * registered lambda forwards every result to whichever callback was stored last. A second launch
 * before the first result arrives therefore sends that earlier result to the newer callback.
 */
package oms.mmc.actresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/**
 * Registers a contract on the caller (an activity or a fragment) when it is made, before the
 * caller starts; each launch hands its result to the callback given with it.
 */
open class ContractLauncher<I, O>(private val caller: ActivityResultCaller, contract: ActivityResultContract<I, O>) {

    /**
     * This is null until the first launch, and any result that arrives while it is null is
     * dropped.
     */
    private var callback: ActivityResultCallback<O>? = null

    private val launcher: ActivityResultLauncher<I> =
        caller.registerForActivityResult(contract) { result -> callback?.onActivityResult(result) }

    /**
     * The fragment's context, or the activity itself.
     */
    val context: Context
        get() = if (caller is Fragment) caller.requireContext() else caller as Context

    fun launch(input: I, callback: ActivityResultCallback<O>) {
        // The callback is stored before launching so the result lambda finds it. It is kept after
        // the result arrives, not cleared.
        this.callback = callback
        launcher.launch(input)
    }
}

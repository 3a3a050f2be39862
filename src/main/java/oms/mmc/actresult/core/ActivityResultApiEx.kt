/*
 * Starts activities for a result through a launcher that the host activity looks up from its own
 * launch Intent. activityResultLauncher reads the "activityResultApi" string extra and fetches the
 * entry stored under that id in DalroZaAdapter.resultLauncherMap, and every other function builds
 * or takes an Intent and hands it to that launcher. If the extra is missing or empty, or no
 * launcher is stored under it, the safe call skips the launch. The caller's (resultCode, data)
 * lambda is wrapped in ResultCallbackWrapper when the receiver is an activity and in
 * ResultCallbackWrapperAlt when it is a fragment.
 */
package oms.mmc.actresult.core

import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import oms.mmc.actresult.launcher.ContractLauncher
import yg.DalroZaAdapter

/**
 * TextUtils.isEmpty treats null and "" alike, so either case returns null without reading the map.
 * The cast to the Intent/ActivityResult launcher type is unchecked.
 */
fun FragmentActivity.activityResultLauncher(): ContractLauncher<Intent, ActivityResult>? {
    val id = intent.getStringExtra("activityResultApi")
    return if (TextUtils.isEmpty(id)) {
        null
    } else DalroZaAdapter.resultLauncherMap[id] as ContractLauncher<Intent, ActivityResult>?
}

/**
 * Reified T lets T::class.java name the target activity in an explicit Intent, and requireActivity
 * throws if the fragment is not attached.
 */
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult() {
    val intent = Intent(requireActivity(), T::class.java)
    requireActivity().activityResultLauncher()?.launch(intent, object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            result.resultCode
            result.data
        }
    })
}

/**
 * intentExtra runs on the Intent before the launch, so any extras it adds are delivered to T.
 */
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(intentExtra: (Intent) -> Unit) {
    val intent = Intent(requireActivity(), T::class.java)
    intentExtra(intent)
    requireActivity().activityResultLauncher()?.launch(intent, object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            result.resultCode
            result.data
        }
    })
}

/**
 * onActivityResult is noinline because it is stored in a wrapper object that outlives this inlined
 * call.
 */
inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    noinline onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    val intent = Intent(requireActivity(), T::class.java)
    intentExtra(intent)
    requireActivity().activityResultLauncher()?.launch(
        intent, ResultCallbackWrapperAlt(
            onActivityResult
        )
    )
}

inline fun <reified T : FragmentActivity> Fragment.registerForActivityResult(
    noinline onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    val intent = Intent(requireActivity(), T::class.java)
    requireActivity().activityResultLauncher()?.launch(
        intent, ResultCallbackWrapperAlt(
            onActivityResult
        )
    )
}

/**
 * Takes a prebuilt Intent, so the caller alone chooses the target and the extras.
 */
fun Fragment.registerForActivityResult(intent: Intent) {
    requireActivity().activityResultLauncher()?.launch(intent, object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            result.resultCode
            result.data
        }
    })
}

fun Fragment.registerForActivityResult(
    intent: Intent,
    onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    requireActivity().activityResultLauncher()?.launch(
        intent, ResultCallbackWrapperAlt(
            onActivityResult
        )
    )
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    intentExtra: (Intent) -> Unit = {},
    noinline onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    // The activity itself serves as the Context for the explicit Intent.
    val intent = Intent(this, T::class.java)
    intentExtra(intent)
    activityResultLauncher()?.launch(intent, ResultCallbackWrapper(onActivityResult))
}

inline fun <reified T : FragmentActivity> FragmentActivity.registerForActivityResult(
    noinline onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    val intent = Intent(this, T::class.java)
    activityResultLauncher()?.launch(intent, ResultCallbackWrapper(onActivityResult))
}

fun FragmentActivity.registerForActivityResult(intent: Intent) {
    activityResultLauncher()?.launch(intent, object : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            result.resultCode
            result.data
        }
    })
}

/**
 * The default lambda ignores both values, so leaving it out launches with no result handling.
 */
fun FragmentActivity.registerForActivityResult(
    intent: Intent,
    onActivityResult: (Int, Intent?) -> Unit = { resultCode, data -> }
) {
    activityResultLauncher()?.launch(intent, ResultCallbackWrapper(onActivityResult))
}

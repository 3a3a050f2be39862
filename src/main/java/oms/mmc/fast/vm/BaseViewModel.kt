package oms.mmc.fast.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel base: holds the screen it serves (weakly, so a finished screen is not kept) and
 * launches work on the main thread in viewModelScope.
 */
open class BaseViewModel : ViewModel() {

    private var activityRef: WeakReference<Context>? = null

    fun setActivity(activity: Context?) {
        activityRef = activity?.let { WeakReference(it) }
    }

    fun getActivity(): Context? = activityRef?.get()

    @get:JvmName("activityRefValue")
    val activity: Context? get() = activityRef?.get()

    /**
     * Runs block on the main thread; it is cancelled with the view model. Uncaught exceptions are
     * printed.
     */
    fun doUILaunch(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.Main + PrintingHandler()) {
            block.invoke(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        activityRef = null
    }

    private class PrintingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}

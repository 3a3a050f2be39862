/*
 * Wraps viewModelScope with helpers that run work on the IO dispatcher or the main thread.
 * doIOLaunchX hands back a result wrapper instead of throwing, while the async variants return or
 * await a Deferred so that failures reach the caller. doUILaunchX launches on Main with a handler
 * that by default only prints uncaught exceptions. All work is tied to the view model's scope, so
 * it is cancelled when that scope is cancelled.
 */
package oms.mmc.fortunetelling.baselibrary.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt

open class BaseSuperXViewModel : BaseViewModel() {

    suspend fun <T> doIOLaunchX(
        block: suspend CoroutineScope.() -> T
    ): CoroutineResultBean<T> {
        // The caller suspends until the launched coroutine resumes it once. On success it gets the
        // block's value with isSuccess true; on any Throwable it gets a null bean, isSuccess false
        // and a generic error string.
        return suspendCoroutine { continuation ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    continuation.resume(CoroutineResultBean(bean = block.invoke(this), isSuccess = true))
                } catch (e: Throwable) {
                    e.printStackTrace()
                    continuation.resume(
                        CoroutineResultBean(
                            bean = null,
                            isSuccess = false,
                            msg = R.string.lingji_data_error.getStringForResExt()
                        )
                    )
                }
            }
        }
    }

    suspend fun <T> doIOAsyncX(
        block: suspend CoroutineScope.() -> T
    ) : Deferred<T>  = viewModelScope.async(Dispatchers.IO) {
        block.invoke(this)
    }

    suspend fun <T> doIOAsyncAndAwaitX( block: suspend CoroutineScope.() -> T ): T {
        return viewModelScope.async(Dispatchers.IO) {
            block.invoke(this)
        }.await()
    }


    fun doUILaunchX(
        block: suspend CoroutineScope.() -> Unit,
        exceptionHandler: CoroutineExceptionHandler? = null
    ): Job {
        // Passing the Key companion builds a handler that prints the stack trace and swallows the
        // exception.
        val handler = exceptionHandler ?: PrintingExceptionHandler(CoroutineExceptionHandler)
        return viewModelScope.launch(Dispatchers.Main + handler) {
            block.invoke(this)
        }
    }

    fun doUILaunchX(
        exceptionHandler: CoroutineExceptionHandler? = null,
        tryCatch: suspend CoroutineScope.() -> Unit
    ): Job = doUILaunchX(tryCatch, exceptionHandler)

    class PrintingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}

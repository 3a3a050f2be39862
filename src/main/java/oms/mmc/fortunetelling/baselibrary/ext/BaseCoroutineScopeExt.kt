/*
 * Runs IO and UI coroutines in one scope that is built on the main dispatcher and parented by a
 * single SupervisorJob. create can tie an instance to a lifecycle, so that ON_DESTROY calls cancel
 * and stops every coroutine started through the instance. Because the parent is a supervisor, one
 * failing child does not cancel its siblings. After cancel, any new coroutine started on the scope
 * is born cancelled.
 */
package oms.mmc.fortunetelling.baselibrary.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import oms.mmc.fortunetelling.baselibrary.R

open class BaseCoroutineScopeExt : LifecycleObserver {

    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)

    companion object {

        // With a null owner nothing observes destruction, so the caller must call cancel itself.
        fun create(lifecycleOwner: LifecycleOwner? = null): BaseCoroutineScopeExt {
            val coroutineScopeExt = BaseCoroutineScopeExt()
            lifecycleOwner?.lifecycle?.addObserver(coroutineScopeExt)
            return coroutineScopeExt
        }
    }

    fun cancel() {
        supervisorJob.cancel()
    }

    /**
     * Returns at once; an exception thrown by block reaches the caller only when it awaits the
     * Deferred.
     */
    suspend fun <T> doIOAsync(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return scope.async(Dispatchers.IO) {
            block()
        }
    }

    /**
     * io的异步
     */
    suspend fun <T> doIOAsyncAndAwait(block: suspend CoroutineScope.() -> T): T {
        return scope.async(Dispatchers.IO) {
            block()
        }.await()
    }

    /**
     * io的异步
     */
    suspend fun <T> doIOLaunch(block: suspend CoroutineScope.() -> T): CoroutineResultBean<T?> {
        // Failures come back as a result with isSuccess false instead of an exception. The
        // AtomicBoolean lets only the first of success, caught error or completion resume the
        // continuation.
        return suspendCoroutine { suspendContinuation ->
            val resumed = AtomicBoolean(false)
            scope.launch(Dispatchers.IO) {
                try {
                    val data: T = block()
                    if (resumed.compareAndSet(false, true)) {
                        suspendContinuation.resume(CoroutineResultBean(bean = data, isSuccess = true))
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    if (resumed.compareAndSet(false, true)) {
                        suspendContinuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error)))
                    }
                }
            }.invokeOnCompletion {
                // A launch cancelled before its body runs still yields a failed result.
                if (resumed.compareAndSet(false, true)) {
                    // For example, after cancel the body never runs, so this resume is the only
                    // one.
                    suspendContinuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error)))
                }
            }
        }
    }

    /**
     * ui的异步
     */
    fun doUILaunch(block: suspend CoroutineScope.() -> Unit, context: CoroutineExceptionHandler? = null): Job =
        scope.launch(Dispatchers.Main + (context ?: CoroutineErrorHandler(CoroutineExceptionHandler))) {
            block()
        }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onLifeDestroy() {
        this.cancel()
    }

    /**
     * Only prints the stack trace; doUILaunch installs it when no handler is given, so UI errors
     * are logged.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }
}

/*
 * Registered under CoroutineExceptionHandler.Key, this handler receives uncaught coroutine
 * exceptions and drops each one without logging or rethrowing it.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoopExceptionHandler(key: CoroutineExceptionHandler.Key) :CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // noop
    }
}

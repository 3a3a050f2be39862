/*
 * Coroutine exception handler that swallows every uncaught exception it is given, with no logging
 * or rethrow; it registers under CoroutineExceptionHandler.Key so coroutines find it.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoopCoroutineExceptionHandler
    constructor(key: CoroutineExceptionHandler.Key)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(key)
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // noop
    }
}

/*
 * Ignores every uncaught coroutine exception it receives; since it is keyed by
 * CoroutineExceptionHandler.Key, installing it makes those exceptions vanish silently.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoopTaskExceptionHandler
    constructor(key: CoroutineExceptionHandler.Key)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(key)
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // noop
    }
}

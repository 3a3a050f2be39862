/*
 * Catches uncaught coroutine exceptions by sitting in the context under
 * CoroutineExceptionHandler.Key, then discards every one, so none crash or get logged here.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoopJobExceptionHandler
    constructor(key: CoroutineExceptionHandler.Key)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(key)
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // noop
    }
}

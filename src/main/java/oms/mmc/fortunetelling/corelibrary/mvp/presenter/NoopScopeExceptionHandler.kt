/*
 * Exception handler stored under CoroutineExceptionHandler.Key; any uncaught exception a coroutine
 * hands to it is ignored entirely, never logged or rethrown.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NoopScopeExceptionHandler
    constructor(key: CoroutineExceptionHandler.Key)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(key)
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // noop
    }
}

/*
 * Context element keyed by CoroutineExceptionHandler.Key, the only value its parameter type
 * allows, so coroutines running with it send uncaught exceptions to this empty handler.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows uncaught coroutine exceptions.
class SilentExceptionHandlerH(parentHandler: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(parentHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}

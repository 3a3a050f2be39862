package oms.mmc.app.chat_room.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Swallows any exception thrown by the coroutine it is attached to.
class SilentExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The body is empty, so the exception is neither logged nor rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }
}

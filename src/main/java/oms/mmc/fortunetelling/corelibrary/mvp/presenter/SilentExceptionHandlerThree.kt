package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine context element to handle uncaught exceptions to suppress errors.
 */
private class SilentExceptionHandlerThree(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  /**
   * The empty body swallows every uncaught exception, so a failing coroutine in this context ends
   * silently with no log or crash.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
  }
}

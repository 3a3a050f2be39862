package oms.mmc.fortunetelling.baselibrary.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * doUILaunch { ... } with a trailing block: launches on the main thread under the scope's default
 * error handler.
 */
fun BaseCoroutineScopeExt.doUILaunch(block: suspend CoroutineScope.() -> Unit): Job = doUILaunch(block, null)

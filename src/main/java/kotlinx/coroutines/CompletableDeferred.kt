package kotlinx.coroutines

/**
 * Creates a [CompletableDeferred] in an active state, optionally as a child of [parent].
 */
fun<T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl(parent)

/**
 * Creates an already [completed][CompletableDeferred.complete] [CompletableDeferred] with a given [value].
 * @param value the value of this deferred.
 */
@Suppress("FunctionName")
public fun<T> CompletableDeferred(value: T): CompletableDeferred<T> =
    CompletableDeferredImpl<T>(null).apply { complete(value) }

/**
 * Completes this instance of [Deferred] with the given [result] and returns `true`,
 * or returns `false` if this deferred was already completed or cancelled.
 */
fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.fold(::complete, ::completeExceptionally)

/*
 * Suspends until a Lifecycle reaches STARTED, registering an observer while waiting and removing
 * it however the wait ends, including by cancellation.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this [Lifecycle] is at least [Lifecycle.State.STARTED].
 */
suspend fun Lifecycle.whenStarted() {
    if (currentState >= Lifecycle.State.STARTED) return

    // Declared outside the try so that the finally block can unregister it.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startedObserver = StartedObserver(continuation)
            observer = startedObserver
            addObserver(startedObserver)
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

package app.cache

import app.image2.ImageRequest
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * runInterruptible lets cancelling the caller interrupt the blocking decode instead of waiting it
 * out.
 */
class SemaphoreAcquirer(
    val owner: CacheEntry,
    val dispatcher: ImageRequest,
    val semaphore: Semaphore,
    val limit: Int
) {
    // Holds a permit while the blocking work runs interruptibly; the permit is released on every path.
    suspend operator fun invoke(): DecodeResult = semaphore.withPermit {
        runInterruptible { decode() }
    }
}

/*
 * Pairs a decoded drawable with its request, sample size, cache keys and flags, and returns the
 * request through the overridden getRequest.
 */
package app.image2

import android.graphics.drawable.Drawable
import app.cache2.CacheKey

data class DrawableResult(
    val drawable: Drawable,
    private val request: Request,
    val sampleSize: Int,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean
) : ImageResult() {
    public override fun getRequest(): Request = request
}

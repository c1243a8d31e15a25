/*
 * Holds an optional qc.i_2 cache and a callback returned as metadata; construction throws
 * IllegalArgumentException unless cacheDirectory is a directory. close() sets the flag and quietly
 * closes the cache, after which getBufferedSource throws IllegalStateException.
 */
package app.cache

import app.lifecycle.ImageUtils
import com.braintreepayments.api.d0_2
import java.io.File

internal class DiskCache(private val cache: qc.i_2?, cacheDirectory: File, private val callback: d0_2) :
    CacheEntry() {

    override fun getMetadata(): d0_2 = callback
    private var closed = false

    init {
        if (!cacheDirectory.isDirectory) {
            throw IllegalArgumentException("cacheDirectory must be a directory.")
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        cache?.let(ImageUtils::closeQuietly)
    }

    @Synchronized
    override fun getBufferedSource(): qc.i_2 {
        if (closed) throw IllegalStateException("closed")
        return cache!!
    }
}

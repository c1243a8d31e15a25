package app.cache

import app.lifecycle.ImageUtils
import com.braintreepayments.api.d0_2
import java.io.File

internal class DiskCache(private val cache: qc.i_2?, cacheDirectory: File, private val callback: d0_2) :
    CacheEntry() {

    override val metadata: d0_2
        get() = callback
    private var closed = false

    init {
        // A missing path or a plain file fails construction.
        if (!cacheDirectory.isDirectory) {
            throw IllegalArgumentException("cacheDirectory must be a directory.")
        }
    }

    @Synchronized
    override fun close() {
        closed = true
        cache?.let(ImageUtils::closeQuietly)
    }

    override val bufferedSource: qc.i_2
        /**
         * Shares the lock with close; after close every read throws, and a null cache throws too.
         */
        @Synchronized get() {
            if (closed) throw IllegalStateException("closed")
            return cache!!
        }
}

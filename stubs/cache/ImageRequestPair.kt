// Stand-in for Coil's RealMemoryCache (internal to Coil), which the recovered DelegatingAdapter reads as the image
// loader's memory cache: a strong cache and a weak cache of bitmaps by key.
package cache

import app.cache2.BitmapValue
import app.cache2.CacheKey

class ImageRequestPair(val strongCache: StrongCache, val weakCache: WeakCache) {
    class StrongCache {
        private val values = LinkedHashMap<CacheKey, BitmapValue>()

        fun get(key: CacheKey): BitmapValue? = values[key]
    }

    class WeakCache {
        val entries = LinkedHashMap<CacheKey, ArrayList<WeakBitmapEntry>>()
        var operationsSinceCleanUp = 0

        /**
         * Drops the entries whose bitmap was collected, and the keys left with none.
         */
        fun cleanUp() {
            operationsSinceCleanUp = 0
            val iterator = entries.values.iterator()
            while (iterator.hasNext()) {
                val list = iterator.next()
                list.removeAll { it.bitmapRef.get() == null }
                if (list.isEmpty()) iterator.remove()
            }
        }
    }
}

// Stand-in for the short library name diskcache.DiskLruStore: Coil's DiskLruCache (internal to Coil), reduced to the
// keys whose edits were committed; get gives a snapshot of a committed key.
package diskcache

class DiskLruStore {
    private val committed = LinkedHashSet<String>()

    class Snapshot(val key: String)

    fun completeEdit(entry: CacheEntry, success: Boolean) {
        if (success) committed.add(entry.key)
    }

    fun get(key: String): Snapshot? = if (key in committed) Snapshot(key) else null
}

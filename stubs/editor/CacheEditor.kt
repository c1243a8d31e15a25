// Stand-in for the short library name editor.CacheEditor: an editor of Coil's DiskLruCache (internal to Coil);
// complete hands the edit's outcome to its cache.
package editor

import diskcache.CacheEntry
import diskcache.DiskLruStore

class CacheEditor(val cache: Any, val entry: Any) {
    fun complete(success: Boolean) {
        (cache as DiskLruStore).completeEdit(entry as CacheEntry, success)
    }
}

// Stand-in for the short library name diskcache.CacheEntry: an entry of Coil's DiskLruCache (internal to Coil).
package diskcache

class CacheEntry(val key: String)

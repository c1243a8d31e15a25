// Stand-in for the short library name builders.JsonMapperBuilder: Moshi's
// com.squareup.moshi.Moshi.Builder, whose factory list the generated graph fills directly. The
// list is handed to a real Moshi.Builder by serialization.JsonMapper.
package builders

class JsonMapperBuilder(kind: Int) {
    /** JsonAdapter.Factory instances and adapter objects (with @FromJson / @ToJson), in order. */
    val factories: MutableList<Any> = ArrayList()
    var lastOffset: Int = 0

    fun add(adapter: Any): JsonMapperBuilder {
        factories.add(lastOffset++, adapter)
        return this
    }
}

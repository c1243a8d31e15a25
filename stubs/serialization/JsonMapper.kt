// Stand-in for the short library name serialization.JsonMapper: Moshi (com.squareup.moshi.Moshi),
// built from the graph's builder with a real Moshi.Builder.
package serialization

import builders.JsonMapperBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class JsonMapper(builder: JsonMapperBuilder) {
    val moshi: Moshi = Moshi.Builder().apply {
        // A factory goes in as a factory; anything else is an object with @FromJson / @ToJson methods.
        builder.factories.forEach { adapter ->
            if (adapter is JsonAdapter.Factory) add(adapter) else add(adapter)
        }
    }.build()
}

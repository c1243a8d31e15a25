package converters

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Reads the filters column (JSON text of a map from filter key to its selected values).
 */
object ShapeType {
    private val adapter = Moshi.Builder().build().adapter<Map<String, List<String>>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, String::class.java))
    )

    /**
     * A NULL column reads as no filters.
     */
    @JvmStatic
    fun toFilterMap(value: String?): Map<String, List<String>> =
        if (value == null) emptyMap() else adapter.fromJson(value) ?: emptyMap()
}

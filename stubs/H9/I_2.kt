// Stand-in for the short library name H9.I_2: Moshi (com.squareup.moshi.Moshi) built from A8.p_2;
// b = adapter(type, annotations, fieldName), whose d = toJson.
package H9

import A8.p_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class I_2(builder: p_2) {
    @JvmField
    val moshi: Moshi = builder.builder.build()

    fun b(type: Type, annotations: Set<Annotation>, fieldName: String?): Adapter =
        Adapter(moshi.adapter<Any?>(type, annotations, fieldName))

    /** com.squareup.moshi.JsonAdapter; d = toJson. */
    class Adapter(@JvmField val adapter: JsonAdapter<Any?>) {
        fun d(value: Any?): String = adapter.toJson(value)
    }
}

// Stand-in for the short library name H9.N_2: Moshi's com.squareup.moshi.Types; f = the parameterized type
// raw<key, inner<value>> (Types.newParameterizedType twice), e.g. Map<String, List<String>>.
package H9

import com.squareup.moshi.Types
import java.lang.reflect.Type

object N_2 {
    @JvmStatic
    fun f(rawType: Class<*>, keyType: Class<*>, innerType: Class<*>, valueType: Class<*>): Type =
        Types.newParameterizedType(rawType, keyType, Types.newParameterizedType(innerType, valueType))
}

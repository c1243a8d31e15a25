// Stand-in for the measurement SDK's consent settings under the name app.data.ConsentState (not served): a
// setting string of "G1" + one '1' (granted) or '0' (denied) per consent type; unset grants.
package app.data

class ConsentState private constructor(private val granted: Map<ConsentType, Boolean>, val source: Int) {
    fun allows(type: ConsentType): Boolean = granted[type] ?: true

    companion object {
        @JvmStatic
        fun parse(source: Int, value: String?): ConsentState {
            val map = HashMap<ConsentType, Boolean>()
            if (value != null && value.startsWith("G1")) {
                ConsentType.entries.forEachIndexed { index, type ->
                    value.getOrNull(2 + index)?.let { map[type] = it == '1' }
                }
            }
            return ConsentState(map, source)
        }
    }
}

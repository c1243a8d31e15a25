// Stand-in for the short library name ka.p_2: the Kotlin collections facade
// (kotlin.collections.CollectionsKt); p0 is firstOrNull.
package ka

object p_2 {
    @JvmStatic
    fun <T> p0(list: List<T>): T? = list.firstOrNull()
}

// Stands for kotlin.collections.CollectionsKt (its CollectionsKt__CollectionsKt part): P is listOf(vararg elements).
package ka

object q_2 {
    @JvmStatic
    fun <T> P(elements: Array<out T>): List<T> = listOf(*elements)
}

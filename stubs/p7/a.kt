// Stands for kotlin.collections.CollectionsKt as the project calls it: D is listOf(element).
package p7

object a {
    @JvmStatic
    fun <T> D(element: T): List<T> = listOf(element)
}

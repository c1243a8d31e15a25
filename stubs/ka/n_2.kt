// Stand-in for the short library name ka.n_2: the Kotlin arrays facade (kotlin.collections.ArraysKt);
// Z is toList.
package ka

object n_2 {
    @JvmStatic
    fun <T> Z(array: Array<out T>): List<T> = array.toList()
}

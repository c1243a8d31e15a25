// Stands for kotlin.collections.EmptyIterator under its short name (d: the instance, as an empty list's iterator gives it).
package ka

object w_2 {
    @JvmField
    val d: Iterator<Nothing> = emptyList<Nothing>().iterator()
}

// Stand-in for the short library name ka.p_2: the Kotlin collections facade
// (kotlin.collections.CollectionsKt); h0 is contains, p0 is firstOrNull, u0 is joinToString with its default mask
// (bit 1 separator, 2 prefix, 4 postfix, 32 transform), R0 is toMutableList of a collection, E0 is plus (a
// collection and then the elements of an iterable, in a new list), i0 is distinct (the offer items' pages).
package ka

object p_2 {
    @JvmStatic
    fun <T> h0(items: Iterable<T>, element: T): Boolean = items.contains(element)

    @JvmStatic
    fun <T> p0(list: List<T>): T? = list.firstOrNull()

    @JvmStatic
    fun <T> u0(
        items: Iterable<T>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(
        if (mask and 1 != 0) ", " else separator!!,
        if (mask and 2 != 0) "" else prefix!!,
        if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )

    @JvmStatic
    fun <T> R0(items: Collection<T>): ArrayList<T> = ArrayList(items)

    @JvmStatic
    fun <T> E0(items: Collection<T>, elements: Iterable<T>): ArrayList<T> = ArrayList(items + elements)

    @JvmStatic
    fun <T> i0(items: Iterable<T>): List<T> = items.distinct()
}

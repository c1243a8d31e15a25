// Stands for the content-type lambda that foundation's LazyListScope.items(list, ...) builds when its caller names
// none, under its short name: null for every index ([kind] tells the lists apart).
package G

class g_2(private val kind: Int, private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = null
}

package handlers

/** A click bound to its value (kind 2: a recently viewed product's tile, app.ixmerix.ui.RecentItemLambda): callback(value). */
class BoundCallback(private val callback: (Any?) -> Any?, private val kind: Int, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? = callback(value)
}

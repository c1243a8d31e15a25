/*
 * Adapts a no-argument callback to a one-argument function: kinds 0 to 6 run it on every call and
 * return Unit, while any other kind runs it only for a closed DrawerState and returns true.
 */
package app.actions

import material.DrawerState

class CallbackAdapter(
    private val callback: () -> Any?,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> {
                callback()
                return Unit
            }
            else -> {
                val state = arg as DrawerState
                if (state == DrawerState.Closed) {
                    callback()
                }
                return true
            }
        }
    }
}

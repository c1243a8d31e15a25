package app.compose.items

/**
 * A remembered callback that its callers key on nothing (the settings' labeled buttons, the auction service drawer):
 * kind 17 does nothing, so only the control it sits beside acts.
 */
class DismissCallback(val kind: Int) : wa.a<Any?> {
    override fun invoke(): Any? = Unit
}

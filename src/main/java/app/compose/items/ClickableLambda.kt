package app.compose.items

/**
 * The click a clickable modifier is handed: it runs the held callback. The kind names the call
 * site (10 a gallery dot, 11 the share icon, 26 an item row) and changes nothing about the click.
 */
class ClickableLambda(val onClick: Function0<*>, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}

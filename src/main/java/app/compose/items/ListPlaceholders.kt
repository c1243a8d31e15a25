package app.compose.items

/**
 * The lazy-list item ScreenHandler adds when a list's request has ended with no rows: the
 * empty-state message, ItemComposable.
 */
object ListPlaceholders {
    @JvmField val emptyContent: Any = ItemComposable
}

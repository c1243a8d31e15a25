package app.actions

/**
 * Composable content shared by the search sections. sortOptionContent is the label of a sort
 * option: ComposeRenderers' SORT_LABEL, called with the promotion sort, the composer and the
 * changed bits, gives the sort's string.
 */
object SearchComposableSingletons {
    @JvmField
    val sortOptionContent: Function3<Any?, Any?, Any?, Any?> = ComposeRenderers.SORT_LABEL
}

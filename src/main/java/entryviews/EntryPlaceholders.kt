package entryviews

/**
 * The empty placeholder of the entry list (ScreenHandler's last case): the tree holds one
 * empty-state message, ItemComposable, under ListPlaceholders.
 */
typealias EntryPlaceholders = app.compose.items.ListPlaceholders

package itemlist

/**
 * The sales history list's state as ItemContentLambda's kind 0 reads it (whether it has items), the
 * same state ScreenHandler's case 0 lays out.
 */
typealias ItemListState = itemstate.ItemListState

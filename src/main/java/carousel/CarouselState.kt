package carousel

/**
 * The inventory list's state, whose leading row is the result count (ItemContentLambda kind 2),
 * built as InventoryState.
 */
typealias CarouselState = app.inventory.state.InventoryState

package app.compose.items

/**
 * The list status row (kinds 0, 2 and 14: the sales history, inventory and purchase history
 * lists' loading card or count header) under the name ScreenHandler builds it by.
 */
typealias ListStatusContent = ItemContentLambda

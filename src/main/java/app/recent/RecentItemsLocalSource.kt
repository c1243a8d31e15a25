package app.recent

/**
 * The local side of the recently viewed products: the store they are kept in.
 */
class RecentItemsLocalSource(
    val store: RecentItemsStore
)

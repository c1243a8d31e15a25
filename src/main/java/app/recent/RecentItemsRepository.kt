package app.recent

/**
 * Recently viewed products, kept on this device.
 */
class RecentItemsRepository(
    val localSource: RecentItemsLocalSource
)

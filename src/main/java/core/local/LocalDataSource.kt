package core.local

import app.recent.RecentItemsStore

/**
 * The device's local data as the notification settings reach it: the store of the recently
 * viewed products.
 */
class LocalDataSource(val store: Store) {
    class Store(val daos: RecentItemsStore)
}

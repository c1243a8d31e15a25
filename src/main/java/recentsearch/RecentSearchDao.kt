package recentsearch

import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import search.db.SearchHost

/**
 * Recent searches (table recent_search).
 */
class RecentSearchDao(database: ComcDatabase_Impl) : SearchHost(database)

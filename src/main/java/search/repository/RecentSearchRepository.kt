package search.repository

import recentsearch.RecentSearchDao

/**
 * The recent searches, kept on this device.
 */
class RecentSearchRepository(val dataSources: DataSources) {
    class DataSources(val local: RecentSearchDao)
}

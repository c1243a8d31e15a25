package logging

/**
 * Where the search screen reads its recent searches from: recentSearches is the
 * RecentSearchSource over the recent_search DAO.
 */
class SearchLogger(val recentSearches: Any?)

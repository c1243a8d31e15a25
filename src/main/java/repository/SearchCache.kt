package repository

/**
 * The recent searches the search screen forgets one by one: repository.source is the
 * RecentSearchSource over the recent_search DAO.
 */
class SearchCache(val repository: SearchSourceHolder)

class SearchSourceHolder(val source: Any?)

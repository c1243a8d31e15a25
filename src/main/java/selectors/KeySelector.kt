package selectors

import app.savedsearches.SearchResult

/** The key of a list's item (kind 9: a search result, by its id). */
class KeySelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SearchResult).id
}

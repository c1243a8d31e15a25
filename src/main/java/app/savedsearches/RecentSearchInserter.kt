/*
 * Runs a string-count query on the search host's database, keyed by the search term when present
 * or else by the search name, then reloads recent suggestions.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import data.RecentSearchSource
import database.CardComposables
import search.db.SearchHost
import search.db.StringCountCallable

class RecentSearchInserter(private val viewModel: SearchViewModel, private val params: SearchParametersEntity) {
    suspend operator fun invoke() {
        // Both casts throw ClassCastException if the repository source or its inner source is of
        // another type.
        val host = (viewModel.cache.repository.source as RecentSearchSource).source as SearchHost
        // Mode 0 matches on the search term, mode 1 on the search name
        if (params.searchTerm.isNotEmpty()) {
            CardComposables.performQuery(host.database as ComcDatabase_Impl, StringCountCallable(host, params.searchTerm, 0))
        } else {
            CardComposables.performQuery(host.database as ComcDatabase_Impl, StringCountCallable(host, params.searchName, 1))
        }
        // Reached from either branch, so suggestions are reloaded whichever key was used.
        viewModel.loadRecentSuggestions()
    }
}

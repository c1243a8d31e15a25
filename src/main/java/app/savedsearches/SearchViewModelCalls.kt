/*
 * Gives each of the search view model's coroutine bodies a suspend entry point: each extension
 * builds its class over the view model and its argument, then invokes it at once.
 * FetchSavedSearchCounts works differently, adapting fetchSavedSearchCounts to the raw
 * scope-and-continuation function that a launch takes.
 */
package app.savedsearches

import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.core.model.Response
import com.galvatia.checkoutmycollectibles.savedsearches.model.SaveSearchRequest
import com.galvatia.checkoutmycollectibles.search.model.SearchParametersEntity
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The view model's coroutine bodies, each handed to its class in this package.

internal suspend fun SearchViewModel.searchTermQuery(term: String) = SearchTermQuery(this, term)()

/**
 * The name is boxed in a Ref.ObjectRef, so the recorder gets a mutable holder rather than the bare
 * string.
 */
internal suspend fun SearchViewModel.recordRecentSearch(searchName: String) =
    RecentSearchRecorder(this, Ref.ObjectRef<String>().also { it.element = searchName })()

internal suspend fun SearchViewModel.savedSearchLoader(searchId: Int) = SavedSearchLoader(this, searchId)()

internal suspend fun SearchViewModel.recentSearchInserter(search: SearchParametersEntity) =
    RecentSearchInserter(this, search)()

internal suspend fun SearchViewModel.searchResultsCollector() = SearchResultsCollector(this)()

internal suspend fun SearchViewModel.searchParamsLoader() = SearchParamsLoader(this)()

internal suspend fun SearchViewModel.recentAutoCompleteLoader() = RecentAutoCompleteLoader(this)()

internal suspend fun SearchViewModel.savedSearchesQuery() = SavedSearchesQuery(this)()

/**
 * Saves the current search under the drawer's title (SaveSearchAction, whose responses ResponseCollector kind 6
 * follows).
 */
internal suspend fun SearchViewModel.saveSearchAction(action: UiAction.SaveSearch) {
    // The block body discards whatever SaveSearchAction's invoke returns, so this entry always
    // yields Unit.
    SaveSearchAction(this, action).invoke()
}

/**
 * The coroutine SavedSearchesHandler launches for the listed saved searches' new-result counts.
 */
class FetchSavedSearchCounts(
    private val viewModel: SearchViewModel,
    private val savedSearchIds: ArrayList<SavedSearchId>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The suspend lambda is cast to its compiled shape, a function of one continuation, and called
     * with the launch's continuation; the scope goes unused. It returns Unit or the suspension
     * marker, hence Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { fetchSavedSearchCounts(viewModel, savedSearchIds) } as Function1<Continuation<Unit>, Any?>)
            .invoke(continuation)
}

package app.savedsearch.state

import app.actions.ActionCallback
import app.savedsearch.events.SavedSearchesEvent
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.galvatia.checkoutmycollectibles.savedsearches.viewmodel.loadSavedSearches
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import savedsearchesevents.DeleteSavedSearch
import kotlin.coroutines.Continuation

// The coroutines LambdaDispatcher's kind 6 launches in the Saved Searches view model's scope.

/** Deletes the event's saved search on the server, then drops it from the list (ActionCallback kind 4 matches it). */
class SavedSearchesDeleteCoroutine(
    private val viewModel: SavedSearchesViewModel,
    private val event: SavedSearchesEvent.Delete,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val delete = DeleteSavedSearch(event.savedSearch.id)
        viewModel.mutableState.update { it.copy(deleteProgress = RequestProgress.IN_PROGRESS) }
        val result = runCatching { viewModel.deleteUseCase(delete) }
        viewModel.mutableState.update { state ->
            if (result.isFailure) return@update state.copy(deleteProgress = RequestProgress.ERROR)
            val remaining = state.savedSearches.toMutableList().apply { removeIf(PredicateAdapter(2, ActionCallback(4, delete))) }
            state.copy(deleteProgress = RequestProgress.COMPLETE, savedSearches = remaining)
        }
    }
}

/**
 * Sends what the event changes of its saved search against the listed one: a new title (renameUseCase), the
 * notification switch (updateUseCase). The list holds the edited search at once (the coroutine starts on the main
 * thread, so the next edit is made on it), and the listed one again if a call fails.
 */
class SavedSearchesEditCoroutine(
    private val viewModel: SavedSearchesViewModel,
    private val event: SavedSearchesEvent.Edit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val edited = event.savedSearch.copy(shouldNotify = event.shouldNotify)
        val listed = viewModel.state.value.savedSearches.firstOrNull { it.id == edited.id } ?: return
        list(edited)
        runCatching {
            if (edited.title != listed.title) viewModel.renameUseCase(edited.id, edited.title)
            if (edited.shouldNotify != listed.shouldNotify) viewModel.updateUseCase(edited.id, edited.shouldNotify)
        }.onFailure { list(listed) }
    }

    private fun list(search: SavedSearch) = viewModel.mutableState.update { state ->
        state.copy(savedSearches = state.savedSearches.map { if (it.id == search.id) search else it })
    }
}

/** Loads the list again and its new-result counts; the refresh ends with the list. */
class SavedSearchesRefreshCoroutine(
    private val viewModel: SavedSearchesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSavedSearches(viewModel)
}

package app.search

import Y.X_2
import android.support.v4.media.session.SessionSearchSuggestions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import app.actions.SearchSectionLambda
import app.compose.AutoCompleteSelectAction
import app.compose.SearchActions
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.search.enums.SearchSuggestionType
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity
import com.galvatia.checkoutmycollectibles.search.model.SavedSearchAutoComplete
import events.AutoCompleteSelected
import events.NotificationEvent
import events.SearchTermChanged
import events.SuggestionTypeSelected
import searchevents.FocusChanged

/** The search screen's bar, as its compiled body (app.compose.SearchScreenContent) calls it. */
object SearchBarComposables {
    /**
     * The search field over the term: typing sends SearchTermChanged, a tap on it or its focus lost FocusChanged, the keyboard's search action
     * runs the term (SearchActions kind 0). While isSearching, the suggestions below it: the type-ahead's, or else the
     * Saved / Recent tabs (SearchSectionLambda kind 2) and that type's searches (SessionSearchSuggestions.AutoCompleteItem); a
     * tap runs one (AutoCompleteSelectAction), a recent one's button sends AutoCompleteSelected, and clear all asks to clear the
     * recent searches (NotificationEvent.ClearRecentSearch).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SearchBar(state: SearchState, onEvent: (Any) -> Unit, focus: p0.n_2, isSearching: X_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val padding = dimensionResource(2131100140)
            Column(Modifier.fillMaxWidth().padding(horizontal = padding)) {
                val term = state.searchParameters.searchTerm
                // A tap on the field gives it focus (FocusChanged(true)); focus that goes, ends it. Focus that the
                // screen hands the field by itself (as a new screen takes the view's focus) is not the user's search.
                val send = rememberUpdatedState(onEvent)
                val interactions = remember { MutableInteractionSource() }
                LaunchedEffect(interactions) {
                    interactions.interactions.collect { if (it is PressInteraction.Release) send.value(FocusChanged(true)) }
                }
                val focused = remember { mutableStateOf(false) }
                val wasFocused = remember { mutableStateOf(false) }
                LaunchedEffect(focused.value) {
                    if (!focused.value && wasFocused.value && isSearching.value == true) send.value(FocusChanged(false))
                    wasFocused.value = focused.value
                }
                OutlinedTextField(
                    value = term,
                    onValueChange = { onEvent(SearchTermChanged(it)) },
                    modifier = Modifier.fillMaxWidth().focusRequester(focus.requester)
                        .onFocusChanged { focused.value = it.isFocused },
                    placeholder = { Text(stringResource(R.string.search_hint), maxLines = 1) },
                    leadingIcon = { Icon(Icons.Filled.Search, null) },
                    trailingIcon = {
                        if (term.isNotEmpty()) {
                            IconButton({ onEvent(SearchTermChanged("")) }) { Icon(Icons.Filled.Close, stringResource(R.string.search_clear_term)) }
                        }
                    },
                    singleLine = true,
                    interactionSource = interactions,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { SearchActions(state, onEvent, 0)(term) }),
                )
                if (isSearching.value == true) Suggestions(state, onEvent)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @Composable
    private fun Suggestions(state: SearchState, onEvent: (Any) -> Unit) {
        val typeAhead = ArrayList<AutoCompleteEntity>(state.suggestedSearches)
        SearchSectionLambda(typeAhead, state, { type: Any? -> onEvent(SuggestionTypeSelected(type as SearchSuggestionType)) }, 2)
            .invoke(null, Y.q_2.wrap(currentComposer), 0)
        val recent = state.searchSuggestionType == SearchSuggestionType.Recent
        val entries = ArrayList<AutoCompleteEntity>(
            when {
                typeAhead.isNotEmpty() -> typeAhead
                recent -> state.recentSearches
                else -> state.savedSearchDrawerState.savedSearches.orEmpty().take(5).map(::SavedSearchAutoComplete)
            }
        )
        // Each row is the first commit's AutoCompleteItem (SessionUiUtils); its button of a recent search sends AutoCompleteSelected, and
        // a saved search's new-result count shows once the counts are in (newResultProgress).
        val onRowEvent = object : wa.k_2<Any?, Any?> {
            override fun invoke(p1: Any?): Any? = onEvent(AutoCompleteSelected(p1 as AutoCompleteEntity))
        }
        entries.forEachIndexed { index, entry ->
            SessionSearchSuggestions.AutoCompleteItem(
                state.newResultProgress, entry, Modifier.clickable(onClick = AutoCompleteSelectAction(index, entries, onEvent)),
                onRowEvent, Y.q_2.wrap(currentComposer), 0,
            )
        }
        if (typeAhead.isEmpty() && recent && entries.isNotEmpty()) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ onEvent(NotificationEvent.ClearRecentSearch) }) {
                    Text(stringResource(R.string.search_clear_all), color = MaterialTheme.colorScheme.primary)
                }
            }
        }
    }
}

/*
 * Builds the saved-search drawer as one scrolling column. It holds the menu title (handed to b.j
 * with onClose), a title field, a notify checkbox, a save button with its progress line, and then
 * the saved searches or their loading or error state. Title edits and saves go out through
 * onEvent. The checkbox's choice lives only in this composition's remembered state and is read
 * when save is pressed. The composer overload lets compiled callers reach the composable one.
 */
package savedsearch

import android.support.v4.media.session.b
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.compose.SearchActions
import app.savedsearch.ui.ItemActionHandler
import app.savedsearches.SearchState
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.launchdarkly.sdk.android.D_2
import events.SearchDescriptionChanged
import loading.LoadingIndicator

/**
 * The saved-search drawer of the search screen, over the search's state (savedSearchDrawerState): saving the current
 * search under a title with or without notifications (SearchActions kind 3: a search that is saved already opens the
 * Saved Searches screen instead) and how the save went; then the saved searches with their new-result counts
 * (D_2.h), a tapped one opening in search (ItemActionHandler; its destination to onEvent), its options button on the
 * Saved Searches screen. onClose closes the drawer.
 */
object SavedSearchDrawer {
    /** [show] on the composer that compiled callers hand over (app.productdetail.ui.SavedSearchSlotContent). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(state: SearchState, onEvent: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int, default: Int) {
        // Casts the untyped onEvent and wraps onClose so the composable overload receives typed
        // lambdas.
        val body: @Composable () -> Unit = { show(state, onEvent as (Any) -> Unit) { onClose() } }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    @Composable
    fun show(state: SearchState, onEvent: (Any) -> Unit, onClose: () -> Unit) {
        val drawer = state.savedSearchDrawerState
        // One spacing value serves the column's vertical padding, the form's side padding and the
        // list's error text.
        val padding = dimensionResource(2131100140)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(vertical = padding)) {
            b.j(null, stringResource(R.string.menu_saved_searches), onClose, currentComposer, 0, 1)
            Column(Modifier.padding(horizontal = padding)) {
                OutlinedTextField(
                    drawer.saveSearchTitle, { onEvent(SearchDescriptionChanged(it)) }, Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.saved_search_title)) }, singleLine = true,
                )
                // The notify choice starts checked and is remembered only across recompositions.
                // Toggling it sends nothing; its value is read when save is pressed, and leaving
                // the composition resets it to true.
                val notify = remember { mutableStateOf(true) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(notify.value, { notify.value = it })
                    Text(stringResource(R.string.saved_search_notify))
                }
                // A new SearchActions of kind 3 is built on each press and given the notify value
                // at that moment.
                Button({ SearchActions(state, onEvent, 3)(notify.value) }, Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.saved_search_save))
                }
                // Shows the progress of the last save: IN_PROGRESS shows the spinner, COMPLETE and
                // ERROR show a coloured message, and any other value shows nothing.
                when (drawer.saveSearchProgress) {
                    RequestProgress.IN_PROGRESS -> LoadingIndicator()
                    RequestProgress.COMPLETE -> Text(stringResource(R.string.saved_search_saved), color = MaterialTheme.colorScheme.primary)
                    RequestProgress.ERROR -> Text(stringResource(R.string.saved_search_save_error), color = MaterialTheme.colorScheme.error)
                    else -> Unit
                }
            }
            // Unlike the save line, any status other than COMPLETE or ERROR shows the loading
            // indicator, so a request that has not started also looks like loading.
            when (drawer.savedSearchListProgress) {
                RequestProgress.COMPLETE -> {
                    // Results from ItemActionHandler for a tapped search are forwarded to onEvent.
                    val open = ItemActionHandler({ onEvent(it!!) }, {}, 0)
                    // Every row's options button sends the same OpenSavedSearches event, whichever
                    // row it came from.
                    val options = object : wa.k_2<Any?, Unit> {
                        override fun invoke(p1: Any?) = onEvent(app.events.OpenSavedSearches)
                    }
                    val onClick = object : wa.k_2<Any?, Unit> {
                        override fun invoke(p1: Any?) = open(p1)
                    }
                    // A null list draws no rows. Every saved search is composed at once inside the
                    // scrolling column, each with the shared new-result progress and the same two
                    // handlers.
                    drawer.savedSearches.orEmpty().forEach { D_2.h(state.newResultProgress, it, onClick, options, currentComposer, 0) }
                }
                // A failed list load shows a message in place of the rows, padded on all sides.
                RequestProgress.ERROR -> Text(stringResource(R.string.saved_searches_error), Modifier.padding(padding))
                else -> LoadingIndicator()
            }
        }
    }
}

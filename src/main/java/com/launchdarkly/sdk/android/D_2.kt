package com.launchdarkly.sdk.android

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionCallback
import app.savedsearch.state.SavedSearchesState
import app.savedsearch.ui.SavedSearchClickAction
import app.savedsearch.ui.SearchItemContent
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch

/**
 * The short class into which the build merged several of the project's own composables (the name is the build's; it
 * is no LaunchDarkly class). Written from their callers: l is the Saved Searches screen's list (SearchStatusContent),
 * h a saved search's row (SearchItemContent), g a saved search's options sheet, k a section's card; q is
 * kotlin.text's checkRadix; d is a material-icons cache field (Icons.Filled.ArrowForward's vector, once
 * app/productdetail/ui/ProductIconComposables.java has built it); a is a failed step's dialog, c a question's dialog.
 */
object D_2 {
    @JvmField
    var d: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** The radix, when Character's digits can write it (2 to 36); else IllegalArgumentException. */
    @JvmStatic
    fun q(radix: Int): Int {
        require(radix in Character.MIN_RADIX..Character.MAX_RADIX) { "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}" }
        return radix
    }

    /** The saved searches, a row each (SearchItemContent mode 0), keyed as ActionCallback kind 3 keys them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(state: SavedSearchesState, onOptions: wa.k_2<*, *>, onSelect: wa.k_2<*, *>, composer: Composer, changed: Int) {
        val row = SearchItemContent(state, onSelect, onOptions)
        val key = ActionCallback(3, state)
        val body: @Composable () -> Unit = {
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.savedSearches.size, { key(it)!! }) { row.j(this, it, Y.q_2.wrap(currentComposer), 0) }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /**
     * A saved search's row: its title (a tap hands the search to onClick), its count of new results once the
     * counts are in (a spinner while they load), and its options button (the search to onOptions).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun h(progress: RequestProgress, search: SavedSearch, onClick: wa.k_2<*, *>, onOptions: wa.k_2<*, *>, composer: Composer, changed: Int) {
        val onRowClick = SavedSearchClickAction(onClick, search, 0)
        val body: @Composable () -> Unit = {
            val padding = dimensionResource(2131100140)
            Row(
                Modifier.fillMaxWidth().clickable { onRowClick() }.padding(start = padding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(search.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                val count = search.newResultCount ?: 0
                when {
                    progress == RequestProgress.IN_PROGRESS -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    progress == RequestProgress.COMPLETE && count > 0 -> Badge { Text(count.toString()) }
                }
                IconButton({ (onOptions as (Any?) -> Any?)(search) }) {
                    Icon(Icons.Filled.MoreVert, stringResource(R.string.saved_search_options))
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /**
     * A saved search's options: its title, the switch of its notifications (the new value to onNotify), delete
     * (onDelete) and close (onClose).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun g(search: SavedSearch, onDelete: Function0<*>, onNotify: Function1<*, *>, onClose: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().padding(dimensionResource(2131100140))) {
                Text(search.title, style = MaterialTheme.typography.titleLarge)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.saved_search_notify), Modifier.weight(1f))
                    Switch(search.shouldNotify, { (onNotify as (Any?) -> Any?)(it) })
                }
                Row(Modifier.align(Alignment.End)) {
                    TextButton({ onDelete() }) { Text(stringResource(R.string.saved_search_delete)) }
                    TextButton({ onClose() }) { Text(stringResource(R.string.saved_search_close)) }
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** A section's card (the notification settings' clear options): [content] in a full-width card. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun k(content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.Card(Modifier.fillMaxWidth()) { (content as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** A failed step: its title and message (string ids) in a dialog, Done (or dismissing it) to onDone. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(titleResource: Int, messageResource: Int, changed: Int, composer: Composer, onDone: Function0<*>) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                { onDone() },
                { TextButton({ onDone() }) { Text(stringResource(R.string.inventory_done)) } },
                title = { Text(stringResource(titleResource)) },
                text = { Text(stringResource(messageResource)) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** A question: its title and message in a dialog, OK to onConfirm, Cancel (or dismissing it) to onDismiss. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(title: String, message: String, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            androidx.compose.material3.AlertDialog(
                { onDismiss() },
                { TextButton({ onConfirm() }) { Text(stringResource(android.R.string.ok)) } },
                dismissButton = { TextButton({ onDismiss() }) { Text(stringResource(android.R.string.cancel)) } },
                title = { Text(title) },
                text = { Text(message) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

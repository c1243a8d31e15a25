package search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixmerix.ui.SearchResultRow
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload
import homeevents.HomeAction
import homeevents.ItemClicked
import homeevents.ProductIdClicked
import homeevents.SearchClicked

/**
 * A home carousel (app.ixmerix.ui.SearchHeaderItem: the recent search's, or with byItem the saved searches' new
 * listings): its title runs the search (or opens the saved searches when the payload carries no parameters), its
 * listings' cards (SearchResultRow) open the item (byItem) or the product. Events go to onSearch.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun SearchPayloadItem(
    title: String, payload: SearchPayload, onSearch: (Any?) -> Any?, byItem: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    val hits = payload.searchResults.hits
    val onClick: (Int) -> Unit = { id ->
        if (byItem) hits.firstOrNull { it.itemId == id }?.let { onSearch(ItemClicked(it.productId, it.gradeId, it.itemId)) }
        else hits.firstOrNull { it.productId == id }?.let { onSearch(ProductIdClicked(it.productId, it.gradeId)) }
    }
    val body: @Composable () -> Unit = {
        Column {
            Text(
                title,
                Modifier.clickable { onSearch(payload.parameters?.let { SearchClicked(it.searchParameters) } ?: HomeAction.savedSearchesClicked) }
                    .padding(16.dp),
                style = MaterialTheme.typography.h6,
            )
            val row = SearchResultRow(onClick, byItem)
            LazyRow {
                items(hits) { hit -> row(hit, Modifier.width(160.dp).padding(8.dp), currentComposer, 0) }
            }
        }
    }
    (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

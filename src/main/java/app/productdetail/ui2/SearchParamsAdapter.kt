/*
 * Adapts one untyped callback by kind: kind 0 wraps search parameters in SearchRequested, kinds 1
 * and 2 pass a measured width, and any other kind builds SearchParameters from a filter map.
 */
package app.productdetail.ui2

import androidx.compose.ui.unit.IntSize
import app.action.SearchRequested
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters

class SearchParamsAdapter(
    val kind: Int,
    val callback: (Any) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // The argument must be SearchParameters here, or the cast throws
                // ClassCastException.
                callback(SearchRequested(p1 as SearchParameters))
            }
            1, 2 -> {
                // Reports the width of a measured size
                val size = p1 as IntSize
                callback(size.width)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val params = SearchParameters(
                    filters = p1 as Map<String, List<String>>
                )
                callback(params)
            }
        }
    }
}

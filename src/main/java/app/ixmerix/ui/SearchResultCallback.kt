package app.ixmerix.ui

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult

/**
 * A carousel card's tap (SearchResultRow, kind 0): hands onClick the listing's item id when the carousel opens items
 * (byItem), else its product id.
 */
class SearchResultCallback(
    private val kind: Int,
    private val product: InventorySearchResult,
    private val onClick: (Int) -> Unit,
    private val byItem: Boolean,
) : () -> Unit {
    override fun invoke() = onClick(if (byItem) product.itemId else product.productId)
}

package recentsales

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.compose.items.ItemContentLambda
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductRecentSaleResult

/**
 * The recent sales table of a product, as ActionCallback's lazy item and the product detail show it: the tree's table, ItemContentLambda's
 * kind 13 (a header row, then one row per sale on alternating backgrounds).
 */
@Composable
fun RecentSaleItem(result: ProductRecentSaleResult) {
    ItemContentLambda(13, result).invoke(null, Y.q_2.wrap(currentComposer), 0)
}

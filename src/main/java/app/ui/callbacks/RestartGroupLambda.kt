package app.ui.callbacks

import app.auction.ProductDetailState
import app.ui.ProductDetailScreen
import com.galvatia.checkoutmycollectibles.productdetail.model.ProductDetail

/**
 * Restart lambda of the owner's item header under the name its caller uses: it draws the composable of its kind
 * again with the same arguments. Kind 11 ProductDetailScreen.showProductDetail.
 */
class RestartGroupLambda(
    private val viewState: ProductDetailState,
    private val onAction: (Any?) -> Any?,
    private val detail: ProductDetail,
    private val changed: Int,
    private val kind: Int,
) : Function2<Y.m, Int, Unit> {
    override fun invoke(composer: Y.m, changedNow: Int) {
        when (kind) {
            11 -> ProductDetailScreen.showProductDetail(viewState, onAction, detail, composer, Y.d_2.Z(changed or 1))
            else -> throw IllegalArgumentException("No composable of kind $kind")
        }
    }
}

package listingdetail

import app.auction.ProductDetailState
import app.compose.style.GradeList
import app.productdetail.ProductDetailAction
import app.productdetail.ui2.ActionButton
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import lists.MessageItem
import lists.drawItem

/** The listing's other grades (ProductDetailListContent2's mode 5): GradeList, a tap selecting that grade. */
class GradeSelectorContent(
    private val grades: List<ListingDetail.ProductGrade>,
    private val callback: (Any?) -> Unit,
    private val state: ProductDetailState,
) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        GradeList(grades = grades, onEvent = { callback(ProductDetailAction.SelectGrade(it)) }, gradeId = state.productDetailState.product?.gradeId)
    }
}

/** The listing's actions (kind 1): ActionButton, the selected one disabled, a tap going to the handler. */
class ListingActionContent(private val selected: ActionType?, private val handler: (Any?) -> Unit, private val kind: Int) :
    Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) { ActionButton(selected) { handler(it) } }
}

/** The listing's item while its detail loads. */
object ListingPlaceholders {
    @JvmField
    val loading: Any = MessageItem(0)
}

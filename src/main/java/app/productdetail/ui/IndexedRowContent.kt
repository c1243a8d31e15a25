package app.productdetail.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.style.GradeRow
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import pricing.formatPrice

/**
 * A lazy row's item content by index (kind 1, ProductDetailListContent's mode 3: GradeList's cells): the grade at the
 * index as a GradeRow (its name, count for sale and lowest price), outlined when its id is the selected one; a tap
 * hands the grade to the callback.
 */
class IndexedRowContent(
    private val list: List<*>,
    private val selected: Any?,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : Function4<Any?, Int, Any?, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Any?, changed: Int) {
        val grade = list[index] as ListingDetail.ProductGrade
        val content: @Composable () -> Unit = {
            GradeRow(
                grade = grade.grade?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.ungraded),
                qty = grade.quantityForSale.toString(),
                price = formatPrice(grade.minPrice, true),
                emphasized = grade.gradeId == selected,
                onClick = { callback(grade) },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
    }
}

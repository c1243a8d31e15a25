/*
 * Animates the list to the first grade whose gradeId equals the given id. If no grade matches,
 * nothing happens, and any exception from the scroll is swallowed.
 */
package app.compose.style

import androidx.compose.foundation.lazy.LazyListState
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail.ProductGrade

suspend fun scrollToGrade(
    grades: List<ProductGrade>,
    gradeId: Int?,
    listState: LazyListState
) {
    grades.firstOrNull { it.gradeId == gradeId }
        ?.let { target ->
            try {
                listState.animateScrollToItem(grades.indexOf(target))
            } catch (e: Exception) {
                // A failed scroll is ignored.
            }
        }

}

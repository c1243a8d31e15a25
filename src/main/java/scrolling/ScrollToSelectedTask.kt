package scrolling

import androidx.compose.foundation.lazy.LazyListState
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail
import kotlinx.coroutines.CoroutineScope

/** Scrolls the grade list (GradeList) to the grade whose id is selected, when the list holds it. */
class ScrollToSelectedTask(
    private val list: List<*>,
    private val selectedId: Int?,
    private val listState: LazyListState,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val index = list.indexOfFirst { (it as? ListingDetail.ProductGrade)?.gradeId == selectedId }
        if (index >= 0) listState.scrollToItem(index)
    }
}

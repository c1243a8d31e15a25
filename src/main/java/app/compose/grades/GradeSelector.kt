package app.compose.grades

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.style.GradeList
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail

/** The grade list (app/compose/style/GradeComponents.kt) as the compiled owner's item header calls it, on its composer. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showGradeSelector(
    modifier: Modifier?, grades: List<ListingDetail.ProductGrade>, onSelect: (Any?) -> Any?, gradeId: Int,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = { GradeList(modifier ?: Modifier, grades, { onSelect(it) }, gradeId) }
    (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

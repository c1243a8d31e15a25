package app.composables

import com.galvatia.checkoutmycollectibles.core.enums.Sort

/** Click of one sort chip: hands [sort] to [onSortSelected]; [caseIndex] is the variant the caller builds (10). */
class SortClick(val caseIndex: Int, val sort: Sort, val onSortSelected: (Sort) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The chip reports its own state in value; the choice made is always this chip's sort.
        onSortSelected(sort)
    }
}

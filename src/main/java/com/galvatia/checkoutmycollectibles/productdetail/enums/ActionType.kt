/*
 * Lists the product-detail actions, each carrying the string resource id for its label.
 */
package com.galvatia.checkoutmycollectibles.productdetail.enums

import androidx.annotation.StringRes
import com.galvatia.checkoutmycollectibles.R

enum class ActionType(@StringRes val labelResource: Int) {
    Filter(R.string.label_filters),
    FindMore(R.string.label_find_more),
    ParallelsGrades(R.string.label_parallel_grades)
}

/*
 * Single-argument callback with two behaviors, chosen by the constructor that built it; the two
 * constructors differ only in the order of the Y0_2 and X_2 parameters. Kind 0 casts its input to
 * PromotionSort, passes a ClearSelectionEffect to D_2.s with scope, then forwards the sort to
 * onResult. Kind 1 casts its input to V5.w_2: a V5.f_2 stores its refinement and passes A_2 to
 * D_2.s, and any other event goes to onResult.
 */
package app.actions

import Ob.D_2
import S.Y0_2
import Y.X_2
import Z5.A_2
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionSort
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement

class FilterChangeHandler : wa.k_2 {
    @JvmField val kind: Int
    @JvmField val scope: Tb.e_2
    @JvmField val onResult: wa.k_2
    @JvmField val resultState: Y0_2
    @JvmField val refinementState: X_2

    constructor(scope: Tb.e_2, onResult: wa.k_2, resultState: Y0_2, refinementState: X_2) {
        kind = 0
        this.scope = scope
        this.onResult = onResult
        this.resultState = resultState
        this.refinementState = refinementState
    }

    constructor(scope: Tb.e_2, onResult: wa.k_2, refinementState: X_2, resultState: Y0_2) {
        kind = 1
        this.scope = scope
        this.onResult = onResult
        this.refinementState = refinementState
        this.resultState = resultState
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val sort = input as PromotionSort
            D_2.s(
                scope, null, null, ClearSelectionEffect(resultState, refinementState, null), 3
            )
            onResult.invoke(sort)
            ja.s.a
        }
        else -> {
            val event = input as V5.w_2
            if (event is V5.f_2) {
                val refinement: SearchRefinement = event.a
                // The new refinement is set before D_2.s is called, and this event is not
                // forwarded to onResult.
                refinementState.value = refinement
                D_2.s(
                    scope, null, null, A_2(resultState, null), 3
                )
            } else {
                onResult.invoke(event)
            }
            ja.s.a
        }
    }
}

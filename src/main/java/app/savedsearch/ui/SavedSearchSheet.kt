/*
 * Renders D_2.g with SavedSearch.mock() and three no-op lambdas held in composer slots, after the
 * same early-return check used by the other content lambdas.
 */
package app.savedsearch.ui

import F.C_2
import Y.q_2
import androidx.fragment.app.z0_2
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch
import com.launchdarkly.sdk.android.D_2

object SavedSearchSheet : (C_2, Y.m, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: C_2, composer: Y.m, changed: Int) {
        if ((changed and 0x11) == 16 && (composer as q_2).E()) {
            composer.R()
        } else {
            val search = SavedSearch.mock()
            val composerImpl = composer as q_2
            composerImpl.X(-875648645)
            // The value read is compared by identity with Y.l_2.a; only on a match is a new lambda
            // created and stored through h0.
            var first = composerImpl.N()
            val empty = Y.l_2.a
            // Each callback is remembered once and reused on recomposition.
            if (first === empty) {
                first = {}
                composerImpl.h0(first)
            }
            val emptyAction = first as () -> Unit
            // The three lookups run in the same sequence on every call, so reordering these blocks
            // would give the stored values to the wrong variables.
            var second = z0_2.m(composerImpl, false, -875649925)
            if (second === empty) {
                second = { _: Any? -> }
                composerImpl.h0(second)
            }
            val emptyConsumer = second as (Any?) -> Unit
            var third = z0_2.m(composerImpl, false, -875651429)
            if (third === empty) {
                third = {}
                composerImpl.h0(third)
            }
            val secondEmptyAction = third as () -> Unit
            composerImpl.r(false)
            D_2.g(search, emptyAction, emptyConsumer, secondEmptyAction, composerImpl, 3504)
        }
    }
}

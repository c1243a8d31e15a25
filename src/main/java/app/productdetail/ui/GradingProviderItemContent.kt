/*
 * Builds one lazy-list item for a grading provider: a full-width column holding an optional
 * available-credit row above an end-aligned submit button. Both click handlers are cached in
 * composer slots and rebuilt only when an input they capture reports a change or the slot holds
 * emptyKey, so recompositions with unchanged inputs reuse the same lambda instance. The button's
 * enabled state and label come from creditState, credit, showBadge, position and provider.
 */
package app.productdetail.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import composeutil.ComposeUtils
import app.offers.ui.AppUtils
import lists.StateUpdateClick
import resources.DimenResources

/**
 * position uses -1 for no selected service; any other value is passed on to GradingSubmitClick and
 * the button label, which use it as an index.
 */
class GradingProviderItemContent(
    private val position: Int,
    private val creditState: Y.X_2,
    private val progress: RequestProgress,
    private val provider: GradingProvider,
    private val credit: AvailableCredit?,
    private val onSelectProvider: (Any?) -> Unit,
    private val onAdd: (Any?) -> Unit,
    private val onPrimary: (Any?) -> Unit,
    private val onSecondary: (Any?) -> Unit,
    private val showBadge: Boolean
) : (LazyItemScope, Y.m, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: LazyItemScope,
        params: Y.m,
        bits: Int
    ) {
        if ((bits and 0x11) == 16 && (params as Y.q_2).E()) {
            (params as Y.q_2).R()
            return
        }

        val modifier = androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f)
        val arrangement = F.l_2.a
        val measurePolicy = F.z_2.a(
            F.l_2.g(DimenResources.dimensionResource(params, 2131100140)),
            k0.b.B,
            params,
            0
        )

        // Column layout node
        val composer = params as Y.q_2
        val keyHash = composer.P
        val localMap = composer.n()
        val materializedModifier = k0.a.d(params, modifier)
        val constructor = J0.i_2.b
        composer.b0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        Y.d_2.V(params, measurePolicy, J0.i_2.f)
        Y.d_2.V(params, localMap, J0.i_2.e)
        val setKeyHash = J0.i_2.i
        if (composer.O || composer.N() != keyHash) {
            ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        Y.d_2.V(params, materializedModifier, J0.i_2.c)

        // availableCredit stays null unless credit is present, position is not -1 and progress is
        // COMPLETE; e.g. credit present with progress IN_PROGRESS shows no credit row, though
        // credit is still consulted for the enabled flag below.
        var availableCredit: AvailableCredit? = null
        val credit = this.credit
        if (credit != null && position != -1) {
            if (progress == RequestProgress.COMPLETE) {
                availableCredit = credit
            }
        }

        composer.X(920303763)
        val emptyKey = Y.l_2.a
        val stateObj = creditState

        if (availableCredit != null) {
            composer.X(-805427375)
            val boxScope = onPrimary
            val changedPrimary = composer.g(boxScope)
            val targetState = onSecondary
            val dirty = changedPrimary or composer.g(targetState)

            // The slot value is replaced with a new StateUpdateClick when either handler reports
            // changed or the slot still holds emptyKey.
            var existing = composer.N()
            if (dirty || existing === emptyKey) {
                existing = StateUpdateClick(boxScope, targetState, stateObj, 3)
                composer.h0(existing)
            }

            val primary = existing as () -> Unit
            composer.r(false)

            // The row receives credit rather than availableCredit; they are the same object here
            // because this branch runs only when availableCredit was set from credit.
            AppUtils.AvailableCreditRow(
                k0.m.a,
                credit,
                primary,
                params,
                0,
                1
            )
        }
        composer.r(false)

        val modifierAlignEnd = HorizontalAlignElement(k0.b.D)
        // For example, creditState true with a credit whose hasSufficientCredit is true gives
        // true; a null credit, or hasSufficientCredit false or null, gives false whatever the
        // state holds.
        val enabled = stateObj.value == true &&
                (if (credit != null) credit.hasSufficientCredit == true else false)

        composer.X(920322479)
        val boxBadge = showBadge
        val changedBadge = composer.h(boxBadge)
        val selectProvider = onSelectProvider
        val changedSelect = changedBadge or composer.g(selectProvider)
        val gradingProvider = provider
        // Change checks cover showBadge, onSelectProvider, provider, position and onAdd; if any
        // reports changed, a new GradingSubmitClick replaces the cached one.
        val changedProvider = changedSelect or composer.i(gradingProvider) or composer.e(position)
        val add = onAdd
        val tmp23 = changedProvider or composer.g(add)

        var badge = composer.N()
        if (tmp23 || badge === emptyKey) {
            badge = GradingSubmitClick(boxBadge, selectProvider, gradingProvider, position, add, stateObj)
            composer.h0(badge)
        }

        val onSubmit = badge as () -> Unit
        composer.r(false)

        // The button label comes from GradingSubmitButtonContent, built from showBadge, position
        // and provider, which shows the selected service's fee or a default string.
        S.s0_2.a(
            onSubmit,
            modifierAlignEnd,
            enabled,
            null,
            null,
            null,
            null,
            null,
            null,
            g0.b.c(21346674, GradingSubmitButtonContent(boxBadge, position, gradingProvider), params),
            params,
            805306368,
            504
        )
        composer.r(true)
    }
}

/*
 * Redraws ReprocessStateContent with the captured workflow state, the chosen service and provider
 * indexes, the declared value text, three optional callbacks and the event callback. It takes no
 * kind, so every call makes the same redraw.
 */
package T4

import app.checkout.ui.ComposeSupport

/** Restart lambda of ComposeSupport's ReprocessStateContent under its short name: draws it again with its arguments. */
class H0_2(
    private val state: w5.d0_2,
    private val selectedServiceIndex: Int,
    private val selectedProviderIndex: Int,
    private val reprocessDeclaredValue: String,
    private val onProviderSelected: wa.k_2<Any?, Any?>?,
    private val onServiceSelected: wa.k_2<Any?, Any?>?,
    private val onDeclaredValueChange: wa.k_2<Any?, Any?>?,
    private val triggerEvent: wa.k_2<Any?, Any?>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Y.m, Int, ja.s> {
    override fun invoke(composer: Y.m, changedNow: Int): ja.s {
        // The arguments keep the constructor's order, with the composer and masks added last. The
        // stored changed mask gets its lowest bit set, and defaults passes through unchanged.
        ComposeSupport.ReprocessStateContent(
            state, selectedServiceIndex, selectedProviderIndex, reprocessDeclaredValue, onProviderSelected, onServiceSelected,
            onDeclaredValueChange, triggerEvent, composer, Y.d_2.Z(changed or 1), defaults,
        )
        return ja.s.a
    }
}

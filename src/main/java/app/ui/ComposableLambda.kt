/*
 * Provides four shared composable bodies selected by kind; the receiver argument is never read.
 * Each branch reads its flags from changedArg. When (changed and 0x11) is 16 and E() returns true,
 * it calls R() and does nothing else. Kinds 0 and 2 run identical code that passes string resource
 * 2131690139 and a typography value to U3_2.b. Kinds 1 and 3 store an ActionLambda in the composer
 * once and hand it to a function of their own.
 */
package app.ui

import S.U3_2
import S.c0_2
import S.e0_2
import Y.U0_2
import Y.m
import Y.q_2
import app.ui.callbacks.ActionLambda
import lc.l_2

class ComposableLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Any kind outside 0..2 falls to the else branch, so values above 3 behave like kind 3.
        when (kind) {
            0 -> {
                val composer = composerArg as m
                // Example: changed 16 gives 16 and 0x11 = 16, so E() is consulted; changed 17 or 0
                // sends control to the else branch.
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val text = l_2.x(composer, 2131690139)
                    val typographyLocal: U0_2 = e0_2.a
                    U3_2.b(text, null, ((composer as q_2).l(typographyLocal) as c0_2).e(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as m
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.X(-1759909605)
                    // The ActionLambda is created and stored with h0 only when N() returns
                    // Y.l_2.a. Later passes reuse the stored instance with no other invalidation
                    // check.
                    var remembered = composerImpl.N()
                    if (remembered === Y.l_2.a) {
                        remembered = ActionLambda(11)
                        composerImpl.h0(remembered)
                    }
                    val callback = remembered as Function1<Any?, Any?>
                    composerImpl.r(false)
                    // The callback is passed on only after r(false), which closes the
                    // X(-1759909605) call around the stored-value read.
                    android.support.v4.media.session.b.f(callback, composerImpl, 6)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as m
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val text = l_2.x(composer, 2131690139)
                    val typographyLocal: U0_2 = e0_2.a
                    U3_2.b(text, null, ((composer as q_2).l(typographyLocal) as c0_2).e(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131066)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as m
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).R()
                } else {
                    val composerImpl = composer as q_2
                    // Same flow as kind 1, with its own key, ActionLambda kind 12 and a different
                    // target function.
                    composerImpl.X(423122370)
                    var remembered = composerImpl.N()
                    if (remembered === Y.l_2.a) {
                        remembered = ActionLambda(12)
                        composerImpl.h0(remembered)
                    }
                    val callback = remembered as Function1<Any?, Any?>
                    composerImpl.r(false)
                    com.braintreepayments.api.d0_2.k(callback, composerImpl, 6)
                }
                return Unit
            }
        }
    }

    /**
     * The instances carry no state besides kind, so one shared object per kind is enough.
     * PRIMARY_BUTTON_LABEL and SECONDARY_BUTTON_LABEL run identical code.
     */
    companion object {
        @JvmField
        val PRIMARY_BUTTON_LABEL = ComposableLambda(0)

        @JvmField
        val PRIMARY_CONTENT = ComposableLambda(1)

        @JvmField
        val SECONDARY_BUTTON_LABEL = ComposableLambda(2)

        @JvmField
        val SECONDARY_CONTENT = ComposableLambda(3)
    }
}

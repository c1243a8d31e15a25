/*
 * Packs two three-argument composable lambdas into one class, chosen by kind. Kind 0 hands its
 * y2_2 data to G2_2.b with a color from ColorCopies.snackbarColor, and kind 1 hands its A2_2 host
 * state to s0_2.k with SnackbarLambdas.snackbar as content. Both read the composer from the second
 * argument and the change flags from the third, and both return Unit.
 */
package app.checkout.ui2

import S.A2_2
import S.G2_2
import S.c0_2
import S.e0_2
import S.s0_2
import S.y2_2
import app.theme.ColorCopies

class ComposableLambdaWrapper(@JvmField val kind: Int) :
    (Any?, Any?, Any?) -> Any {

    /**
     * Shared instances, so callers reuse one object per kind instead of allocating a wrapper each
     * time.
     */
    companion object {
        @JvmField
        val HOST_STATE_LAMBDA =
            ComposableLambdaWrapper(1)
        @JvmField
        val BODY_CONTENT_LAMBDA =
            ComposableLambdaWrapper(0)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        if (kind == 0) {
            val data = p1 as y2_2
            val composer = p2 as Y.m
            val changed = (p3 as Number).toInt()
            // The composition local read here supplies the c0_2 value from which the snackbar
            // color is computed.
            val colorLocal = e0_2.a
            G2_2.b(
                data,
                null,
                false,
                null,
                0L,
                0L,
                ColorCopies.snackbarColor((composer as Y.q_2).l(colorLocal) as c0_2, composer),
                0.0f,
                composer,
                changed and 0xe,
                190
            )
            return Unit
        }
        val hostState = p1 as A2_2
        val composer = p2 as Y.m
        var changed = (p3 as Number).toInt()
        // When neither bit in mask 6 is set yet, they are derived from the composer: 4 if g
        // reports hostState, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as Y.q_2).g(hostState)) 4 else 2)
        }
        // If the masked flags equal 18 and the composer's E() returns true, R() is called instead
        // of s0_2.k. For example, changed 18 gives 18 and 0x13 = 18, so only E() decides.
        if ((changed and 0x13) == 18 && (composer as Y.q_2).E()) {
            composer.R()
        } else {
            s0_2.k(hostState, null, SnackbarLambdas.snackbar, composer, changed and 0xe or 0x180, 2)
        }
        return Unit
    }
}

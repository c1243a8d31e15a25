/*
 * Function object whose render branch passes the string that l_2.x loads for a fixed resource id
 * to U3_2.b, with every other argument left at null, zero or false.
 */
package app.follow

import F.d0_2
import S.U3_2
import Y.m
import Y.q_2
import lc.l_2

object ActionButton : Function3<d0_2, m, Int, Unit> {
    /**
     * The test (changed and 0x11) == 16 needs bit 4 set and bit 0 clear. For example, changed 16
     * or 18 goes on to E(), while 0 or 17 goes straight to U3_2.b.
     */
    override fun invoke(scope: d0_2, composer: m, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as q_2).E()) {
            (composer as q_2).R()
        } else {
            U3_2.b(
                l_2.x(composer, 2131689769),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070,
            )
        }
    }
}

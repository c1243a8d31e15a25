/*
 * A suspend callback that ignores its argument and calls `source.d()` each time.
 */
package app.actions

import Ob.B_2
import S.Y0_2

class RefreshSuspendLambda(
    private val source: Y0_2,
) : suspend (B_2) -> Unit {

    override suspend fun invoke(p1: B_2) {
        source.d()
    }
}

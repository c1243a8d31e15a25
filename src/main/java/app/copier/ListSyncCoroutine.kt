/*
 * Runs a tap-detection suspend block. On the first run it passes the pointer scope, a
 * TapStateUpdate over both states and a ForwardingAction around onTap to i1_2.d, then suspends
 * until that call completes. As in the other coroutine classes here, create makes a fresh instance
 * carrying the scope, and invoke starts it.
 */
package app.copier

import C.i1_2
import app.actions.ForwardingAction

/**
 * Pointer input coroutine that detects taps, updating the two states and
 * invoking [onTap].
 */
class ListSyncCoroutine(
    @JvmField val firstState: Y.X_2,
    @JvmField val secondState: Y.X_2,
    @JvmField val onTap: wa.a<ja.s>,
    completion: na.e_2<*>?,
) : pa.i_2(2, completion), wa.n_2<D0.I_2, na.e_2<ja.s>, Any?> {

    @JvmField
    var state = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: na.e_2<*>): na.e_2<ja.s> {
        val coroutine = ListSyncCoroutine(firstState, secondState, onTap, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: D0.I_2, p2: na.e_2<ja.s>): Any? {
        return (create(p1, p2) as ListSyncCoroutine).invokeSuspend(ja.s.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val current = state
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(result)
        } else {
            ya.a.y(result)
            val pointerScope = scope as D0.I_2
            val stateUpdate = TapStateUpdate(firstState, secondState, 2)
            val tapCallback = ForwardingAction(onTap, 5)
            // state is set to 1 before the call, so a later resume takes the finished branch
            // instead of starting detection again.
            state = 1
            if (i1_2.d(pointerScope, stateUpdate, tapCallback, this, 6) === suspended) {
                return suspended
            }
        }
        return ja.s.a
    }
}

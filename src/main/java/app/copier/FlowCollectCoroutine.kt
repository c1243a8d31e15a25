/*
 * Runs a pointer-input suspend block. On its first run it builds a PointerLoop from firstState,
 * the scope and secondState, then hands it to lc.d_2.i wrapped in k1_2(false, loop, null). create
 * copies both states into a fresh instance holding the received scope. invoke runs that fresh
 * instance, so every invocation starts at state 0.
 */
package app.copier

import C.k1_2

/**
 * Pointer input coroutine that runs [PointerLoop] over the two states.
 */
class FlowCollectCoroutine(
    @JvmField val firstState: Y.X_2,
    @JvmField val secondState: Y.X_2,
    completion: na.e_2<*>?,
) : pa.i_2(2, completion), wa.n_2<D0.I_2, na.e_2<ja.s>, Any?> {

    @JvmField
    var state = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: na.e_2<*>): na.e_2<ja.s> {
        val coroutine = FlowCollectCoroutine(firstState, secondState, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: D0.I_2, p2: na.e_2<ja.s>): Any? {
        return (create(p1, p2) as FlowCollectCoroutine).invokeSuspend(ja.s.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val current = state
        val unit = ja.s.a
        // State 1 means the awaited call has finished: the result only goes through ya.a.y and
        // Unit is returned. Any other nonzero state throws.
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(result)
        } else {
            ya.a.y(result)
            val pointerScope = scope as D0.I_2
            val loop = PointerLoop(firstState, pointerScope, secondState)
            state = 1
            val outcome = lc.d_2.i(pointerScope, k1_2(false, loop, null), this)
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}

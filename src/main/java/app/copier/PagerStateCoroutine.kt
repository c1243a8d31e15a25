/*
 * Runs a drag detector in the pointer scope. DragUpdate(1, dragState) receives each drag step, and
 * a BoundAction over onDragEnd and dragState is wrapped in C.F_2 as the end callback. The start,
 * update, end and cancel handlers are assembled into one C.G_2 block. That block is passed to
 * lc.d_2.i with this coroutine as continuation. create makes a fresh instance carrying the scope,
 * and invoke starts it.
 */
package app.copier

import app.actions.BoundAction

/**
 * Pointer input coroutine that detects drag gestures, updating [dragState]
 * while dragging and invoking [onDragEnd] when the drag ends.
 */
class PagerStateCoroutine(
    @JvmField val onDragEnd: wa.a<ja.s>,
    @JvmField val dragState: Y.b0_2,
    completion: na.e_2<*>?,
) : pa.i_2(2, completion), wa.n_2<D0.I_2, na.e_2<ja.s>, Any?> {

    @JvmField
    var state = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: na.e_2<*>): na.e_2<ja.s> {
        val coroutine = PagerStateCoroutine(onDragEnd, dragState, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invoke(p1: D0.I_2, p2: na.e_2<ja.s>): Any? {
        return (create(p1, p2) as PagerStateCoroutine).invokeSuspend(ja.s.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val current = state
        val unit = ja.s.a
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(result)
        } else {
            ya.a.y(result)
            val pointerScope = scope as D0.I_2
            val holder = dragState
            val endAction = BoundAction(onDragEnd, 15, holder)
            val dragUpdate = DragUpdate(1, holder)
            state = 1
            val touchSlop = C.I_2.a_2
            val lockMode = C.f_2.k
            val startHandler = C.D_2.e
            val startCallback = C.E_2(0, lockMode)
            val endCallback = C.F_2(endAction, 0)
            val cancelHandler = C.D_2.k
            // A new y_2 holder is created on each run and handed only to the C.G_2 block.
            val overSlopRef = kotlin.jvm.internal.y_2()
            var outcome: Any? = lc.d_2.i(
                pointerScope,
                C.G_2(cancelHandler, overSlopRef, null, startCallback, dragUpdate, startHandler, endCallback, null),
                this
            )
            // Any non-suspended outcome collapses to Unit, so the next check returns suspended
            // only when lc.d_2.i actually suspended.
            if (outcome !== suspended) {
                outcome = unit
            }
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}

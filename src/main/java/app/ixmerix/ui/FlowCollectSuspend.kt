/*
 * Runs a two-argument suspend lambda as a resumable state machine: invoke builds a fresh copy
 * through create, and invokeSuspend calls function.d once, either returning the suspension marker
 * or finishing with ja.s.a.
 */
package app.ixmerix.ui

import S.M_2

// Coroutine body that makes a single suspend call on [function].
class FlowCollectSuspend(val function: M_2, completion: na.e_2?) : pa.i_2(2, completion), wa.n_2 {
    var label = 0

    override fun create(value: Any?, completion: na.e_2): na.e_2 {
        return FlowCollectSuspend(function, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as na.e_2) as FlowCollectSuspend).invokeSuspend(ja.s.a)
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(p1)
        } else {
            ya.a.y(p1)
            // The label is set before the call, so a later resume takes the label 1 branch instead
            // of calling again; any other label throws.
            this.label = 1
            if (function.d(this) === suspended) {
                return suspended
            }
        }
        return ja.s.a
    }
}

/*
 * Runs one suspending call, sheetState.c, as a two-argument coroutine block. invoke creates a
 * fresh instance through create and calls invokeSuspend. When c suspends, COROUTINE_SUSPENDED is
 * returned and label stays 1, so the resumed call only checks the result and returns s.a. A label
 * other than 0 or 1 throws IllegalStateException.
 */
package app.savedsearch.ui

import Ob.B_2
import S.K1_2
import ja.s

/**
 * Coroutine block that runs the sheet state's suspending call once.
 */
class SheetStateAction(
    val sheetState: K1_2,
    completion: na.e_2?
) : pa.i_2(2, completion), wa.n_2 {

    var label: Int = 0

    override fun create(o: Any?, completion: na.e_2): na.e_2 {
        return SheetStateAction(sheetState, completion)
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as B_2, o1 as na.e_2) as SheetStateAction).invokeSuspend(s.a)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(o)
        } else {
            ya.a.y(o)
            label = 1
            if (sheetState.c(this) === suspended) {
                return suspended
            }
        }
        return s.a
    }
}

/*
 * Coroutine body that waits for selectionState.b and only after that sets resultHolder.value to
 * null. On first entry it sets step to 1 and returns the suspension marker if b suspends; when
 * resumed, it re-enters at step 1 and goes on to clear the holder.
 */
package app.actions

import Ob.B_2
import S.Y0_2
import Y.X_2
import na.e_2

class ClearSelectionEffect(@JvmField val selectionState: Y0_2,
    @JvmField val resultHolder: X_2, completion: e_2?) : pa.i_2(2,
    completion),
    wa.n_2 {

    /**
     * 0 means not started and 1 means b is pending or done; any other value makes invokeSuspend
     * throw.
     */
    @JvmField var step: Int = 0

    override fun create(value: Any?, completion: e_2): e_2 = ClearSelectionEffect(
        selectionState, resultHolder, completion
    )

    override fun invoke(value: Any?, completion: Any?): Any? = (create(
        value as B_2, completion as e_2
    ) as ClearSelectionEffect)
        .invokeSuspend(ja.s.a)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        when (step) {
            0 -> {
                ya.a.y(result)
                step = 1
                if (selectionState.b(this) == suspended) {
                    return suspended
                }
            }
            1 -> ya.a.y(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        resultHolder.value = null
        return ja.s.a
    }
}

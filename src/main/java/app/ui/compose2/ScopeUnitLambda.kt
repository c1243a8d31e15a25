package app.ui.compose2

import Q0.j_2
import Q0.q_2
import kotlin.jvm.internal.Lambda

// Sets a Unit-valued semantics key on the receiver.
object ScopeUnitLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Any receiver that is not a j_2 makes the cast throw ClassCastException.
     */
    override fun invoke(scope: Any?) {
        val key = q_2.e
        (scope as j_2).d(key, Unit)
    }
}

/*
 * Holds the suspended state for catchUpstream. invokeSuspend stores the resumed result and sets
 * the top bit of label, then calls catchUpstream again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

class ContinuationState(completion: Continuation<Any?>) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var ref: Ref.ObjectRef<Any?>? = null
    var data: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        data = result.value
        label = label or Int.MIN_VALUE
        return FlowOperators.catchUpstream(null, null, this)
    }
}

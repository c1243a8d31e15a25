/*
 * Runs as a suspend lambda state machine. create() makes a fresh instance holding the same store
 * and state, and invoke() builds one and starts invokeSuspend. On the first pass it hands
 * store.updates and a ValueCollector over state to M_2.k.
 */
package app.ui.actions

import Ob.B_2
import Rb.M_2
import Y.X_2
import app.listing.ListingStore

/** Collects the store's updates into [state]. */
class DataLoaderCoroutine(
    val store: ListingStore,
    val state: X_2,
    continuation: na.e_2
) : pa.i_2(2, continuation), (Any?, Any?) -> Any? {
    /**
     * The value is 0 before the first run and 1 once M_2.k has been called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: na.e_2): na.e_2 {
        return DataLoaderCoroutine(store, state, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as B_2, continuation as na.e_2) as DataLoaderCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(result)
            return Unit
        }
        ya.a.y(result)
        val updates = store.updates
        val collector = ValueCollector(state, 0)
        // label is set before the call, so a later resume lands in the label 1 branch and finishes
        // with Unit.
        this.label = 1
        if (M_2.k(updates, collector, this) === suspended) {
            return suspended
        }
        return Unit
    }
}

/*
 * Runs a two-argument suspend lambda as a state machine: invoke makes a fresh instance with the
 * same repository and state, then starts it. At label 0 it collects repository.updates into a new
 * list through a ListCollector given 2 as its third argument. Label 1 means a resume and returns
 * Unit, and other labels throw.
 */
package app.listing

import Rb.M_2
import Y.X_2
import na.e_2
import pa.i_2
import wa.n_2

class LoadThirdPageSuspend(
    @JvmField val repository: ListingRepository,
    @JvmField val state: X_2,
    completion: e_2<Any?>?
) : i_2(2, completion), n_2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: e_2<*>): e_2<Unit> {
        @Suppress("UNCHECKED_CAST")
        return LoadThirdPageSuspend(repository, state, completion as e_2<Any?>) as e_2<Unit>
    }

    /**
     * Each call builds a new instance, so the label of one run never leaks into another; p1 is
     * ignored by create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as e_2<*>) as LoadThirdPageSuspend).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = oa.a.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ya.a.y(result)
            return Unit
        }
        ya.a.y(result)
        val list = ArrayList<Any?>()
        val updates: M_2 = repository.updates
        val collector = ListCollector(list, state, 2)
        label = 1
        // Collects the repository's updates into a fresh list.
        if (M_2.k(updates, collector, this) == suspended) {
            // Reports suspension; the result arrives by resuming this continuation.
            return suspended
        }
        return Unit
    }
}

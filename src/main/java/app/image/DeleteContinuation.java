/*
 * Continuation for a suspending call on a j_2 owner, keeping an entity, a handler, the last result
 * and a label, and re-entering the owner's c when resumed.
 */
package app.image;

import S2.h_2;
import S2.j_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public j_2 entity;
    public h_2 handler;
    public Object result;
    public int label;
    public final j_2 owner;

    public DeleteContinuation(j_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Only this object carries state into c; its other argument is null.
        return this.owner.c(null, this);
    }
}

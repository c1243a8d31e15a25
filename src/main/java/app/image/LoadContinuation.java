/*
 * Continuation for a suspending call on an S2.h_2 owner, keeping the callback, data source,
 * database, partial values, data and index between suspensions, and re-entering the owner's
 * six-argument c when resumed.
 */
package app.image;

import N2.b;
import N2.c_2;

import X2.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public b callback;
    public X2.h_2 dataSource;
    public S2.h_2 database;
    public Object result;
    public int label;
    public l_2 resultValue;
    public c_2 state;
    public Object data;
    public int index;
    public final S2.h_2 owner;

    public LoadContinuation(S2.h_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // All five value arguments are null, so this object is the only state passed back in.
        return this.owner.c(null, null, null, null, null, this);
    }
}

/*
 * Continuation for a suspending call that resumes through the static S2.h_2.a, keeping the
 * callback, data source, database, statement, receiver, data and index between suspensions.
 */
package app.image;

import N2.b;
import N2.c_2;

import R2.m;

import X2.l_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public b callback;
    public X2.h_2 dataSource;
    public m database;
    public Object result;
    public int label;
    public l_2 statement;
    public c_2 state;
    public S2.h_2 receiver;
    public Object data;
    public int index;
    public final S2.h_2 owner;

    public ResolveContinuation(S2.h_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The owner goes first because a is static. The six arguments after it are null, and this
        // object goes last.
        return S2.h_2.a(this.owner, null, null, null, null, null, null, this);
    }
}

/*
 * Resumption state for TimedOwner.awaitDelay. invokeSuspend saves the value it receives and sets
 * the sign bit of label. It then calls awaitDelay again with a zero argument and this object.
 */
package app.core;

import pa.c_2;

public final class SuspendContinuation extends c_2 {
    public int label;
    public Object result;
    public final TimedOwner owner;

    public SuspendContinuation(TimedOwner owner, c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitDelay(0L, this);
    }
}

/*
 * A continuation subclass that records a resumed result and re-enters Store.process with itself.
 */
package app.coroutines;

import pa.c_2;
import store.Store;

public final class ResultContinuation extends c_2 {
    public final Store result;
    public int delegate;
    public Object value;

    public ResultContinuation(Store store, c_2 completion) {
        super(completion);
        this.result = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.delegate |= Integer.MIN_VALUE;
        return this.result.process(null, this);
    }
}

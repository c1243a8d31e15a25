// Stands for kotlin.coroutines.Continuation under its short name; of() hands a real continuation on as one.
package na;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface e_2<T> extends Continuation<T> {
    static <T> e_2<T> of(Continuation<T> continuation) {
        if (continuation instanceof e_2) return (e_2<T>) continuation;
        return new e_2<T>() {
            @Override public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}

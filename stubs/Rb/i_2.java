// Stands for kotlinx.coroutines.flow.FlowCollector under its short name: e is emit.
package Rb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface i_2 extends FlowCollector<Object> {
    Object e(Object value, na.e_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return e(value, na.e_2.of((Continuation) continuation));
    }
}

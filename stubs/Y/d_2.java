// Stands for Compose runtime's top-level functions under their short names: V is Updater.set (a node's value, written
// when inserting or when it differs from the remembered one), w is SnapshotStateKt.collectAsState(StateFlow), v its
// collectAsState(Flow, initial, context) with the default mask (bit 2: the context); Z is updateChangedFlags, N is
// mutableStateOf(value, policy), h is SideEffect(effect).
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void V(Composer composer, Object value, Function2 block) {
        Composer real = q_2.unwrap(composer);
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, block);
        }
    }

    public static <T> State<T> w(StateFlow<? extends T> flow, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, q_2.unwrap(composer), changed, 1);
    }

    public static <T extends R, R> State<R> v(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, q_2.unwrap(composer), changed, defaults);
    }

    public static int Z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> MutableState<T> N(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void h(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, q_2.unwrap(composer), 0);
    }
}

// Stands for androidx.compose.runtime.Updater (V: set, as the Compose compiler inlines it: remember the value and apply
// the setter to the node when it is new) and SnapshotStateKt (v: collectAsState of a flow, with its default mask).
package Y;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class d_2 {
    public static <V> void V(Composer composer, V value, Function2<?, ? super V, Unit> block) {
        Composer real = q_2.unwrap(composer);
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (Function2<Object, V, Unit>) block);
        }
    }

    public static <T extends R, R> State<R> v(Flow<? extends T> flow, R initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, q_2.unwrap(composer), changed, defaults);
    }
}

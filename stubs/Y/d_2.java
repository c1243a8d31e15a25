// Stands for androidx.compose.runtime.Updater (V: set, as the Compose compiler inlines it: remember the value and apply
// the setter to the node when it is new).
package Y;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    public static <V> void V(Composer composer, V value, Function2<?, ? super V, Unit> block) {
        Composer real = q_2.unwrap(composer);
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (Function2<Object, V, Unit>) block);
        }
    }
}

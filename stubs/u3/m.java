// Stands for the composite-key-hash step of androidx.compose.runtime.Updater.set as the Compose compiler writes it for a
// layout node (p: remember the hash and apply the setter to the node), and a string resource read inside a replace
// group (j: startReplaceGroup(key), stringResource(id), then the group's end).
package u3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class m {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void p(int compositeKeyHash, Composer composer, int value, Function2 setter) {
        Composer real = Y.q_2.unwrap(composer);
        real.updateRememberedValue(compositeKeyHash);
        real.apply(value, setter);
    }

    public static String j(Composer composer, int key, int id, Composer sameComposer, boolean isNode) {
        Y.q_2 composerImpl = Y.q_2.wrap(composer);
        composerImpl.X(key);
        String text = lc.l_2.x(sameComposer, id);
        composerImpl.r(isNode);
        return text;
    }
}

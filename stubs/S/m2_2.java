// Stands for androidx.compose.material.ScaffoldKt under its short name (f: rememberScaffoldState() with its defaults).
package S;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;

public final class m2_2 {
    public static ScaffoldState f(Composer composer) {
        return ScaffoldKt.rememberScaffoldState(null, null, Y.q_2.unwrap(composer), 0, 3);
    }
}

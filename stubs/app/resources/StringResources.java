// Stands for androidx.compose.ui.res.StringResources_androidKt under a project-looking name (string: stringResource(id);
// formattedString: stringResource(id, formatArgs)).
package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class StringResources {
    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, Y.q_2.unwrap(composer), 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, Y.q_2.unwrap(composer), 0);
    }
}

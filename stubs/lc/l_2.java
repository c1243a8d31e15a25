// Stands for androidx.compose.ui.res.StringResources_androidKt under its short name (x: stringResource, w: stringResource with format arguments, t: pluralStringResource).
package lc;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class l_2 {
    public static String x(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, Y.q_2.unwrap(composer), 0);
    }

    public static String w(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, Y.q_2.unwrap(composer), 0);
    }

    public static String t(int id, int count, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, Y.q_2.unwrap(composer), 0);
    }
}

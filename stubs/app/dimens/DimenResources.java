// Stands for androidx.compose.ui.res.dimensionResource under a project-looking name (dimension(composer, id): the
// dimension in dp); hands on to l6.i_2.B.
package app.dimens;

import androidx.compose.runtime.Composer;

public final class DimenResources {
    public static float dimension(Composer composer, int id) {
        return l6.i_2.B(composer, id);
    }
}

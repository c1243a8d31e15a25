// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under its short name (B: dimensionResource, in dp),
// and c, a project composable the build merged in (no file of the tree holds it): a finished step's message with its
// close button (l6.Message draws it).
package l6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public class i_2 {
    public static float B(Composer composer, int id) {
        return PrimitiveResources_androidKt.dimensionResource(id, Y.q_2.unwrap(composer), 0);
    }

    public static void c(String message, kotlin.jvm.functions.Function0<?> onClose, Composer composer, int changed, int defaults) {
        Message.draw(message, onClose, composer);
    }
}

// Stands for androidx.compose.ui.res.PrimitiveResources_androidKt under its short name (B: dimensionResource, in dp).
package l6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public class i_2 {
    public static float B(Composer composer, int id) {
        return PrimitiveResources_androidKt.dimensionResource(id, Y.q_2.unwrap(composer), 0);
    }
}

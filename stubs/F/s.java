// Stands for androidx.compose.foundation.layout.BoxKt under its short name (e: maybeCachedBoxMeasurePolicy(alignment,
// propagateMinConstraints), the measure policy a Box compiles to). Java, as that function is internal in Kotlin.
package F;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class s {
    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}

// Stands for androidx.compose.ui.layout.ContentScale.Companion (b: Fit).
package H0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final ContentScale b = ContentScale.Companion.getFit();
}

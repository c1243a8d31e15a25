// Makes foundation-layout's VerticalAlignElement (RowScope.align's modifier; the class is internal to Kotlin callers).
package app.ui;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

final class VerticalAlignElements {
    private VerticalAlignElements() {
    }

    static Modifier create(Alignment.Vertical alignment) {
        return new VerticalAlignElement(alignment);
    }
}

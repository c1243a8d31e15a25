// Stands for androidx.compose.ui.text.font.FontWeight's constants (ELLIPSIS: Normal, BOLD: Bold, SMALL: Light); the
// short names say nothing of the weights, the text styles of ThemeDefaults tell them apart.
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class TextOverflowMode {
    public static final TextOverflowMode ELLIPSIS = new TextOverflowMode(FontWeight.Companion.getNormal());
    public static final TextOverflowMode BOLD = new TextOverflowMode(FontWeight.Companion.getBold());
    public static final TextOverflowMode SMALL = new TextOverflowMode(FontWeight.Companion.getLight());

    public final FontWeight fontWeight;

    private TextOverflowMode(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}

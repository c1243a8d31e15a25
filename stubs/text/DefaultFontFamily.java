// Stands for androidx.compose.ui.text.font.DefaultFontFamily (FontFamily.Default); the real class is final, so this
// holds it and the text stubs hand it on.
package text;

import androidx.compose.ui.text.font.FontFamily;

public final class DefaultFontFamily {
    public static final DefaultFontFamily INSTANCE = new DefaultFontFamily();

    public final FontFamily fontFamily = FontFamily.Companion.getDefault();

    private DefaultFontFamily() {
    }
}

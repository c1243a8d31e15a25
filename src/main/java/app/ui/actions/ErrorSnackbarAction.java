/*
 * Stateless composable content, shared through INSTANCE, that shows one string resource as text in
 * the color scheme's error color and the typography's body style.
 */
package app.ui.actions;

import material.ColorLocal;
import material.ColorScheme;
import material.MaterialText;
import material.Typography;
import material.TypographyLocals;

import runtime.Composer;
import runtime.ComposerImpl;

import lang.Unit;

import resources.StringResources;

import functions.Function2;

public final class ErrorSnackbarAction implements Function2 {
    public static final ErrorSnackbarAction INSTANCE = new ErrorSnackbarAction();

    public final Object invoke(Object obj, Object alpha) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument equal 2 and the composer can skip, the
        // group is skipped and no text is emitted; e.g. 6 qualifies, 7 does not.
        if ((((Number) alpha).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.canSkip()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MaterialText.Text(StringResources.getString(composer, 2131690172), null, ((ColorScheme) ((ComposerImpl) composer).consume(ColorLocal.COLOR_SCHEME)).getError(), 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(TypographyLocals.TYPOGRAPHY)).bodyStyle, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}

/*
 * Composable body that draws a Close icon tinted with the content color of the current
 * ColorScheme. The two shared instances differ only in kind, and both branches draw the same icon.
 * invoke gets the composer and the changed flags, and it either skips the group or emits the icon
 * before returning Unit.
 */
package app.ui.composables;

import material.ColorLocal;
import material.ColorScheme;
import material.IconComponent;

import compose.Composer;
import compose.ComposerImpl;

import theme.Theme;

import base.Unit;

import functions.Function2;

public final class CloseButtonContent implements Function2 {
    /**
     * Wrapped by CloseButtonStyles.closeButtonStyle.
     */
    public static final CloseButtonContent closeButton = new CloseButtonContent(0);
    /**
     * Wrapped by CloseButtonStyles.closeButtonPreviewStyle.
     */
    public static final CloseButtonContent closeButtonPreview = new CloseButtonContent(1);
    public final int kind;

    public CloseButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ComposerImpl composerImpl;
                // Skip when nothing changed and recomposition may be skipped.
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The icon's content description is "Close", and its tint is read from the
                    // ColorScheme provided under ColorLocal.key at this point in the composition.
                    IconComponent.display(Theme.getModifier(), "Close", null, ((ColorScheme) ((ComposerImpl) composer).consume(ColorLocal.key)).getContentColor(), composer, 48, 4);
                }
                return Unit.INSTANCE;
            // Covers kind 1 and any other value, and behaves exactly like case 0.
            default:
                Composer composer2 = (Composer) composerArg;
                ComposerImpl composerImpl2;
                if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    IconComponent.display(Theme.getModifier(), "Close", null, ((ColorScheme) ((ComposerImpl) composer2).consume(ColorLocal.key)).getContentColor(), composer2, 48, 4);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps each of the two CloseButtonContent instances in a ComposableLambda once, when the class
 * loads, so every caller shares the same two lambda objects.
 */
package app.ui.composables;

import lambdas.ComposableLambda;

public abstract class CloseButtonStyles {
    public static final ComposableLambda closeButtonPreviewStyle;
    public static final ComposableLambda closeButtonStyle;

    static {
        CloseButtonContent closeButtonContent = CloseButtonContent.closeButton;
        closeButtonStyle = new ComposableLambda(closeButtonContent, false, 63256746);
        CloseButtonContent closeButtonContent2 = CloseButtonContent.closeButtonPreview;
        closeButtonPreviewStyle = new ComposableLambda(closeButtonContent2, false, 1240799354);
    }
}

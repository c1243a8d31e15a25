/*
 * Holds two ComposableLambda instances created once during class initialization, wrapping
 * SecondaryButtonComposable.instance and ErrorSnackbarAction.INSTANCE so callers share them.
 */
package app.ui.actions;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda warningLambda;

    static {
        errorLambda = new ComposableLambda(SecondaryButtonComposable.instance, false, 1588120556);
        warningLambda = new ComposableLambda(ErrorSnackbarAction.INSTANCE, false, 1285471075);
    }
}

/*
 * Builds one shared ComposableLambda around ProductDetailState.INSTANCE when the class loads.
 */
package app.ui.composables;

import lambdas.ComposableLambda;

public abstract class StyleDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        ProductDetailState productDetailState = ProductDetailState.INSTANCE;
        defaultStyle = new ComposableLambda(productDetailState, false, -950838193);
    }
}

/*
 * Holds two shared ComposableLambda instances that wrap the ListItemContent and IconContentLambda
 * singletons, each with false and a fixed integer.
 */
package app.watchlist.ui;

import compose.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda PRIMARY_LAMBDA = new ComposableLambda(ListItemContent.INSTANCE, false, -556740880);

    public static final ComposableLambda SECONDARY_LAMBDA = new ComposableLambda(IconContentLambda.INSTANCE, false, -1779832112);
}

/*
 * Two shared g0.a values, each wrapping a fixed content lambda with false and a fixed int.
 */
package app.compose;

public abstract class ComposableHolder {
    public static final g0.a firstLambda = new g0.a(SearchComposables.textButton, false, -1645260677);

    public static final g0.a secondLambda = new g0.a(EmptyStateContent.INSTANCE, false, 1834984970);
}

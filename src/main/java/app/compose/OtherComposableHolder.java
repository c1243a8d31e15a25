/*
 * Two shared g0.a values wrapping SearchComposables.refreshButton and SearchComposables.itemRow,
 * each with false and its own fixed int.
 */
package app.compose;

public abstract class OtherComposableHolder {
    public static final g0.a firstLambda = new g0.a(SearchComposables.refreshButton, false, -539039648);

    public static final g0.a secondLambda = new g0.a(SearchComposables.itemRow, false, -1950491778);
}

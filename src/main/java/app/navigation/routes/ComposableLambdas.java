/*
 * Holds one g0.a built around the PreviewScreen singleton.
 */
package app.navigation.routes;

public abstract class ComposableLambdas {
    public static final g0.a composableLambda = new g0.a(PreviewScreen.instance, false, 9433233);
}

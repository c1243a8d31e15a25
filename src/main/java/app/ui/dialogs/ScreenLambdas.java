/*
 * Wraps DialogContent.primaryContent and secondaryContent in g0.a objects, each with false and its
 * own constant key.
 */
package app.ui.dialogs;

public abstract class ScreenLambdas {
 public static final g0.a primaryLambda = new g0.a(DialogContent.primaryContent, false, 4228556);
 public static final g0.a secondaryLambda = new g0.a(DialogContent.secondaryContent, false, -1432020538);

}

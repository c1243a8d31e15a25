/*
 * Wraps the shared CloseButtonContent instance in one g0.a, with false and a constant key.
 */
package ixmerix.ui;

public abstract class CloseButtonLambdaHolder {
 public static final g0.a closeLambda = new g0.a(CloseButtonContent.instance, false, -347732176);

}

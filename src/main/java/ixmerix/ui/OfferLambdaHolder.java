/*
 * Wraps OfferScreenContent.fourthContent in one g0.a, with false and a constant key.
 */
package ixmerix.ui;

public abstract class OfferLambdaHolder {
 public static final g0.a lambda = new g0.a(OfferScreenContent.fourthContent, false, 1608875447);

}

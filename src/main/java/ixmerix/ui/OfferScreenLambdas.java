/*
 * Wraps OfferScreenContent.firstContent, secondContent and thirdContent in g0.a objects, each with
 * false and its own constant key.
 */
package ixmerix.ui;

public abstract class OfferScreenLambdas {
 public static final g0.a firstLambda = new g0.a(OfferScreenContent.firstContent, false, 2124850356);
 public static final g0.a secondLambda = new g0.a(OfferScreenContent.secondContent, false, 464037789);
 public static final g0.a thirdLambda = new g0.a(OfferScreenContent.thirdContent, false, -1967820512);

}

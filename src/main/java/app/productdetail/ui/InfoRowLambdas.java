package app.productdetail.ui;

import g0.ComposableLambdaImpl;

/**
 * Creates, at class initialisation, two shared ComposableLambdaImpl wrappers around
 * ProductIconComposables.iconArrow and iconSecond, each with false and a fixed int key.
 */
public abstract class InfoRowLambdas {

    public static final ComposableLambdaImpl lambdaOne;

    public static final ComposableLambdaImpl lambdaTwo;


    static {

        final ProductIconComposables iconArrow = ProductIconComposables.iconArrow;

        lambdaOne = new ComposableLambdaImpl(iconArrow, false, 1696422341);

        final ProductIconComposables iconSecond = ProductIconComposables.iconSecond;

        lambdaTwo = new ComposableLambdaImpl(iconSecond, false, -1256026596);

    }

}

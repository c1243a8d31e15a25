package app.productdetail.ui;

import g0.ComposableLambdaImpl;

/**
 * Creates, at class initialisation, two shared ComposableLambdaImpl wrappers around
 * ProductIconComposables.iconThird and iconFourth, each with false and a fixed int key.
 */
public abstract class IconLambdas {

    public static final ComposableLambdaImpl lambdaOne;

    public static final ComposableLambdaImpl lambdaTwo;


    static {

        final ProductIconComposables iconThird = ProductIconComposables.iconThird;

        lambdaOne = new ComposableLambdaImpl(iconThird, false, 1042938445);

        final ProductIconComposables iconFourth = ProductIconComposables.iconFourth;

        lambdaTwo = new ComposableLambdaImpl(iconFourth, false, 1694286002);

    }

}

/*
 * Creates, at class initialisation, two shared ComposableLambdaImpl wrappers: lambdaOne around
 * ButtonComposables.submitButtonContent and lambdaTwo around saveButtonContent, each with false
 * and a fixed int key.
 */
package app.productdetail.ui;

import g0.ComposableLambdaImpl;

public abstract class SubmitButtonLambdas {

    public static final ComposableLambdaImpl lambdaOne;


    public static final ComposableLambdaImpl lambdaTwo;


    static {

        final ButtonComposables submitButtonContent = ButtonComposables.submitButtonContent;

        lambdaOne = new ComposableLambdaImpl(submitButtonContent, false, -2136056218);

        final ButtonComposables saveButtonContent = ButtonComposables.saveButtonContent;

        lambdaTwo = new ComposableLambdaImpl(saveButtonContent, false, -1271413843);

    }

}

/*
 * Creates, at class initialisation, one shared ComposableLambdaImpl around
 * ButtonComposables.textFieldContent, with false and a fixed int key.
 */
package app.productdetail.ui;

import g0.ComposableLambdaImpl;

public abstract class TextFieldLambdas {

    public static final ComposableLambdaImpl lambdaOne;


    static {

        final ButtonComposables textFieldContent = ButtonComposables.textFieldContent;

        lambdaOne = new ComposableLambdaImpl(textFieldContent, false, -342028887);

    }

}

/*
 * Creates ComposableLambdaImpl wrappers around ButtonComposables and price-message content objects
 * once, when the class initialises, each with false and a fixed int key; the four button wrappers
 * are exposed as shared constants.
 */
package app.productdetail.ui;

import g0.ComposableLambdaImpl;

public abstract class ComposableLambdaHolders {

    /**
     * lambdaOne wraps secondaryButtonContent; lambdaTwo to lambdaFour wrap the primary, retry and
     * confirm contents, in that order.
     */
    public static final ComposableLambdaImpl lambdaOne;

    public static final ComposableLambdaImpl lambdaTwo;

    public static final ComposableLambdaImpl lambdaThree;

    public static final ComposableLambdaImpl lambdaFour;


    static {

        // Reading this static field initialises ButtonComposables first if that has not happened
        // yet.
        final ButtonComposables secondaryButtonContent = ButtonComposables.secondaryButtonContent;

        lambdaOne = new ComposableLambdaImpl(secondaryButtonContent, false, -1990067231);

        final ButtonComposables primaryButtonContent = ButtonComposables.primaryButtonContent;

        lambdaTwo = new ComposableLambdaImpl(primaryButtonContent, false, 318397307);

        final ButtonComposables retryButtonContent = ButtonComposables.retryButtonContent;

        lambdaThree = new ComposableLambdaImpl(retryButtonContent, false, 1037262386);

        final ButtonComposables confirmButtonContent = ButtonComposables.confirmButtonContent;

        lambdaFour = new ComposableLambdaImpl(confirmButtonContent, false, -1173191132);

        final PriceTooLowComposable tooLowMessage = PriceTooLowComposable.instance;

        new ComposableLambdaImpl(tooLowMessage, false, -1168856719);

        final PriceTooHighComposable tooHighMessage = PriceTooHighComposable.instance;

        new ComposableLambdaImpl(tooHighMessage, false, -740344113);

    }

}

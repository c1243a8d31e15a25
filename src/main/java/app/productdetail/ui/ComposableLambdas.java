/*
 * Holds two g0.a instances, lambda_1 and lambda_2, built once in the static initializer and then
 * shared by every reader; each pairs a body from ComposableBodies or ContentBodies with false and
 * a fixed int.
 */
package app.productdetail.ui;

public abstract class ComposableLambdas {
    public static final g0.a lambda_1;
    public static final g0.a lambda_2;

    static {
        lambda_1 = new g0.a(ComposableBodies.LAMBDA_1, false, -1953850030);
        lambda_2 = new g0.a(ContentBodies.LAMBDA_2, false, 2142142960);
        new g0.a(ComposableBody.LAMBDA_3, false, -2112208462);
        new g0.a(ContentBodies.LAMBDA_4, false, -1116068437);
        new g0.a(ContentBody.LAMBDA_5, false, -441544054);
        new g0.a(ContentBodies.LAMBDA_6, false, 17000899);
        new g0.a(ComposableBodies.LAMBDA_7, false, -1860307778);
        new g0.a(ContentBodies.LAMBDA_8, false, 714727863);
        new g0.a(ComposableBodies.LAMBDA_9, false, 1376329925);
        new g0.a(ContentBodies.LAMBDA_10, false, -343601730);
    }
}

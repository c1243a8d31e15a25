/*
 * Builds g0.a objects once during static initialization, each from a content instance, false and a
 * fixed integer key. Four of them are exposed as fields.
 */
package app.ixmerix.ui;

public abstract class ComposableLambdaCache {

    public static final g0.a Spec0;
    public static final g0.a Spec1;
    public static final g0.a Spec2;
    public static final g0.a Spec3;
    static {
        Spec0 = new g0.a(LazyItemSlot.INSTANCE, false, 1877740591);
        // Reading ComposableBlocks here runs its static initializer first. That initializer does
        // not read this class, so the instances are non-null when passed.
        Spec1 = new g0.a(ComposableBlocks.ComposableInstance2, false, 1027062867);
        new g0.a(FundsSummaryLayout.INSTANCE, false, 1242198399);
        new g0.a(BottomDrawerFundsSummary.INSTANCE, false, -114464561);
        Spec2 = new g0.a(ComposableBlocks.ComposableInstance3, false, -771646534);
        new g0.a(ComposableBlocks.ComposableInstance4, false, -909910666);
        new g0.a(BottomDrawerFundsContent.INSTANCE, false, 631116726);
        Spec3 = new g0.a(ComposableBlocks.ComposableInstance0, false, -314362197);
        new g0.a(ComposableBlocks.ComposableInstance1, false, 1339205231);
    }
}

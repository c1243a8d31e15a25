/*
 * Captures the arguments for ProductScreensKt.priceLabel and replays that call with the composer
 * supplied to invoke, passing highlight, amount and label through unchanged.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DoubleValueComposable implements Function2 {
    public final boolean highlight;
    public final double amount;
    public final int changed;
    public final String label;

    public DoubleValueComposable(boolean highlight, double amount, String label, int changed) {
        this.highlight = highlight;
        this.amount = amount;
        this.label = label;
        this.changed = changed;
    }

    @Override  // Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        Composer composer = (Composer)rawComposer;
        ((Number)rawChanged).intValue();
        boolean highlight = this.highlight;
        double amount = this.amount;
        String label = this.label;
        // Only changed is adjusted: its lowest bit is set, so 0 becomes 1, before Y.d_2.Z produces
        // the flags argument.
        int flags = Y.d_2.Z(this.changed | 1);
        ProductScreensKt.priceLabel(highlight, amount, label, composer, flags);
        return Unit.INSTANCE;
    }
}

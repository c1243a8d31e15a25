/*
 * Captures the arguments of one EditPriceErrorContent call and replays that call whenever it is
 * invoked with a Composer; the boxed invoke unboxes the Integer and delegates to the int overload.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.checkout.workflow.EditPriceErrorState;
import checkout.ui.ComposeUiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2<Composer, Integer, Unit> {
    public final EditPriceErrorState $state;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onRetry;
    public final Function0 $onDismiss;
    public final int $$changed;
    /**
     * Passed to EditPriceErrorContent unchanged as its last argument, unlike $$changed, which is
     * adjusted first.
     */
    public final int $$default;

    public ContentWrapper(EditPriceErrorState state, Modifier modifier, Function0 onClick, Function0 onRetry, Function0 onDismiss, int changed, int defaults) {
        this.$state = state;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 is ORed into the stored flags before Y.d_2.Z sees them, so a stored 4 becomes 5.
        int updatedFlags = Y.d_2.Z(this.$$changed | 1);
        Function0 onDismiss = this.$onDismiss;
        int defaults = this.$$default;
        // Argument order matches the constructor, except that the composer and the two flag values
        // come last.
        ComposeUiHelpers.EditPriceErrorContent(this.$state, this.$modifier, this.$onClick, this.$onRetry, onDismiss, composer, updatedFlags, defaults);
    }
}

/*
 * Replays either ProviderDetailDialog or SelectedProviderCard for a captured grading provider,
 * modifier and callback, chosen by $exhaustive, which the constructor takes as its last parameter.
 * The boxed invoke unboxes the Integer and calls the int overload.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.checkout.ui.ComposeSupport;
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GradingContent implements Function2<Composer, Integer, Unit> {
    // 0 shows the provider detail dialog, any other value the provider button
    public final int $exhaustive;
    public final GradingProvider $provider;
    public final Modifier $modifier;
    public final Function0 $action;
    public final int $$changed;

    public GradingContent(GradingProvider gradingProvider, Modifier modifier, Function0 action, int changed, int exhaustive) {
        this.$provider = gradingProvider;
        this.$modifier = modifier;
        this.$action = action;
        this.$$changed = changed;
        this.$exhaustive = exhaustive;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        switch (this.$exhaustive) {
            case 0:
                GradingScreenKt.ProviderDetailDialog(this.$provider, this.$modifier, this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            default:
                // The card receives a method reference bound to $action when this line runs, so a
                // null $action throws NullPointerException here. The composer is passed through
                // Y.q_2.wrap rather than directly, and the flags get bit 0 ORed in, as in the
                // other branch.
                ComposeSupport.SelectedProviderCard(this.$provider, this.$modifier, this.$action::invoke, Y.q_2.wrap(composer), Y.d_2.Z(this.$$changed | 1));
                break;
        }
    }
}

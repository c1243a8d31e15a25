/*
 * Captures the nine arguments of one ProviderCreditCard call plus its change flags, and replays
 * the call when invoked with a Composer. The boxed invoke unboxes the Integer, so a null Integer
 * throws NullPointerException before anything is drawn.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider;
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CreditSelectionContent implements Function2<Composer, Integer, Unit> {
    public final Function1 $onSelect;
    public final int $currentCount;
    public final boolean $enabled;
    public final GradingProvider $provider;
    public final AvailableCredit $credit;
    public final Function1 $onFirst;
    public final Function1 $onSecond;
    public final Function1 $onThird;
    public final RequestProgress $progress;
    public final int $$changed;

    /**
     * Parameters are stored one to one and passed on in the same order, so swapping two Function1
     * arguments here swaps which callback ProviderCreditCard receives in that slot.
     */
    public CreditSelectionContent(Function1 onSelect, int currentCount, boolean enabled, GradingProvider provider, AvailableCredit credit, Function1 onFirst, Function1 onSecond, Function1 onThird,
            RequestProgress progress, int changed) {
        this.$onSelect = onSelect;
        this.$currentCount = currentCount;
        this.$enabled = enabled;
        this.$provider = provider;
        this.$credit = credit;
        this.$onFirst = onFirst;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
        this.$progress = progress;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The composer and the flags follow the nine captured values; bit 0 is ORed into the flags
        // before Y.d_2.Z, so a stored 0 is passed on as 1.
        GradingScreenKt.ProviderCreditCard(this.$onSelect, this.$currentCount, this.$enabled, this.$provider, this.$credit, this.$onFirst, this.$onSecond, this.$onThird, this.$progress, composer, Y.d_2.Z(this.$$changed | 1));
    }
}

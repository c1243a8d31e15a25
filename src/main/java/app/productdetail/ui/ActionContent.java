/*
 * Replays one of five action composables with a captured callback. The boxed invoke unboxes the
 * Integer and calls the int overload, which picks the composable from variant and hands it
 * $action, the composer and the flags captured at construction.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import app.offers.ui.AppUtils;
import app.checkout.ui.ComposeSupport;
import ixmerix.ui.IxmeRixScreens;
import app.productdetail.ui2.ProductDetailComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2<Composer, Integer, Unit> {
    // selects which composable is shown with the action
    public final int variant;
    public final Function0 $action;
    public final int $$changed;

    public ActionContent(int changed, int variant, Function0 action) {
        this.variant = variant;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Values 0 to 3 each have their own composable; every other value, negatives included,
        // falls to ActionCard.
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the captured flags before they reach Y.d_2.Z, so a stored 6 is
                // passed on as 7 and a stored 7 stays 7.
                AppUtils.RetryButton(this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            case 1:
                AppUtils.ActionButton(this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            case 2:
                ComposeSupport.ActionRow(this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            case 3:
                IxmeRixScreens.ActionLink(this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            default:
                ProductDetailComposables.ActionCard(this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
        }
    }
}

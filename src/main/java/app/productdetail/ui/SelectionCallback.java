/*
 * Runs one of two click actions from captured values, picked by variant. Variant 0 parses $text as
 * a number and, if a provider is selected and present in the list, passes the value and that
 * provider to a Function2. Any other variant compares the chosen index with the current offer
 * screen and, when they differ, sends an OfferTypeSelected action through a Function1. The loosely
 * typed fields hold different types per variant and are cast back in invoke.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum;
import app.ixmerix.IxmeRixState;
import app.ixmerix.action.OfferTypeSelected;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SelectionCallback implements Function0<Unit> {
    // 0 submits the entered value for the selected grading provider, any other value switches the offer screen
    public final int variant;
    public final int $selectedIndex;
    public final Serializable $text;
    public final Object $providers;
    public final Function $this_run;

    public SelectionCallback(int selectedIndex, Serializable text, Object providers, Function thisRun, int variant) {
        this.variant = variant;
        this.$selectedIndex = selectedIndex;
        this.$text = text;
        this.$providers = providers;
        this.$this_run = thisRun;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0: {
                int selectedIndex = this.$selectedIndex;
                // -1 means nothing is selected, and the call ends with no effect. A null parse
                // result, a null list or a null element also ends it silently, while an index past
                // the end of the list fails in List.get.
                if (selectedIndex != -1) {
                    Number number = Mb.q_2.E((String) this.$text);
                    if (number != null) {
                        double value = number.doubleValue();
                        List providers = (List) this.$providers;
                        if (providers != null) {
                            GradingProvider gradingProvider = (GradingProvider) providers.get(selectedIndex);
                            if (gradingProvider != null) {
                                ((Function2) this.$this_run).invoke(Double.valueOf(value), gradingProvider);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                OfferScreenEnum current = ((IxmeRixState) this.$providers).getSelectedType();
                ArrayList screens = (ArrayList) this.$text;
                // indexOf gives -1 when the current type is not in the list, so any valid
                // selectedIndex then counts as a change.
                int currentIndex = screens.indexOf(current);
                int selectedIndex = this.$selectedIndex;
                if (selectedIndex != currentIndex) {
                    OfferScreenEnum screen = (OfferScreenEnum) screens.get(selectedIndex);
                    int ordinal = screen.ordinal();
                    Function1 onAction = (Function1) this.$this_run;
                    // The action is built from the ordinal of the chosen element: 0, 1 and 2 map
                    // to DRAFT, ACTIVE and HISTORY, and any other ordinal throws H9.t_2.
                    switch (ordinal) {
                        case 0:
                            onAction.invoke(new OfferTypeSelected(OfferScreenEnum.DRAFT));
                            break;
                        case 1:
                            onAction.invoke(new OfferTypeSelected(OfferScreenEnum.ACTIVE));
                            break;
                        case 2:
                            onAction.invoke(new OfferTypeSelected(OfferScreenEnum.HISTORY));
                            break;
                        default:
                            throw new H9.t_2(0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Replays one of two composables, GradingOptionsContent or RookieFormContent, with arguments
 * captured by whichever constructor was used. Both constructors share the same fields, so several
 * are typed Object or Function and are cast back in invoke. Each constructor fixes variant, which
 * keeps the casts in step with what was stored.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation;
import rookie.RookieScreens;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FormContent implements Function2<Composer, Integer, Unit> {
    // 0 shows the grading provider selector, 1 the rookie form
    public final int variant;
    public final String $label;
    public final String $hint;
    public final Object $certType;
    public final Object $certNumber;
    public final int $certLength;
    public final Object $designation;
    public final Function $action;
    public final int $$changed;

    public FormContent(String label, String hint, String certType, String certNumber, int certLength, RookieDesignation designation, Function0 action, int changed) {
        this.variant = 1;
        this.$label = label;
        this.$hint = hint;
        this.$certType = certType;
        this.$certNumber = certNumber;
        this.$certLength = certLength;
        this.$designation = designation;
        this.$action = action;
        this.$$changed = changed;
    }

    /**
     * Provider shape: the list goes into $certType, the selected index into $certLength, the two
     * Function1 callbacks into $certNumber and $designation, and the Function2 submit callback
     * into $action.
     */
    public FormContent(String label, List providers, int selectedIndex, Function1 onFirst, Function1 onSecond, Function2 onSubmit, String hint, int changed) {
        this.variant = 0;
        this.$label = label;
        this.$certType = providers;
        this.$certLength = selectedIndex;
        this.$certNumber = onFirst;
        this.$designation = onSecond;
        this.$action = onSubmit;
        this.$hint = hint;
        this.$$changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Only 0 takes the provider branch; any other value, which here can only be the 1 set by
        // the rookie constructor, takes the rookie branch.
        switch (this.variant) {
            case 0:
                GradingScreenKt.GradingOptionsContent(this.$label, (List) this.$certType, this.$certLength, (Function1) this.$certNumber, (Function1) this.$designation, (Function2) this.$action, this.$hint, composer, Y.d_2.Z(this.$$changed | 1));
                break;
            default:
                // The casts mirror the rookie constructor's parameter types; for example, $action
                // holds the Function0 given there.
                RookieScreens.RookieFormContent(this.$label, this.$hint, (String) this.$certType, (String) this.$certNumber, this.$certLength, (RookieDesignation) this.$designation, (Function0) this.$action, composer, Y.d_2.Z(this.$$changed | 1));
                break;
        }
    }
}

/*
 * Replays one of five composable calls, chosen by variant, using the composer it is handed and the
 * arguments captured at construction. The fields are untyped slots whose meaning depends on the
 * variant. For variants 0 and 1, dispatcher is the first argument and group supplies the flag
 * bits. For variants 2 and above, dispatcher supplies the flag bits and group is passed as the
 * last argument. Any variant above 3 falls to the default branch.
 */
package app.productdetail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.checkout.ui.ComposeSupport;
import app.flow.MultiOfferCart;
import app.ui.resources.DimenResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {
    public final int variant;

    public final Object collection;

    public final Object evaluator;

    public final int dispatcher;

    public final int group;

    /**
     * Both constructors fill the same five fields and differ only in parameter order. The objects
     * put into collection and evaluator must have the types the chosen variant casts them to, or
     * invoke throws ClassCastException.
     */
    public DispatchingComposable(int dispatcher, Object collection, Object evaluator, int group, int variant) {
        this.variant = variant;
        this.dispatcher = dispatcher;
        this.collection = collection;
        this.evaluator = evaluator;
        this.group = group;
    }

    public DispatchingComposable(Object collection, Object evaluator, int dispatcher, int group, int variant) {
        this.variant = variant;
        this.collection = collection;
        this.evaluator = evaluator;
        this.dispatcher = dispatcher;
        this.group = group;
    }

    @Override  // Function2
    public final Object invoke(Object rawComposer, Object rawChanged) {
        switch(this.variant) {
            case 0: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // Setting the lowest bit turns a captured value of 6 into 7 before Y.d_2.Z sees
                // it. Every branch repeats this step, using whichever field holds the flags for
                // that variant.
                int flags = Y.d_2.Z(this.group | 1);
                ProductScreensKt.sectionHeader(this.dispatcher, ((String)this.collection), ((Modifier)this.evaluator), composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                int flags = Y.d_2.Z(this.group | 1);
                ComposeSupport.NavigationGraph(this.dispatcher, ((wa.k_2)this.collection), ((d2.s)this.evaluator), composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                // From this case on, the roles swap: dispatcher feeds the flags and group is
                // handed over untouched as the final argument.
                int flags = Y.d_2.Z(this.dispatcher | 1);
                DimenResources.labeledAction(((String)this.collection), ((Function0)this.evaluator), composer, flags, this.group);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                int flags = Y.d_2.Z(this.dispatcher | 1);
                app.shared.ui.ComposeUtils.ShowErrorToast(((MultiOfferCart)this.collection), ((wa.k_2)this.evaluator), composer, flags, this.group);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)rawComposer;
                ((Number)rawChanged).intValue();
                int flags = Y.d_2.Z(this.dispatcher | 1);
                ya.a.e(((Integer)this.collection), ((F.g_2)this.evaluator), composer, flags, this.group);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Carries the arguments for one of two composables and replays them when called with a composer
 * and an int. Selector 0, set by the workflow-state constructor, calls ReprocessStateContent with
 * four Function1 callbacks. Selector 1, set by the modifier constructor, calls b.o. The int
 * argument is discarded. The changed flags come from $widthSizeMode$delegate with the low bit set,
 * and $widthMode trails them.
 */
package app.productdetail.ui;

import app.auction.WorkflowState;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters;
import app.layout.Modifier;
import base.Function;
import base.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import runtime.Composer;
import runtime.ComposeUtils;
import app.checkout.ui.ComposeSupport;

public final class SearchRequestAction implements Function2 {
    public final int $arity;
    /**
     * Holds a WorkflowState or a Modifier, depending on the constructor.
     */
    public final Object $this_AnimatedContent;
    public final String $uuid;
    /**
     * Holds a String under selector 1 and a Function1 under selector 0; the branch casts it back.
     */
    public final Object $this_apply;
    public final Function $this_apply$iv;
    public final int $viewModel;
    public final int $state;
    public final Object $viewModel$delegate;
    public final Object $this_apply$iv2;
    public final int $widthSizeMode$delegate;
    public final int $widthMode;

    /**
     * Selector 1 form: besides the modifier and two strings, it keeps a Function0, two ints,
     * search parameters and a request progress.
     */
    public SearchRequestAction(Modifier $this_AnimatedContent, String $uuid, String $this_apply, Function0 $this_apply$iv, int $viewModel, int $state, SearchParameters $viewModel$delegate, RequestProgress $this_apply$iv2, int $widthSizeMode$delegate, int $widthMode) {
        this.$arity = 1;
        this.$this_AnimatedContent = $this_AnimatedContent;
        this.$uuid = $uuid;
        this.$this_apply = $this_apply;
        this.$this_apply$iv = $this_apply$iv;
        this.$viewModel = $viewModel;
        this.$state = $state;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$this_apply$iv2 = $this_apply$iv2;
        this.$widthSizeMode$delegate = $widthSizeMode$delegate;
        this.$widthMode = $widthMode;
    }

    /**
     * Selector 0 form: the two ints come before the uuid, and four Function1 callbacks follow it,
     * in the order ReprocessStateContent takes them.
     */
    public SearchRequestAction(WorkflowState $this_AnimatedContent, int $viewModel, int $state, String $uuid, Function1 $this_apply, Function1 $this_apply$iv, Function1 $viewModel$delegate, Function1 $this_apply$iv2, int $widthSizeMode$delegate, int $widthMode) {
        this.$arity = 0;
        this.$this_AnimatedContent = $this_AnimatedContent;
        this.$viewModel = $viewModel;
        this.$state = $state;
        this.$uuid = $uuid;
        this.$this_apply = $this_apply;
        this.$this_apply$iv = $this_apply$iv;
        this.$viewModel$delegate = $viewModel$delegate;
        this.$this_apply$iv2 = $this_apply$iv2;
        this.$widthSizeMode$delegate = $widthSizeMode$delegate;
        this.$widthMode = $widthMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: a $widthSizeMode$delegate of 0 is forwarded as updateChangedFlags(1).
                ComposeSupport.ReprocessStateContent((WorkflowState) this.$this_AnimatedContent, this.$viewModel, this.$state, this.$uuid, (Function1) this.$this_apply, (Function1) this.$this_apply$iv, (Function1) this.$viewModel$delegate, (Function1) this.$this_apply$iv2, composer, ComposeUtils.updateChangedFlags(this.$widthSizeMode$delegate | 1), this.$widthMode);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                android.support.v4.media.session.b.o((Modifier) this.$this_AnimatedContent, this.$uuid, (String) this.$this_apply, (Function0) this.$this_apply$iv, this.$viewModel, this.$state, (SearchParameters) this.$viewModel$delegate, (RequestProgress) this.$this_apply$iv2, composer2, ComposeUtils.updateChangedFlags(this.$widthSizeMode$delegate | 1), this.$widthMode);
                return Unit.INSTANCE;
        }
    }
}

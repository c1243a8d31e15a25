/*
 * Captures five values and a changed mask and, when invoked with a Composer and an integer,
 * forwards them to one of six calls picked by variant: 0 to 4, plus a default. The third slot is
 * declared Function1 and reaches each target uncast, while the other four are Object and are cast
 * per branch. Two constructors take the variant from the caller. The other two fix it at 4 and 2,
 * tying their typed parameters to the offer detail card and grading screen branches. Each branch
 * sets bit 0 of the stored mask, updates the flags and returns Unit.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import Y.b0_2;

import app.auction.WorkflowState;
import app.checkout.ui.ComposeSupport;
import app.checkout.workflow.SendToAuctionList;
import app.history.SalesHistoryFilter;
import app.ixmerix.OfferDetailState;
import app.productdetail.ui.GradingScreenKt;
import app.promotion.PromotionItem;
import app.promotion.model.PromotionData;
import app.purchasehistory.PurchaseHistoryState;
import app.purchasehistory.ui.PurchaseHistoryComposables;

import com.braintreepayments.api.d0_2;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.search.enums.SearchRefinement;

import ixmerix.ui.IxmeRixScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of several composables, chosen by variant, with its captured arguments.
public final class SecondaryDispatchLambda implements Function2 {
    /**
     * Values 0 to 4 pick named branches; anything else, negatives included, runs
     * PurchaseHistoryContent.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Every constructor requires a Function1 for this slot, which is why no branch casts it.
     */
    public final Function1 third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Stored as given and ORed with 1 on each invoke without being written back.
     */
    public final int changed;

    /**
     * Fills slots in argument order, with the Function1 third. This is the layout that branches 0
     * and 3 read.
     */
    public SecondaryDispatchLambda(Object obj, Object obj2, Function1 function1, Object obj3, Object obj4, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = function1;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changed = changed;
    }

    /**
     * Places the Function1 in third, the Function2 in second, the second Function1 in fifth and
     * the Function0 in fourth, matching what branch 1 and the default read. For (s, a, b, c, d, m,
     * 1) the slots end as first s, second b, third a, fourth d, fifth c.
     */
    public SecondaryDispatchLambda(Object obj, Function1 function1, Function2 function2, Function1 secondFunction1, Function0 function0, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.third = function1;
        this.second = function2;
        this.fifth = secondFunction1;
        this.fourth = function0;
        this.changed = changed;
    }

    /**
     * The variant is fixed at 4 to match the slots the offer detail branch reads: ixmeRix in
     * fourth and the two callbacks in third and fifth.
     */
    public SecondaryDispatchLambda(OfferDetailState offerDetailState, OfferActions offerActions, IxmeRix ixmeRix, Function1 firstCallback, Function1 secondCallback, int changed) {
        this.variant = 4;
        this.first = offerDetailState;
        this.second = offerActions;
        this.fourth = ixmeRix;
        this.third = firstCallback;
        this.fifth = secondCallback;
        this.changed = changed;
    }

    /**
     * Fixes variant 2. The grading screen branch then passes third, first, second, fourth, fifth,
     * so the Function1 given first here is also the first argument there.
     */
    public SecondaryDispatchLambda(Function1 function1, WorkflowState workflowState, Function1 secondFunction1, Function2 function2, Function2 secondFunction2, int changed) {
        this.variant = 2;
        this.third = function1;
        this.first = workflowState;
        this.second = secondFunction1;
        this.fourth = function2;
        this.fifth = secondFunction2;
        this.changed = changed;
    }

    /**
     * Only the Object slots are cast, so a variant paired with values of other types throws
     * ClassCastException at that cast. Third is already typed.
     */
    @Override
    public final Object invoke(Object composerArg, Object arg) {
        switch (this.variant) {
            case 0:
            {
                // The integer is unboxed or type-checked and then discarded; a null or non-Integer
                // argument throws before the target runs.
                Composer composer = (Composer) composerArg;
                ((Integer) arg).intValue();
                // changed | 1 sets the low bit, so the target is treated as a forced call. With a
                // stored mask of 0, the value passed to updateChangedFlags is 1.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PromotionItem.PromotionFilter((PromotionData) this.first, (SearchRefinement) second, this.third, (Function0) fourth, (Function0) this.fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) arg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SalesHistoryFilter first = (SalesHistoryFilter) this.first;
                Function1 fifth = (Function1) this.fifth;
                Function0 fourth = (Function0) this.fourth;
                // Argument order is first, third, second, fifth, fourth: the callback in fifth
                // precedes the Function0 in fourth.
                d0_2.m(first, this.third, (Function2) second, fifth, fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) arg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function2 fourth = (Function2) this.fourth;
                Function2 fifth = (Function2) this.fifth;
                GradingScreenKt.GradingScreen(this.third, (WorkflowState) this.first, (Function1) second, fourth, fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) arg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                b0_2 fourth = (b0_2) this.fourth;
                b0_2 fifth = (b0_2) this.fifth;
                // Slots pass in their natural order; both fourth and fifth must hold b0_2 values.
                ComposeSupport.CreditSectionContent((SendToAuctionList) this.first, (WorkflowState) second, this.third, fourth, fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) arg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function1 third = this.third;
                Function1 fifth = (Function1) this.fifth;
                IxmeRixScreens.offerDetailCard((OfferDetailState) this.first, (OfferActions) second, (IxmeRix) fourth, third, fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default:
            {
                Composer composer = (Composer) composerArg;
                ((Integer) arg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PurchaseHistoryState first = (PurchaseHistoryState) this.first;
                Function1 fifth = (Function1) this.fifth;
                Function0 fourth = (Function0) this.fourth;
                // Reads the same slot types and order as branch 1, apart from first, which must be
                // a PurchaseHistoryState here rather than a SalesHistoryFilter.
                PurchaseHistoryComposables.PurchaseHistoryContent(first, this.third, (Function2) second, fifth, fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

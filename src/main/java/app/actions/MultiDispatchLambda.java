/*
 * Stores up to four captured values and a changed mask, and when invoked with a Composer and an
 * integer forwards them to one of eighteen calls picked by variant: 0 to 16, plus a default. Six
 * constructors fill the same four slots in different orders. Java picks the constructor from the
 * static argument types, and that choice decides which slot each value lands in. Each branch casts
 * the slots back to its target's parameter types and passes them in the order that target expects.
 * It then sets bit 0 of the stored mask before updating the flags, and returns Unit. The slots
 * never change after construction.
 */
package app.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import Y.X_2;

import app.auction.ProductDetailState;
import app.auction.WatchItemState;
import app.auction.ui.AuctionDetailKt;
import app.compose.SearchAttributeSelector;
import app.flow.OfferViewStateFlow;
import app.following.ComposeHelpers;
import app.inventory.ui.InventoryComposables;
import app.ixmerix.OfferDetailState;
import app.offers.ui.AppUtils;
import app.pricing.PriceRange;
import app.productdetail.ui2.ProductDetailComposables;
import app.promotion.PromotionItem;
import app.promotion.model.PromotionData;
import app.purchasehistory.ui.PurchaseHistoryComposables;
import app.savedsearches.SearchState;
import app.search.SearchBarState;

import checkout.ui.ComposeUiHelpers;

import com.braintreepayments.api.d0_2;
import com.galvatia.checkoutmycollectibles.auction.model.AuctionListingDetail;
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress;
import com.galvatia.checkoutmycollectibles.following.model.Follow;
import com.galvatia.checkoutmycollectibles.history.purchasehistory.models.PurchaseHistoryItem;
import com.galvatia.checkoutmycollectibles.history.salehistory.models.SalesHistoryItem;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRix;
import com.galvatia.checkoutmycollectibles.productdetail.enums.ActionType;
import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch;
import com.galvatia.checkoutmycollectibles.search.model.AutoCompleteEntity;
import com.galvatia.checkoutmycollectibles.search.model.SearchAttribute;
import com.launchdarkly.sdk.android.D_2;

import ixmerix.ui.IxmeRixComposablesKt;
import ixmerix.ui.IxmeRixScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

// Restart lambda that re-invokes one of several composables, chosen by variant, with its captured arguments.
public final class MultiDispatchLambda implements Function2 {
    /**
     * Picks the branch in invoke. Constructors accept any int, and every value other than 0 to 16,
     * negatives included, runs the AuctionListingDetails default.
     */
    public final int variant;
    /**
     * Every constructor stores its first argument here, and every branch passes this slot as its
     * target's first argument.
     */
    public final Object first;
    /**
     * Filled from the second, third or fourth constructor argument, depending on the overload.
     * Branches read it either as a callback or as a plain value.
     */
    public final Object fourth;
    /**
     * Takes the second, third or fourth constructor argument, depending on the overload. Most
     * branches read a callback here, but variants 8, 9 and 15 read a String, a Long and an
     * InventoryProduct.
     */
    public final Object second;
    /**
     * Takes the second, third or fourth constructor argument, depending on the overload. Branches
     * read it variously as a callback, a List, a Double, a String or a state object.
     */
    public final Object third;
    /**
     * Kept exactly as given. invoke ORs in bit 0 on every call without storing the result, so each
     * restart starts from the original mask.
     */
    public final int changed;

    /**
     * Argument positions map to slots as first, fourth, second, third. For new
     * MultiDispatchLambda(a, b, f, g, c, v), b lands in fourth, f in second and g in third.
     */
    public MultiDispatchLambda(Object obj, Object obj2, Function function, Function function2, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.fourth = obj2;
        this.second = function;
        this.third = function2;
        this.changed = changed;
    }

    /**
     * The only overload that stores its arguments in slot order, and the only one with no
     * function-typed parameter. Variant 9's PriceRange, Long and two Doubles fit no function type,
     * so variant 9 can only be built through it. Java picks the most specific matching overload,
     * so function-typed arguments may select another constructor and move to other slots.
     */
    public MultiDispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = changed;
    }

    /**
     * The Function1 goes to second, and the two middle arguments shift down: the second argument
     * lands in third and the third in fourth.
     */
    public MultiDispatchLambda(Object obj, Object obj2, Object obj3, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = function1;
        this.changed = changed;
    }

    /**
     * First and second keep their places, while the Function0 goes to fourth and the last argument
     * to third.
     */
    public MultiDispatchLambda(Object obj, Object obj2, Function0 function0, Object obj3, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.fourth = function0;
        this.third = obj3;
        this.changed = changed;
    }

    /**
     * Differs from the Function0 overload only in the third parameter's type, yet the layout
     * differs. The second argument lands in third, the Function1 in second, and the last argument
     * in fourth.
     */
    public MultiDispatchLambda(Object obj, Object obj2, Function1 function1, Object obj3, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.fourth = obj3;
        this.changed = changed;
    }

    /**
     * The first Function0 goes to fourth, the second Function0 to third and the Function1 to
     * second. This matches what variants 1 and 16 read: two Function0 slots in fourth and third,
     * and a Function1 in second.
     */
    public MultiDispatchLambda(Object obj, Function0 function0, Function0 function02, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.first = obj;
        this.fourth = function0;
        this.third = function02;
        this.second = function1;
        this.changed = changed;
    }

    /**
     * Expects a Composer and a boxed Integer. Each branch casts its slots to the target's
     * parameter types, so a variant paired with values of other types throws ClassCastException at
     * the cast, before the target runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object arg) {
        switch (this.variant) {
            case 0:
                {
                    // The integer's value is discarded. The cast plus unboxing, or getClass in
                    // other branches, only makes a null argument throw NullPointerException and a
                    // non-Integer throw ClassCastException.
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    // ORing in 1 sets the low bit, which Compose reads as a forced call, so the
                    // target does not take its skip path. A stored mask of 6 becomes 7 before
                    // updateChangedFlags rewrites it.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Slots pass in their natural order here: first, second, third, fourth.
                    PromotionItem.PromotionDetails((PromotionData) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 third = (Function0) this.third;
                    Function1 second = (Function1) this.second;
                    // Argument order is first, fourth, third, second, so the Function0 in fourth
                    // precedes the one in third.
                    d0_2.g((SalesHistoryItem) this.first, (Function0) this.fourth, third, second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    OfferViewStateFlow first = (OfferViewStateFlow) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    // Passes first, fourth, second, third: the callback stored in fourth goes
                    // second, ahead of the two Function0 slots.
                    ComposeUiHelpers.OfferViewContent(first, (Function0) this.fourth, second, third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Variants 3 and 4 both pass first, fourth, second, third, but in variant 4
                    // fourth holds a SavedSearch rather than a callback.
                    D_2.g((SavedSearch) this.first, (Function0) this.fourth, (Function1) this.second, (Function0) this.third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    D_2.h((RequestProgress) this.first, (SavedSearch) this.fourth, (Function1) this.second, (Function1) this.third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SearchBarState third = (SearchBarState) this.third;
                    X_2 fourth = (X_2) this.fourth;
                    // Along with variants 0, 9 and the default, one of four branches that pass the
                    // slots in natural order.
                    ComposeUiHelpers.SearchBarContent((SearchState) this.first, (Function1) this.second, third, fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SearchAttribute fourth = (SearchAttribute) this.fourth;
                    Function1 second = (Function1) this.second;
                    // The String in first and the List in third precede the SearchAttribute in
                    // fourth, and the callback from second is passed last.
                    SearchAttributeSelector.showOptions((String) this.first, (List) this.third, fourth, second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Modifier fourth = (Modifier) this.fourth;
                    Function1 second = (Function1) this.second;
                    // Same shuffle as variant 6: first, third, fourth, second.
                    android.support.v4.media.session.b.k((RequestProgress) this.first, (AutoCompleteEntity) this.third, fourth, second,
                            composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // Two Strings come first, then the callbacks from fourth and third, in that
                    // order.
                    D_2.c((String) this.first, (String) this.second, (Function0) this.fourth, (Function0) this.third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The numeric slots are cast to their exact boxed types, so a value boxed as
                    // another type, such as an Integer in second, throws ClassCastException.
                    AppUtils.PriceRangeText((PriceRange) this.first, (Long) this.second, (Double) this.third, (Double) this.fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 second = (Function1) this.second;
                    String fourth = (String) this.fourth;
                    // Order first, third, second, fourth, shared with variants 11 and 12.
                    IxmeRixComposablesKt.ixmeRixDetails((IxmeRix) this.first, (List) this.third, second, fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IxmeRixScreens.offerDetailsList((Modifier) this.first, (OfferDetailState) this.third, (Function1) this.second, (IxmeRix.OfferStatus) this.fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 second = (Function1) this.second;
                    Function3 fourth = (Function3) this.fourth;
                    // Fourth holds a three-argument function, the only Function3 cast in this
                    // class.
                    ComposeHelpers.SwipeableFollowItem((Follow) this.first, (String) this.third, second, fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function1 second = (Function1) this.second;
                    Function1 third = (Function1) this.third;
                    // Passes first, fourth, second, third, so the ActionType in fourth sits
                    // between the state and the two callbacks.
                    ProductDetailComposables.ProductActionsSection((ProductDetailState) this.first, (ActionType) this.fourth, second, third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    WatchItemState fourth = (WatchItemState) this.fourth;
                    Function1 second = (Function1) this.second;
                    // Variants 14 and 15 take the same Modifier, InventoryProduct and
                    // WatchItemState types but read them from different slots. Variant 14 expects
                    // the product in third and the state in fourth; variant 15 expects the product
                    // in second and the state in third.
                    InventoryComposables.WatchItemRow((Modifier) this.first, (InventoryProduct) this.third, fourth, second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).intValue();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    InventoryComposables.WatchItemButton((Modifier) this.first, (InventoryProduct) this.second, (Function0) this.fourth, (WatchItemState) this.third, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function0 third = (Function0) this.third;
                    Function1 second = (Function1) this.second;
                    // Same shuffle as variant 1: first, fourth, third, second.
                    PurchaseHistoryComposables.PurchaseHistoryItemCard((PurchaseHistoryItem) this.first, (Function0) this.fourth, third, second, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) arg).getClass();
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function2 third = (Function2) this.third;
                    Function2 fourth = (Function2) this.fourth;
                    // Reached for 17 and every other unmatched variant. Third and fourth must both
                    // hold two-argument functions.
                    AuctionDetailKt.AuctionListingDetails((AuctionListingDetail) this.first, (Function1) this.second, third, fourth, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}

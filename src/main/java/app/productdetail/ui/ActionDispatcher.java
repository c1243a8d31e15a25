/*
 * Holds captured arguments and, when called with a composer and an int, forwards them to one of
 * seven composable functions. The $arity value chosen at construction selects the target. Each
 * branch casts the four shared object fields to the types that target expects. The int passed as
 * the second argument is unboxed and then ignored. The changed flags actually forwarded come from
 * $viewAttachmentContent with its lowest bit set, and $paywallContent is passed through unchanged.
 */
package app.productdetail.ui;

import app.checkout.ui.ComposeSupport;
import app.watchlist.state.WatchListState;
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService;
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit;
import com.galvatia.checkoutmycollectibles.productdetail.model.ListingDetail;
import app.scroll.ListScrollState;
import app.filter.FilterState;
import runtime.Composer;
import runtime.ComposeUtils;
import app.compose.style.GradeComponentsKt;
import app.watchlist.ui.WatchlistComposables;
import app.resources.StringResources;
import app.savedsearches.SearchState;
import app.auction.ui.AuctionDetailKt;
import app.flow.MultiOfferCart;
import productdetail.ui.OwnerStatsSection;
import app.paging.ItemsProvider;
import app.layout.Modifier;
import base.Unit;
import java.util.List;
import java.util.Map;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

public final class ActionDispatcher implements Function2 {
    /**
     * Branch selector for invoke: 0 to 5 pick a specific target, and any other value falls to the
     * default branch.
     */
    public final int $arity;
    /**
     * These four fields have no fixed meaning; each branch reinterprets them by cast. An object
     * stored under a type the chosen branch does not expect fails with ClassCastException only
     * when invoke runs, not at construction.
     */
    public final Object $state;
    public final Object $content;
    public final Object $pendingRequest;
    public final Object $retryKey;
    /**
     * Raw changed flags; invoke ORs in 1 and runs the result through
     * ComposeUtils.updateChangedFlags before forwarding it.
     */
    public final int $viewAttachmentContent;
    /**
     * Forwarded unchanged as the last argument of every target.
     */
    public final int $paywallContent;

    /**
     * Fixes the selector to 4, the watch-list branch. The Function1 given third lands in
     * $pendingRequest and the Function0 given fourth lands in $retryKey, which is the order branch
     * 4 reads them back in.
     */
    public ActionDispatcher(WatchListState $state, Function1 $content, Function1 $pendingRequest, Function0 $retryKey, int $viewAttachmentContent, int $paywallContent) {
        this.$arity = 4;
        this.$state = $state;
        this.$content = $content;
        this.$pendingRequest = $pendingRequest;
        this.$retryKey = $retryKey;
        this.$viewAttachmentContent = $viewAttachmentContent;
        this.$paywallContent = $paywallContent;
    }

    /**
     * General form used by the other branches. The caller supplies the selector last and must pass
     * objects matching that branch's casts: the third argument goes into $retryKey and the fourth
     * into $pendingRequest.
     */
    public ActionDispatcher(Object $state, Object $content, Object $retryKey, Object $pendingRequest, int $viewAttachmentContent, int $paywallContent, int i) {
        this.$arity = i;
        this.$state = $state;
        this.$content = $content;
        this.$retryKey = $retryKey;
        this.$pendingRequest = $pendingRequest;
        this.$viewAttachmentContent = $viewAttachmentContent;
        this.$paywallContent = $paywallContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Example: with $viewAttachmentContent of 6, the flags forwarded are
                // updateChangedFlags(7); the same derivation applies in every branch.
                ComposeSupport.AuctionServiceDetails((AuctionService) this.$state, (AvailableCredit) this.$content, (Function0) this.$retryKey, (Function0) this.$pendingRequest, $composer, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the search state, a callback, an items provider and a scroll state, in
                // that order.
                com.braintreepayments.api.d0_2.i((SearchState) this.$state, (Function1) this.$content, (ItemsProvider) this.$retryKey, (ListScrollState) this.$pendingRequest, $composer2, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                StringResources.showFilterChips((Modifier) this.$state, (String) this.$content, (Map) this.$retryKey, (FilterState) this.$pendingRequest, $composer3, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            case 3:
                Composer $composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                GradeComponentsKt.GradeList((Modifier) this.$state, (List) this.$content, (Function1) this.$retryKey, (Integer) this.$pendingRequest, $composer4, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            case 4:
                Composer $composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                // Reads $pendingRequest before $retryKey here, matching the four-argument
                // constructor that stored the Function1 in $pendingRequest.
                WatchlistComposables.showScreen((WatchListState) this.$state, (Function1) this.$content, (Function1) this.$pendingRequest, (Function0) this.$retryKey, $composer5, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            case 5:
                Composer $composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                OwnerStatsSection.renderOwnerStats((ListingDetail) this.$state, (String) this.$content, (Modifier) this.$retryKey, (Function3) this.$pendingRequest, $composer6, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
            // Any selector other than 0 to 5, including 6, reaches this branch.
            default:
                Composer $composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                AuctionDetailKt.AuctionDetailScreen((MultiOfferCart) this.$state, (Function1) this.$content, (Function2) this.$retryKey, (Function2) this.$pendingRequest, $composer7, ComposeUtils.updateChangedFlags(this.$viewAttachmentContent | 1), this.$paywallContent);
                return Unit.INSTANCE;
        }
    }
}

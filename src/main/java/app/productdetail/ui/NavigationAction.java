/*
 * Turns a selector number into a no-argument action that sends a fixed event, destination or
 * command to one callback. The selector is read on every call. Values 0 through 28 each map to a
 * specific value, and anything else, including negatives, sends the offer-detail event. Most
 * branches send exactly one value; branch 2 sends three in a set order. Some selectors send
 * identical values: 5 and 7, 14 and 15, and 16 and 17.
 */
package app.productdetail.ui;

import app.action.ScreenEvent;
import app.action.SearchAction;
import app.action.ToggleEvent;
import app.action.ResetEvent;
import app.checkout.workflow.IdleState;
import app.ixmerix.action.OfferDetailEvent;
import app.ixmerix.action.OfferScreenOpened;
import app.navigation.routes.InventoryDestination;
import app.navigation.routes.LoginDestination;
import app.navigation.routes.OffersHistoryDestination;
import app.navigation.routes.SavedSearchDestination;
import app.navigation.routes.TabDestination;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferDetailScreenEnum;
import com.galvatia.checkoutmycollectibles.search.enums.DrawerType;
import app.web.OpenUrlAction;
import app.web.CloseAction;
import app.event.QueryEvent;
import app.event.ClearEvent;
import app.event.FlagEvent;
import app.event.RequestEvent;
import app.event.NavigateEvent;
import app.dialog.CancelEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    /** The search's saved-search button (app.compose.SearchScreenItem): the screen opens its saved-search drawer. */
    public static final DrawerType SavedSearches = DrawerType.SAVED_SEARCH_DRAWER;

    /**
     * Fixed at construction; choosing it is how callers pick the action.
     */
    public final int $arity;
    /**
     * Receives every emitted value. Its parameter is untyped, so it must accept the mix of events,
     * destinations and enum constants sent below.
     */
    public final Function1 callback;

    public NavigationAction(int i, Function1 function1) {
        this.$arity = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // Wraps the idle workflow state in a search action.
                this.callback.invoke(new SearchAction(IdleState.INSTANCE));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(ScreenEvent.BACK);
                return Unit.INSTANCE;
            case 2:
                // Order matters to a receiver that handles events in sequence: the query is
                // emptied first, then a clear is sent, then a flag set to true.
                this.callback.invoke(new QueryEvent(""));
                this.callback.invoke(ClearEvent.INSTANCE);
                this.callback.invoke(new FlagEvent(true));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(RequestEvent.REFRESH);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(RequestEvent.LOAD);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(RequestEvent.RETRY);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NavigateEvent.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(RequestEvent.RETRY);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(CancelEvent.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(new ToggleEvent(true));
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(ResetEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                // Opens a fixed web address through the URL action rather than a destination
                // object.
                this.callback.invoke(new OpenUrlAction("https://www.marketplace.example/Manage/SubmissionWizard"));
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(CloseAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(LoginDestination.instance);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(TabDestination.salesHistory);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(TabDestination.salesHistory);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(TabDestination.purchaseHistory);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(TabDestination.purchaseHistory);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(InventoryDestination.instance);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(TabDestination.watchList);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(SavedSearchDestination.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                // Creates a fresh destination object on each call, where the neighbouring branches
                // reuse shared instances.
                this.callback.invoke(new OffersHistoryDestination());
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(TabDestination.notificationSettings);
                return Unit.INSTANCE;
            case 23:
                // Branches 23 and 24 also open fixed web addresses.
                this.callback.invoke(new OpenUrlAction("https://www.marketplace.example/privacy"));
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(new OpenUrlAction("https://www.marketplace.example/UserAgreement"));
                return Unit.INSTANCE;
            case 25:
                // Branches 25 to 28 drive the offer screen. Branch 25 reports the add-to-offer
                // screen as opened, and 26 to 28 pass offer action constants directly.
                this.callback.invoke(new OfferScreenOpened(OfferDetailScreenEnum.ADD_TO_OFFER));
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(OfferActions.SAVE_CHANGES);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(OfferActions.ACCEPT);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(OfferActions.REJECT);
                return Unit.INSTANCE;
            // Any selector outside 0 to 28 ends here.
            default:
                this.callback.invoke(OfferDetailEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}

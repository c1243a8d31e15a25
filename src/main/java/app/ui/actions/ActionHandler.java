/*
 * Single no-argument callback that carries out one of several UI actions chosen by kind: reporting
 * indexed text, picking an issue option, opening a saved search, submitting a typed number, or
 * turning an offer action into an event. Three constructors fix kind at 1, 2 or 3; the general one
 * takes it as an argument. All store their arguments in the generic slots props, onResult, state
 * and extra, and invoke casts them back to the types its branch expects, so a slot holding another
 * type fails with ClassCastException. Results go out through onResult and invoke returns Unit.
 */
package app.ui.actions;

import errors.ExhaustiveBranchException;

import platform.Handle;
import platform.Releasable;

import parsing.NumberParser;

import async.CoroutineExtensions;

import material.SearchRepository;

import scopes.ContextScope;

import runtime.MutableOfferActionsState;
import runtime.MutableState;

import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferActions;
import com.galvatia.checkoutmycollectibles.reportaproblem.model.IssueOption;
import com.galvatia.checkoutmycollectibles.savedsearches.model.SavedSearch;
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet;
import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult;
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters;

import app.savedsearches.model.SavedSearchRef;
import app.savedsearch.ui.SheetHideCoroutine;
import app.ixmerix.OfferDetailState;
import app.ixmerix.action.OfferDetailEvent;
import app.ixmerix.action.OfferSearchEvent;

import lang.Pair;
import lang.Unit;

import collections.CollectionUtils;
import collections.MathUtils;

import dismissal.Dismissible;

import lists.ListUtils;

import events.IndexedTextEvent;

import functions.Function0;
import functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ActionHandler implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 3 are handled directly, any other value treats props as
     * an OfferActions.
     */
    public final int kind;
    public final Object props;
    public final Function1 onResult;
    public final Object state;
    public final Object extra;

    /**
     * General constructor; it is the only one that can produce kind 0 or the OfferActions branch,
     * and the caller must fill the slots with the types that branch casts to.
     */
    public ActionHandler(Object props, Function1 onResult, Object state, Object extra, int kind) {
        this.kind = kind;
        this.props = props;
        this.onResult = onResult;
        this.state = state;
        this.extra = extra;
    }

    public ActionHandler(Dismissible dismissible, Handle handle, MutableOfferActionsState input, Function1 onResult) {
        this.kind = 3;
        this.state = dismissible;
        this.props = handle;
        this.extra = input;
        this.onResult = onResult;
    }

    public ActionHandler(IssueOption props, Function1 onResult, MutableOfferActionsState extra, MutableOfferActionsState state) {
        this.kind = 1;
        this.props = props;
        this.onResult = onResult;
        this.extra = extra;
        this.state = state;
    }

    public ActionHandler(Function1 onResult, SavedSearch props, ContextScope state, SearchRepository extra) {
        this.kind = 2;
        this.onResult = onResult;
        this.props = props;
        this.state = state;
        this.extra = extra;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Handle handle = (Handle) this.props;
                if (handle != null) {
                    ((Releasable) handle).release();
                }
                // The index comes from the state slot and the text from the extra slot; the
                // handle, if present, is released first.
                IndexedTextEvent event = new IndexedTextEvent(((MutableState) this.state).getIndex(), (String) ((MutableOfferActionsState) this.extra).getValue());
                this.onResult.invoke(event);
                return Unit.INSTANCE;
            }
            case 1: {
                IssueOption props = (IssueOption) this.props;
                String issueTitle = props.getIssueTitle();
                ((MutableOfferActionsState) this.extra).setValue(issueTitle);
                ((MutableOfferActionsState) this.state).setValue(Boolean.FALSE);
                Integer issueId = props.getIssueId();
                this.onResult.invoke(issueId);
                return Unit.INSTANCE;
            }
            case 2: {
                int id = ((SavedSearch) this.props).getId();
                SavedSearchRef ref = new SavedSearchRef(id);
                this.onResult.invoke(ref);
                // The reference is delivered first, then a SheetHideCoroutine is launched in the
                // stored scope with the repository taken from extra.
                CoroutineExtensions.launch((ContextScope) this.state, null, null, new SheetHideCoroutine((SearchRepository) this.extra, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ((Dismissible) this.state).dismiss();
                Handle handle = (Handle) this.props;
                if (handle != null) {
                    ((Releasable) handle).release();
                }
                MutableOfferActionsState input = (MutableOfferActionsState) this.extra;
                // Example: input "12.5" parsed to a Number gives onResult the Double 12.5 and then
                // clears the input; when parse returns null neither happens and the text stays as
                // typed.
                Number value = NumberParser.parse((String) input.getValue());
                if (value != null) {
                    this.onResult.invoke(Double.valueOf(value.doubleValue()));
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
            default:
                // Branch for every kind not in 0 to 3: ordinals 0, 1 and 2 map to the FIRST,
                // SECOND and THIRD events, 3 starts a seller search, and any other ordinal throws.
                switch (((OfferActions) this.props).ordinal()) {
                    case 0:
                        this.onResult.invoke(OfferDetailEvent.FIRST);
                        return Unit.INSTANCE;
                    case 1:
                        this.onResult.invoke(OfferDetailEvent.SECOND);
                        return Unit.INSTANCE;
                    case 2:
                        this.onResult.invoke(OfferDetailEvent.THIRD);
                        return Unit.INSTANCE;
                    case 3: {
                        ((Function1) this.state).invoke(null);
                        ArrayList results = (ArrayList) ((OfferDetailState) this.extra).results.getValue();
                        // An empty results list is treated like no results, so nothing more
                        // happens.
                        if (results.isEmpty()) {
                            results = null;
                        }
                        if (results != null) {
                            InventorySearchResult inventorySearchResult = (InventorySearchResult) CollectionUtils.firstOrNull(results);
                            if (inventorySearchResult != null) {
                                String sellerName = inventorySearchResult.getMultiOfferSellerName();
                                // The search runs only when the first result has a multi-offer
                                // seller name.
                                if (sellerName != null) {
                                    Object companion = SearchParameters.Companion;
                                    String searchKey = SearchFacet.Sellers.getSearchKey();
                                    List sellers = ListUtils.singletonList(sellerName);
                                    // The filter map has one entry: the Sellers facet's search key
                                    // mapped to a one-element list holding the seller name, which
                                    // is also passed as a separate constructor argument.
                                    Map filters = MathUtils.mapOf(new Pair(searchKey, sellers));
                                    SearchParameters parameters = new SearchParameters(null, null, null, filters, 0, 0, sellerName, null, null, null, null, false, null, 8119, null);
                                    this.onResult.invoke(new OfferSearchEvent(parameters));
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    default:
                        throw new ExhaustiveBranchException(0);
                }
        }
    }
}

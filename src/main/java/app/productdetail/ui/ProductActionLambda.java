/*
 * Turns a click on a product into one or more actions passed to a callback. kind picks what is
 * built from the stored product: detail, update or remove, selection and watch-list events, item
 * id actions, or a search filtered by the product's owner. Some events are wrapped in SearchAction
 * before they are sent, and others are sent as they are. invoke does nothing except build the
 * action objects and call the callback, and always returns Unit.
 */
package app.productdetail.ui;

import com.galvatia.checkoutmycollectibles.productdetail.model.InventoryProduct;
import com.galvatia.checkoutmycollectibles.search.enums.SearchFacet;
import com.galvatia.checkoutmycollectibles.search.model.SearchParameters;

import action.ItemIdAction;
import action.ItemIdRequested;
import app.action.ProductDetailRequested;
import app.action.ProductOpened;
import app.action.ProductRemoved;
import app.action.ProductSelected;
import app.action.ProductUpdated;
import app.action.SearchAction;
import action.SearchParametersAction;
import app.action.SearchRequested;
import app.checkout.workflow.ProductDetailEvent;
import app.checkout.workflow.ProductRemovedEvent;
import workflow.ProductSelectedEvent;
import app.checkout.workflow.ProductUpdatedEvent;
import shared.ComposeUtils;

import java.util.List;
import java.util.Map;

import ja.Pair;
import ja.Unit;
import wa.Function0;
import wa.Function1;

public final class ProductActionLambda implements Function0 {

    /**
     * Picks the branch in invoke, 0 to 9; any other value, e.g. 10, takes the default branch,
     * which acts like kind 2.
     */
    public final int kind;

    public final InventoryProduct product;

    public final Function1 callback;


    public ProductActionLambda(final InventoryProduct product, final Function1 callback, final int kind) {

        this.kind = kind;

        this.product = product;

        this.callback = callback;

    }


    /**
     * Stores the same three values as the other constructor; only the parameter order differs.
     */
    public ProductActionLambda(final Function1 callback, final InventoryProduct product, final int kind) {

        this.kind = kind;

        this.callback = callback;

        this.product = product;

    }


    @Override

    public final Object invoke() {

        switch (this.kind) {

            case 0: {

                final InventoryProduct product = this.product;
                final ProductDetailEvent detailEvent = new ProductDetailEvent(product);

                final SearchAction searchAction = new SearchAction(detailEvent);

                this.callback.invoke(searchAction);

                return Unit.INSTANCE;

            }

            case 1: {

                final InventoryProduct product = this.product;
                // Owned products give ProductUpdatedEvent and others ProductRemovedEvent; either
                // is wrapped in a SearchAction before the callback gets it.
                final ComposeUtils event = product.isOwned() ? new ProductUpdatedEvent(product) : new ProductRemovedEvent(product);

                final SearchAction searchAction = new SearchAction(event);

                this.callback.invoke(searchAction);

                return Unit.INSTANCE;

            }

            case 2: {

                final InventoryProduct product = this.product;

                // Products on the watch list send ProductOpened and the rest ProductRemoved, each
                // passed straight to the callback without a SearchAction wrapper.
                if (product.isOnWatchList()) {

                    final ProductOpened productOpened = new ProductOpened(product);

                    this.callback.invoke(productOpened);

                } else {

                    final ProductRemoved productRemoved = new ProductRemoved(product);

                    this.callback.invoke(productRemoved);

                }

                return Unit.INSTANCE;

            }

            case 3: {

                final String key = SearchFacet.Sellers.getSearchKey();
                final List value = p7.a.D(this.product.getOwner());
                // The filter map has one entry: the Sellers search key mapped to the list p7.a.D
                // builds from the product's owner.
                final Map filters = ka.D_2.O(new Pair(key, value));
                // Only the filters slot carries data; the other arguments are null, 0 or false,
                // plus the fixed int 8183.
                final SearchParameters params = new SearchParameters(null, null, null, filters, 0, 0, null, null, null, null, null, false, null, 8183, null);

                final SearchRequested requested = new SearchRequested(params);

                this.callback.invoke(requested);

                return Unit.INSTANCE;

            }

            case 4: {

                final InventoryProduct product = this.product;
                final ProductSelectedEvent selectedEvent = new ProductSelectedEvent(product);

                final SearchAction searchAction = new SearchAction(selectedEvent);

                this.callback.invoke(searchAction);

                return Unit.INSTANCE;

            }

            case 5: {

                // Kind 5 sends ItemIdAction and kind 7 sends ItemIdRequested, each carrying only
                // the product's item id.
                final int itemId = this.product.getItemId();
                final ItemIdAction idAction = new ItemIdAction(itemId);

                this.callback.invoke(idAction);

                return Unit.INSTANCE;

            }

            case 6: {

                final InventoryProduct product = this.product;
                final ProductSelected selected = new ProductSelected(product);

                // The callback runs twice, in order: ProductSelected first, then the owner search,
                // so a listener sees the selection before the search.
                this.callback.invoke(selected);

                final String key = SearchFacet.Sellers.getSearchKey();
                final List value = p7.a.D(product.getOwner());
                final Map filters = ka.D_2.O(new Pair(key, value));
                final String owner = product.getOwner();
                // Unlike kind 3, the owner string is also passed as its own argument, and the
                // fixed int is 8119 rather than 8183.
                final SearchParameters params = new SearchParameters(null, null, null, filters, 0, 0, owner, null, null, null, null, false, null, 8119, null);

                final SearchParametersAction paramsAction = new SearchParametersAction(params);

                this.callback.invoke(paramsAction);

                return Unit.INSTANCE;

            }

            case 7: {

                final int itemId = this.product.getItemId();
                final ItemIdRequested idRequested = new ItemIdRequested(itemId);

                this.callback.invoke(idRequested);

                return Unit.INSTANCE;

            }

            case 8: {

                final InventoryProduct product = this.product;
                final ProductUpdated updated = new ProductUpdated(product);

                this.callback.invoke(updated);

                return Unit.INSTANCE;

            }

            case 9: {

                final InventoryProduct product = this.product;
                final ProductDetailRequested detailRequested = new ProductDetailRequested(product);

                this.callback.invoke(detailRequested);

                return Unit.INSTANCE;

            }

            // Same body as kind 2, so kind 2, values of 10 and above, and negatives all send
            // ProductOpened or ProductRemoved.
            default: {

                final InventoryProduct product = this.product;

                if (product.isOnWatchList()) {

                    final ProductOpened productOpened = new ProductOpened(product);

                    this.callback.invoke(productOpened);

                } else {

                    final ProductRemoved productRemoved = new ProductRemoved(product);

                    this.callback.invoke(productRemoved);

                }

                return Unit.INSTANCE;

            }

        }

    }

}

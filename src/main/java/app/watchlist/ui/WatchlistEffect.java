/*
 * Runs an action chosen by the fixed type code, launching a coroutine task in the given scope, and
 * every branch returns Unit. Type 0 launches a task that gets only the view model, then reads the
 * current watched item and, if there is one, passes it to onResult wrapped in a WatchedItemEvent.
 * Type 1 and any other code each launch a different task and give it the view model, the state and
 * the callback, and nothing more happens here.
 */
package app.watchlist.ui;

import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem;

import concurrent.CoroutineScope;

import coroutines.CoroutineExtensions;

import events.WatchedItemEvent;

import functions.Function0;
import functions.Function1;

import lang.Unit;

import material.ScopeHolder;

import runtime.MutableOfferActionsState;

public final class WatchlistEffect implements Function0 {

    public final ScopeHolder viewModel;
    public final CoroutineScope scope;
    public final MutableOfferActionsState state;

    public final Function1 onResult;

    public final int type;

    public WatchlistEffect(CoroutineScope scope, ScopeHolder viewModel, MutableOfferActionsState watchedState, Function1 result, int type) {
        this.type = type;
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = watchedState;
        this.onResult = result;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                ScopeHolderTask task = new ScopeHolderTask(viewModel, null);
                // The value returned by launch is not kept, so this code neither waits for nor
                // cancels the task before reading the state.
                CoroutineExtensions.launch(scope, null, null, task, 3);
                WatchedItem value = (WatchedItem) state.getValue();
                // A null state value means there is no item to report, and onResult is then not
                // called.
                if (value != null) {
                    WatchedItemEvent action = new WatchedItemEvent(value);
                    onResult.invoke(action);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SearchWatchedItemCoroutine task = new SearchWatchedItemCoroutine(viewModel, state, onResult, null);
                CoroutineExtensions.launch(scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
            default: {
                WatchedItemAddToCartAction task = new WatchedItemAddToCartAction(viewModel, state, onResult, null);
                CoroutineExtensions.launch(scope, null, null, task, 3);
                return Unit.INSTANCE;
            }
        }
    }
}

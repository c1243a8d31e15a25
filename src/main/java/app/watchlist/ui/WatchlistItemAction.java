/*
 * Deferred call that, when invoked, passes the stored watched item to the stored one-argument
 * callback and returns Unit. Every type code, including unknown ones, runs an identical branch
 * body, so the value of type does not change what happens.
 */
package app.watchlist.ui;

import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem;

import functions.Function0;
import functions.Function1;

import lang.Unit;

public final class WatchlistItemAction implements Function0 {

    public final Function1 callback;
    public final WatchedItem item;

    public WatchlistItemAction(Function1 callback, WatchedItem item, int type) {
        // Assigning type before its declaration below is legal, because a final field without an
        // initializer may be set anywhere in the constructor.
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    public final int type;


    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                Function1 target = (Function1) this.callback;
                target.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                target = (Function1) this.callback;
                target.invoke(this.item);
                return Unit.INSTANCE;
            default:
                target = (Function1) this.callback;
                target.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}

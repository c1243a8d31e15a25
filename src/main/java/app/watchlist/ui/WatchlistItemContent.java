/*
 * Composable body that renders one watched item with three tap actions, sending type 0 to
 * SearchViewModel.render and any other type to WatchedItemCard.render. Both branches pass the same
 * arguments: the item, the three actions in order, the composer taken from the first invoke
 * argument, and the stored flags with bit 1 set after passing through
 * ComposeUtils.updateChangedFlags. The second invoke argument is never read.
 */
package app.watchlist.ui;

import cards.WatchedItemCard;

import com.galvatia.checkoutmycollectibles.watchlist.models.WatchedItem;

import functions.Function0;
import functions.Function2;

import lang.Unit;

import runtime.ComposeUtils;
import runtime.Composer;

public final class WatchlistItemContent implements Function2 {


    public final WatchedItem item;

    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;

    public final int flags;

    /**
     * Type is the last argument and flags the one before it; swapping them still compiles but
     * changes both the chosen branch and the flags sent to render.
     */
    public WatchlistItemContent(WatchedItem item, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, int flags, int type) {
        this.type = type;
        this.item = item;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object s) {
        // Chọn method tùy theo mode
        switch (type) {
            case 0: {
                Composer c = (Composer) object;

                // OR-ing with 1 always sets the lowest bit before the conversion, so flags 6
                // becomes 7 and flags 7 stays 7; render receives the converted value.
                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                Function0 tap = this.primaryAction;
                Function0 secondaryTap = this.secondaryAction;
                Function0 tertiaryTap = this.tertiaryAction;
                SearchViewModel.render(item, tap, secondaryTap, tertiaryTap, c, changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer c2 = (Composer) object;

                int changed = ComposeUtils.updateChangedFlags(this.flags | 1);
                Function0 tap = this.primaryAction;
                Function0 secondaryTap = this.secondaryAction;
                Function0 tertiaryTap = this.tertiaryAction;
                WatchedItemCard.render(item, tap, secondaryTap, tertiaryTap, c2, changed);
                return Unit.INSTANCE;
            }
        }
    }


    public final int type;
}

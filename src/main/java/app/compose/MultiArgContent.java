/*
 * Bundles a subject, two wa.k_2 values and four untyped extras so they can be replayed into one of
 * two composable calls. The extras are stored as Object and cast only inside invoke, so their real
 * types must match kind: X_2 values for kind 0, otherwise wa.k_2, Tb.e_2, Y0_2 and wa.a in that
 * order.
 */
package app.compose;

import S.Y0_2;
import Y.X_2;
import app.watchlist.state.WatchListState;
import app.watchlist.ui.WatchlistComposables;
import cards.CardComposables;
import app.savedsearches.SearchState;

public final class MultiArgContent implements wa.n_2 {
    public final wa.k_2 content;
    public final int changedFlags;
    public final Object first;
    public final Object fourth;
    public final wa.k_2 footer;
    public final int kind;
    public final Object second;
    public final Object subject;
    public final Object third;

    public MultiArgContent(Object obj, wa.k_2 viewModelLazy, wa.k_2 function1, Object obj2, Object obj3, Object obj4, Object obj5, int changedFlags, int kind) {
        this.kind = kind;
        this.subject = obj;
        this.content = viewModelLazy;
        this.footer = function1;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                CardComposables.MultiArgSection((SearchState) subject, content, footer, (X_2) first, (X_2) second, (X_2) third, (X_2) fourth, composer, updateChangedFlags);
                return ja.s.a;
            }
            default: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                WatchlistComposables.showBottomSheet((WatchListState) subject, content, footer, (wa.k_2) first, (Tb.e_2) second, (Y0_2) third, (wa.a) fourth, composer, updateChangedFlags);
                return ja.s.a;
            }
        }
    }
}

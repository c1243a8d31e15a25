/*
 * Holds a SearchState, a wa.k_2, a wa.a and two int values, and on invoke passes them with the
 * given Y.m composer to one of two card functions picked by kind. On every call, changedFlags goes
 * through Y.d_2.Z with bit 0 set, while extra is passed along unchanged.
 */
package app.compose;

import cards.CardComposables;
import uc.ComposeHelpers;
import app.savedsearches.SearchState;

public final class ActionContent implements wa.n_2 {
    public final wa.k_2 block;
    public final int changedFlags;
    public final int extra;
    public final wa.a onClick;
    public final int kind;
    public final SearchState state;

    public ActionContent(SearchState state, wa.k_2 viewModelLazy, wa.a function0, int changedFlags, int extra, int kind) {
        this.kind = kind;
        this.state = state;
        this.block = viewModelLazy;
        this.onClick = function0;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m composer;
        int updateChangedFlags;
        switch (this.kind) {
            case 0:
                composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                CardComposables.ActionCard(state, block, onClick, composer, updateChangedFlags, extra);
                return ja.s.a;
            default:
                composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                ComposeHelpers.ViewStateContent(state, block, onClick, composer, updateChangedFlags, extra);
                return ja.s.a;
        }
    }
}

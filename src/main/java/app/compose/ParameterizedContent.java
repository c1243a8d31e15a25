/*
 * Stores a SearchState, a wa.k_2, a label and a wa.a, and forwards them with the composer to
 * CardComposables.Card when invoked. On every call, changedFlags is passed through Y.d_2.Z with
 * bit 0 set.
 */
package app.compose;

import cards.CardComposables;
import app.savedsearches.SearchState;

public final class ParameterizedContent implements wa.n_2 {
    public final wa.k_2 block;
    public final int changedFlags;
    public final String label;
    public final wa.a onClick;
    public final int kind;
    public final SearchState state;

    public ParameterizedContent(SearchState state, wa.k_2 viewModelLazy, String label, wa.a function0, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.block = viewModelLazy;
        this.label = label;
        this.onClick = function0;
        this.changedFlags = changedFlags;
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
                CardComposables.Card(state, block, label, onClick, composer, updateChangedFlags);
                return ja.s.a;
            default:
                composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                CardComposables.Card(state, block, label, onClick, composer, updateChangedFlags);
                return ja.s.a;
        }
    }
}

/*
 * Keeps a SearchState, a wa.k_2 and changedFlags, and on invoke hands them with the Y.m composer
 * to one of three content functions chosen by switchKind. Each call passes changedFlags through
 * Y.d_2.Z with bit 0 set, so a stored 4 goes in as 5.
 */
package app.compose;

import app.checkout.ui.ComposeSupport;
import app.savedsearches.SearchState;

public final class ComposableInvoker implements wa.n_2 {
    public final wa.k_2 block;
    public final int changedFlags;
    public final int switchKind;
    public final SearchState state;

    public ComposableInvoker(SearchState state, wa.k_2 viewModelLazy, int changedFlags, int switchKind) {
        this.switchKind = switchKind;
        this.state = state;
        this.block = viewModelLazy;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchKind) {
            case 0: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                android.support.v4.media.session.b.l(state, block, composer, updateChangedFlags);
                return ja.s.a;
            }
            case 1: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                ComposeSupport.SearchResultsContent(state, block, composer, updateChangedFlags);
                return ja.s.a;
            }
            default: {
                Y.m composer = (Y.m) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = Y.d_2.Z(changedFlags | 1);
                ComposeSupport.ProductsListContent(state, block, composer, updateChangedFlags);
                return ja.s.a;
            }
        }
    }
}

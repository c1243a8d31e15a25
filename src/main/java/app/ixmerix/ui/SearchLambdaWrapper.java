/*
 * Stores up to three object arguments, a flag, flags and an extra int. On invoke, forwards them
 * with the Y.m argument to one of seven composable functions chosen by variant. Every target
 * receives the flags with bit 1 forced on and arg5 unchanged as its last two arguments. Because
 * arg0, arg1 and arg2 are plain Objects, each branch casts them to different types, so a branch
 * works only with the constructor that stored matching values. The second invoke argument is never
 * read.
 */
package app.ixmerix.ui;

import cards.CardComposables;

import collectibles.CollectibleComposables;

import com.galvatia.checkoutmycollectibles.search.model.InventorySearchResult;
import com.galvatia.checkoutmycollectibles.search.model.SearchPayload;

import app.auction.WorkflowState;

import app.ui3.UiHelpersKt;

import lists.ListComposables;

import app.offers.ui.AppUtils;

import app.savedsearches.SearchState;

import searchui.SearchComposables;

import app.checkout.ui.ComposeSupport;

public final class SearchLambdaWrapper implements wa.n_2 {

    public final boolean flag;

    public final Object arg2;
    public final int variant;

    public final Object arg0;
    public final int changedFlags;
    public final Object arg1;
    /**
     * Passed untouched as the final argument of every target; invoke never changes it.
     */
    public final int arg5;
    /**
     * General form for variants 0, 2, 3 and 5. The parameters are taken as arg0, arg2, arg1, so
     * the second one lands in arg2.
     */
    public SearchLambdaWrapper(Object arg0, Object arg2, Object arg1, boolean flag, int changedFlags, int arg5, int variant) {
        this.variant = variant;
        this.arg0 = arg0;

        this.arg2 = arg2;
        this.arg1 = arg1;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.arg5 = arg5;

    }

    /**
     * Fixes variant 6, which casts arg0 to String, arg2 to wa.a and arg1 to k0.p_2 for
     * LabeledCheckbox.
     */
    public SearchLambdaWrapper(String arg0, boolean flag, wa.a arg2, k0.p_2 arg1, int changedFlags, int arg5) {
        this.variant = 6;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg2 = arg2;

        this.arg1 = arg1;

        this.changedFlags = changedFlags;
        this.arg5 = arg5;
    }

    /**
     * Fixes variant 4, so card receives flag first, then arg0 as wa.a, arg2 as k0.p_2 and arg1 as
     * g0.a.
     */
    public SearchLambdaWrapper(boolean flag, wa.a arg0, k0.p_2 arg2, g0.a arg1, int changedFlags, int arg5) {
        this.variant = 4;
        this.flag = flag;

        this.arg0 = arg0;
        this.arg2 = arg2;

        this.arg1 = arg1;
        this.changedFlags = changedFlags;
        this.arg5 = arg5;
    }



    /**
     * Fixes variant 1 for OfferStatusCard, storing the wa.k_2 in arg1 and the k0.p_2 in arg2.
     */
    public SearchLambdaWrapper(SearchState arg0, wa.k_2 arg1, k0.p_2 arg2, boolean flag, int changedFlags, int arg5) {
        this.variant = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.arg5 = arg5;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch(this.variant) {
            case 0:
                Y.m composer6 = (Y.m)composer;
                // Here arg2 must hold a SearchPayload and arg1 a wa.k_2.
                UiHelpersKt.showRecentSearches(((String)this.arg0), (SearchPayload)this.arg2, (wa.k_2)this.arg1, this.flag, composer6, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            case 1:
                Y.m composer1 = (Y.m)composer;
                AppUtils.OfferStatusCard(((SearchState)this.arg0), (wa.k_2)this.arg1, (k0.p_2)this.arg2, this.flag, composer1, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            case 2:
                Y.m composer2 = (Y.m)composer;
                CollectibleComposables.InventoryItemCard(((k0.p_2)this.arg0), (InventorySearchResult)this.arg2, (wa.k_2)this.arg1, this.flag, composer2, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            case 3:
                Y.m composer4 = (Y.m)composer;
                ListComposables.labelRow(((String)this.arg0), (String)this.arg2, (k0.p_2)this.arg1, this.flag, composer4, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            case 4:
                Y.m composerFund1 = (Y.m)composer;
                CardComposables.card(this.flag, ((wa.a)this.arg0), ((k0.p_2)this.arg2), ((g0.a)this.arg1), composerFund1, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            case 5:
                Y.m composer3 = (Y.m)composer;
                SearchComposables.stateSection((WorkflowState)this.arg0, (k0.p_2)this.arg2, (wa.k_2)this.arg1, this.flag, composer3, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
            // Handles variant 6 and any value not matched above, such as 7.
            default:
                Y.m composer5 = (Y.m)composer;
                ComposeSupport.LabeledCheckbox(((String)this.arg0), this.flag, ((wa.a)this.arg2), ((k0.p_2)this.arg1), composer5, Y.d_2.Z(this.changedFlags | 1), this.arg5);
                return ja.s.a;
        }
    }
}

/*
 * Draws one of two history screens inside a Compose lambda taking a composer and an int. caseIndex
 * 1 shows the sales history from an AuctionActionsState; any other value shows the purchase
 * history from a PurchaseHistoryState. Both branches follow the same steps: build a padded,
 * backgrounded column, emit its node, add a titled header wired to onBack, then show either an
 * error message or the content. The content receives the stored callbacks plus a retry adapter
 * kept across calls. The two branches differ only in resource ids, group keys, adapter and content
 * function, so a layout change to one usually has to be copied to the other.
 */
package app.actions

import S.c0_2
import S.e0_2
import app.auctionactions.AuctionActionsState
import app.common.LoadStatus
import app.common.resources.dimenResource
import app.common.ui.ErrorMessage
import app.compose.applyCompositeKeyHash
import app.compose.handlers.HandlerAdapter
import app.compose.items.ClickAdapter
import app.purchasehistory.PurchaseHistoryState
import app.purchasehistory.ui.PurchaseHistoryContent

/**
 * ScreenContentLambda's case 1 (the sales history) and its last case (the purchase history), moved here from
 * ScreenContentLambda.kt, whose cases 0, 2 and 3 read types in no file. Built through the onBack-first constructor.
 */
class ScreenContentLambda(
    private val screenState: Any?,
    private val onAction: Any?,
    private val onNavigate: Any?,
    private val onRefresh: Any?,
    private val onBack: Any?,
    private val selectedItem: Any?,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the callbacks already typed as functions and reorders them into the primary
     * constructor, which stores every argument as Any?. Each one is cast back to its function type
     * when invoke runs.
     */
    constructor(
        onBack: Function0<*>?,
        screenState: Any?,
        onAction: Function1<*, *>?,
        onNavigate: Function2<*, *, *>?,
        onRefresh: Function1<*, *>?,
        selectedItem: Function1<*, *>?,
        caseIndex: Int,
    ) : this(screenState, onAction, onNavigate, onRefresh, onBack, selectedItem, caseIndex)

    /**
     * p1 is cast to the composer and p2 to a Number whose low bits are tested. Every path returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape = r0.H_2.a
        // empty is compared by identity, not equality, with the value N() returns when deciding
        // whether to build a new retry adapter.
        val empty = Y.l_2.a
        // Only 1 selects the sales history. Every other caseIndex, including 0, 2 and 3, falls to
        // the purchase-history branch and casts screenState to PurchaseHistoryState.
        when (caseIndex) {
            1 -> {
                val composer = p1 as Y.m
                // Only the low two bits of p2 matter here. With p2 = 6, 6 and 3 = 2, so E() is
                // consulted and may end the call early. With p2 = 7 the result is 3, so the column
                // is always built.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = k0.m.a
                val colorSchemeLocal = e0_2.a
                val composerImpl = composer as Y.q_2
                // The background uses the colour read through composerImpl.l(colorSchemeLocal)
                // with the shared shape, then c_2.c is chained. The same dimen resource is passed
                // to both a.m and a.l, so changing that resource changes both padding calls.
                val columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.a(
                            modifier,
                            (composerImpl.l(colorSchemeLocal) as c0_2).a(),
                            shape,
                        ).then(androidx.compose.foundation.layout.c_2.c),
                        0.0f,
                        dimenResource(composer, 2131100140),
                        0.0f,
                        0.0f,
                        13,
                    ),
                    dimenResource(composer, 2131100140),
                    0.0f,
                    2,
                )
                val measurePolicy = F.z_2.a(F.l_2.c, k0.b.B, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k0.a.d(composer, columnModifier)
                // Emit the column layout node
                val factory = J0.i_2.b
                composerImpl.b0()
                // factory is passed to m() only when O is true; otherwise k0() is called instead.
                // In both cases the node's properties are then set by the V calls that follow.
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i
                // applyCompositeKeyHash runs when O is true or when N() differs from the keyHash
                // read before the node was started.
                if (composerImpl.O || composerImpl.N() != keyHash) {
                    applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.d_2.V(composer, materializedModifier, J0.i_2.c)
                val title = lc.l_2.x(composer, 2131690137)
                android.support.v4.media.session.b.j(
                    androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 0.0f, dimenResource(composer, 2131100140), 7),
                    title,
                    onBack as Function0<*>,
                    composer,
                    0,
                    0,
                )
                // The cast throws if screenState is any other type. onBack and the other callbacks
                // are cast with as, so a null callback also throws here rather than being skipped.
                val state = screenState as AuctionActionsState
                // Only ERROR shows the message. Every other status, including loading, reaches the
                // content call, which receives the whole state.
                when (state.status) {
                    LoadStatus.ERROR -> {
                        composerImpl.X(-763762627)
                        ErrorMessage(null, 0L, lc.l_2.x(composer, 2131690138), composer, 0, 3)
                        composerImpl.r(false)
                    }

                    else -> {
                        // Each X call in this branch is matched by one r(false): the inner one
                        // right after the adapter is handled, the outer one after the content
                        // call.
                        composerImpl.X(-763604775)
                        composerImpl.X(1222304015)
                        val onItem = selectedItem as Function1<*, *>
                        val changed = composerImpl.g(onItem)
                        var remembered = composerImpl.N()
                        // A new ClickAdapter wrapping onItem is built and handed to h0 only when g
                        // reports true or N returned the empty sentinel. Otherwise the earlier
                        // adapter is reused, so onRetry stays the same object between calls.
                        if (changed || remembered === empty) {
                            remembered = ClickAdapter(1, onItem)
                            composerImpl.h0(remembered)
                        }
                        // The adapter is cast to Function0, so it must be callable without
                        // arguments to serve as the retry callback.
                        val onRetry = remembered as Function0<*>
                        composerImpl.r(false)
                        val onNavigateAction = onNavigate as Function2<*, *, *>
                        val onRefreshAction = onRefresh as Function1<*, *>
                        com.braintreepayments.api.d0_2.m(
                            state,
                            onAction as Function1<*, *>,
                            onNavigateAction,
                            onRefreshAction,
                            onRetry,
                            composer,
                            0,
                        )
                        composerImpl.r(false)
                    }
                }
                // r(true) comes after all the column's children, after the balanced X/r(false)
                // groups inside. Moving it earlier would change which calls the children are
                // emitted under.
                composerImpl.r(true)
            }

            else -> {
                // Same layout as case 1. The title, error text, group keys, adapter and content
                // call differ.
                val composer = p1 as Y.m
                if (((p2 as Number).toInt() and 3) == 2) {
                    val composerImpl = composer as Y.q_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val modifier = k0.m.a
                val colorSchemeLocal = e0_2.a
                val composerImpl = composer as Y.q_2
                val columnModifier = androidx.compose.foundation.layout.a.l(
                    androidx.compose.foundation.layout.a.m(
                        androidx.compose.foundation.a.a(
                            modifier,
                            (composerImpl.l(colorSchemeLocal) as c0_2).a(),
                            shape,
                        ).then(androidx.compose.foundation.layout.c_2.c),
                        0.0f,
                        dimenResource(composer, 2131100140),
                        0.0f,
                        0.0f,
                        13,
                    ),
                    dimenResource(composer, 2131100140),
                    0.0f,
                    2,
                )
                val measurePolicy = F.z_2.a(F.l_2.c, k0.b.B, composer, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = k0.a.d(composer, columnModifier)
                // Emit the column layout node
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composer, measurePolicy, J0.i_2.f)
                Y.d_2.V(composer, localMap, J0.i_2.e)
                val setKeyHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != keyHash) {
                    applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Y.d_2.V(composer, materializedModifier, J0.i_2.c)
                // 2131690094 is this branch's title and 2131690095 its error text, in place of
                // case 1's 2131690137 and 2131690138.
                val title = lc.l_2.x(composer, 2131690094)
                android.support.v4.media.session.b.j(
                    androidx.compose.foundation.layout.a.m(modifier, 0.0f, 0.0f, 0.0f, dimenResource(composer, 2131100140), 7),
                    title,
                    onBack as Function0<*>,
                    composer,
                    0,
                    0,
                )
                // Reached for any caseIndex other than 1. A screenState of another type makes this
                // cast throw.
                val state = screenState as PurchaseHistoryState
                when (state.status) {
                    LoadStatus.ERROR -> {
                        composerImpl.X(1053803303)
                        ErrorMessage(null, 0L, lc.l_2.x(composer, 2131690095), composer, 0, 3)
                        composerImpl.r(false)
                    }

                    else -> {
                        composerImpl.X(1053964131)
                        composerImpl.X(172556613)
                        val onItem = selectedItem as Function1<*, *>
                        val changed = composerImpl.g(onItem)
                        var remembered = composerImpl.N()
                        // Same reuse rule as case 1: a HandlerAdapter of kind 22 around onItem is
                        // stored only when g reports true or N returned the empty sentinel.
                        if (changed || remembered === empty) {
                            remembered = HandlerAdapter(22, onItem)
                            composerImpl.h0(remembered)
                        }
                        val onRetry = remembered as Function0<*>
                        composerImpl.r(false)
                        val onNavigateAction = onNavigate as Function2<*, *, *>
                        val onRefreshAction = onRefresh as Function1<*, *>
                        // Gets the same callback order as case 1's content call, with the
                        // remembered adapter as its fifth argument.
                        PurchaseHistoryContent(
                            state,
                            onAction as Function1<*, *>,
                            onNavigateAction,
                            onRefreshAction,
                            onRetry,
                            composer,
                            0,
                        )
                        composerImpl.r(false)
                    }
                }
                // Ends this branch after its error or content group has been closed with r(false).
                composerImpl.r(true)
            }
        }
        // Reached after either branch finishes. Only the early exit inside a branch returns before
        // this.
        return Unit
    }
}

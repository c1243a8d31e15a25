/*
 * Calls one of three screen functions for a navigation back stack entry, picked by the index fixed
 * at construction. Each branch runs between composer.X, with its own constant, and
 * composer.r(false). In between it reuses the value read from composer.N() and computes and stores
 * a fresh one through h0 only when the changed check is true or N returned Y.l_2.a. Branches 0 and
 * 1 pass on the entry from the H_2 navHolder's k() only when its route matches a known pattern;
 * the else branch builds a DependencyCallback. p1 and p4 are never read.
 */
package app.navigation.routes

import androidx.navigation.NavBackStackEntry

import com.launchdarkly.sdk.android.D_2

import d2.H_2

import app.compose.items.FlowChannels

import app.compose.callbacks.DependencyCallback

import app.item.ui.ItemZoomScreen

import app.ixmerix.ui.SearchScreen

class NavComposable(
    val dependency: FlowChannels,
    val navHolder: Any,
    val index: Int
) : wa.p_2 {
    /**
     * navHolder must suit the index: it is cast to H_2 for indices 0 and 1 but to wa.a otherwise,
     * so a mismatch throws a ClassCastException.
     */
    override fun j(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (index) {
            0 -> {
                val encryptedSharedPref = dependency
                val uri = p2 as NavBackStackEntry
                val composer = p3 as Y.q_2
                composer.X(499044256)

                val parentRoute = "product-detail?productId={productId}&gradeId={gradeId}&owner={owner}"

                val changed = composer.g(uri)
                var previous = composer.N()

                // Remember the previous entry only when it comes from one of the known parent screens
                if (changed || previous === Y.l_2.a) {
                    val entry = (navHolder as H_2).k()
                    val destination = entry?.destination?.route
                    // The route is compared as text with the registered patterns, placeholders
                    // included, so these strings must stay identical to the patterns used when
                    // those screens are registered.
                    previous = if (destination == MultipleOffers.ROUTE ||
                        destination == "watch-list" ||
                        destination == parentRoute ||
                        destination == "add-to-offer-multiple?productId={productId}&gradeId={gradeId}&owner={owner}"
                    ) {
                        entry
                    } else {
                        null
                    }
                    composer.h0(previous)
                }
                composer.r(false)

                // itemId becomes null when the entry has no arguments or no itemId, and a
                // non-numeric value makes toInt throw a NumberFormatException.
                ItemZoomScreen(
                    encryptedSharedPref,
                    previous as NavBackStackEntry?,
                    uri.arguments?.getString("itemId")?.toInt(),
                    composer,
                    0
                )
                return Unit
            }

            1 -> {
                val r0 = p2 as NavBackStackEntry
                val composer = p3 as Y.q_2
                composer.X(499094967)

                val changed = composer.g(r0)
                var previous = composer.N()

                if (changed || previous === Y.l_2.a) {
                    val entry = (navHolder as H_2).k()
                    val navBackState =
                        entry?.destination?.route == "Offers?offerTransactionId={offerTransactionId}&screenTypeArgument={screenTypeArgument}&multiOfferPrice={multiOfferPrice}"
                    var previous1: NavBackStackEntry? = null
                    if (navBackState) previous1 = entry
                    previous = previous1
                    composer.h0(previous1)
                }
                composer.r(false)
                D_2.d(previous as NavBackStackEntry?, dependency, composer, 0)

                return Unit
            }

            else -> {
                val encryptedSharedPref = dependency
                val composer = p3 as Y.q_2
                composer.X(499141220)

                // The guard here is on the dependency rather than the back stack entry, so the
                // DependencyCallback is rebuilt only when that check flags the dependency or
                // nothing is stored yet.
                val changed = composer.i(encryptedSharedPref)
                var previous = composer.N()
                if (changed || previous === Y.l_2.a) {
                    previous = DependencyCallback(encryptedSharedPref, 4)
                    composer.h0(previous)
                }
                composer.r(false)

                SearchScreen(
                    encryptedSharedPref,
                    previous as wa.a,
                    navHolder as wa.a,
                    composer,
                    0
                )

                return Unit
            }
        }
    }

}

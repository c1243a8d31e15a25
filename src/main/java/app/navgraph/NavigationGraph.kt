package app.navgraph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.copier.BottomBarItems
import app.navigation.routes.Destination

/** The tabs: home, search, offers and dashboard. */
private val tabs: List<Destination> = listOf(W3.l_2.a, W3.y_2.a_2, W3.s(), W3.j_2.a)

/** Routes on which the bar is hidden: product, item, item zoom and offer detail. */
private val hiddenRoutes = listOf(
    W3.o_2.d,
    "item-detail?productId={productId}&gradeId={gradeId}&itemId={itemId}&owner={owner}",
    "item-zoom/{imageGuid}/{frontOrBack}/{stockImage}",
    "Offers?offerTransactionId={offerTransactionId}&screenTypeArgument={screenTypeArgument}&multiOfferPrice={multiOfferPrice}",
)

/**
 * The root's bottom bar, under the name the root screen calls it (ComposeSupport.BottomNavBar; the
 * other composables of that file keep it out of the build, see README), run on the composer handed
 * over. [selectedIndex] reaches the bar's items as the offers badge count; a tapped tab goes to
 * [onNavigate].
 */
@Suppress("UNCHECKED_CAST")
fun NavigationGraph(selectedIndex: Int, onNavigate: Function1<Any?, Unit>, navController: NavController, composer: Composer, changed: Int) {
    val onSelect = object : wa.k_2<Destination, ja.s> {
        override fun invoke(p1: Destination): ja.s {
            onNavigate(p1)
            return ja.s.a
        }
    }
    val body: @Composable () -> Unit = {
        val route = navController.currentBackStackEntryAsState().value?.destination?.route
        if (route !in hiddenRoutes) {
            val wrapped = Y.q_2.wrap(currentComposer)
            S.F_2.b(
                null, 0L, 0L, null, 1, null,
                g0.b.c(-1093998529, BottomBarItems(tabs, route, onSelect, selectedIndex), wrapped),
                wrapped, 1597440,
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

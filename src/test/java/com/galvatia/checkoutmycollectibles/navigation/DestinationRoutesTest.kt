/*
 * Checks the route strings built by SwitchingProvider and by the destination classes, then the
 * item deep link in a small real graph. That graph holds the home route as its start destination
 * and the item-detail route pattern with its arguments and deep links. Only an application context
 * is needed; no activity is launched.
 */
package com.galvatia.checkoutmycollectibles.navigation

import android.content.Context
import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.routes.HomeDestination
import app.navigation.routes.ItemDetailDestination
import app.navigation.routes.OffersDestination
import app.navigation.routes.OffersHistoryDestination
import app.provider.SwitchingProvider
import com.galvatia.checkoutmycollectibles.ixmerix.enums.OfferScreenEnum
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The routes the app's intents and notification targets navigate to, and the item deep link in a real nav graph. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DestinationRoutesTest {
    @Test
    fun offerTargetsGiveTheOfferOrTheHistoryRoute() {
        // SwitchingProvider(42, 1) and OffersDestination(42, 0, 6) yield the same string: the id
        // goes into offerTransactionId, and screenTypeArgument is 0 in both.
        assertEquals("Offers?offerTransactionId=42&screenTypeArgument=0", SwitchingProvider(42, 1).create().route)
        assertEquals("Offers?offerTransactionId=42&screenTypeArgument=0", OffersDestination(42, 0, 6).route)
        // The history route ends in the ACTIVE entry's res value.
        assertEquals("OffersHistory/" + OfferScreenEnum.ACTIVE.res, OffersHistoryDestination().route)
    }

    @Test
    fun itemTargetCarriesTheItemId() {
        // With 0 as its second argument, SwitchingProvider gives the item route instead of the
        // offer route it gives with 1.
        assertEquals("item-detail?itemId=9", SwitchingProvider(9, 0).create().route)
        assertEquals("item-detail?itemId=9", ItemDetailDestination(null, null, 9, 11).route)
    }

    @Test
    fun itemDeepLinkOpensItemDetail() {
        val navController = NavHostController(ApplicationProvider.getApplicationContext<Context>())
        // Composable destinations need a ComposeNavigator registered on the controller; without
        // it, building the graph fails.
        navController.navigatorProvider.addNavigator(ComposeNavigator())
        navController.graph = navController.createGraph(HomeDestination.route) {
            composable(HomeDestination.route) {}
            composable(
                ItemDetailDestination.routePattern,
                ItemDetailDestination.navArguments.map { (it as d2.e_2).argument },
                ItemDetailDestination.deepLinks.map { (it as d2.x_2).link },
            ) {}
        }
        // The link's id query value is mapped onto the itemId argument, so 123 arrives as the
        // string "123".
        navController.navigate(Uri.parse("exampleapp://item?id=123"))
        val entry = navController.currentBackStackEntry!!
        // The entry's route is the pattern itself, not a filled-in route.
        assertEquals(ItemDetailDestination.routePattern, entry.destination.route)
        assertEquals("123", entry.arguments?.getString("itemId"))
    }
}

package com.galvatia.checkoutmycollectibles.bar

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.copier.BottomBarItems
import app.navigation.routes.DashboardDestination
import app.navigation.routes.Destination
import app.navigation.routes.HomeDestination
import app.navigation.routes.OffersHistoryDestination
import app.navigation.routes.SearchDestination2
import app.theme.ColorCopies
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The bottom bar's items in the bar, over a real nav host: labels, the offers badge, clicks, the selected route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BottomBarTest {
    /**
     * Exposes the activity, which writePng draws from.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * RuleChain makes ComposeHostActivity outer: it starts before the compose rule and ends after
     * it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    /**
     * The order of the tabs is the order the items receive them.
     */
    private val tabs: List<Destination> =
        listOf(HomeDestination.instance, SearchDestination2.INSTANCE, OffersHistoryDestination(), DashboardDestination.instance)

    @Test
    fun tabsShowTheirLabelsAndAClickNavigates() {
        // Set during composition and read after it, by the final route assertion.
        lateinit var navController: NavHostController
        val clicked = mutableListOf<Destination>()
        compose.setContent {
            navController = rememberNavController()
            // Records each selected destination, then navigates to its route, so clicks both log
            // and move the NavHost.
            val onSelect = object : wa.k_2<Destination, ja.s> {
                override fun invoke(p1: Destination): ja.s {
                    clicked += p1
                    navController.navigate(p1.route)
                    return ja.s.a
                }
            }
            ColorCopies.AppTheme(darkTheme = false) {
                Column {
                    // The weight lets the NavHost take the height the bar leaves in the column.
                    NavHost(navController, HomeDestination.route, Modifier.weight(1f)) {
                        composable(HomeDestination.route) { Text("Home screen") }
                        composable(SearchDestination2.route) { Text("Search screen") }
                        // The offers route carries a screenType argument, so it is registered by
                        // its pattern; currentDestination.route later equals this pattern.
                        composable("OffersHistory/{screenType}") { Text("Offers screen") }
                        composable(DashboardDestination.route) { Text("Dashboard screen") }
                    }
                    // Read as state, so the bar recomposes with the new selection after every
                    // navigation.
                    val route = navController.currentBackStackEntryAsState().value?.destination?.route
                    val composer = Y.q_2.wrap(currentComposer)
                    // BottomBarItems gets the tabs, the current route, the click handler and 3,
                    // the count the badge assertion below looks for.
                    S.F_2.b(null, 0L, 0L, null, 1, null, g0.b.c(1, BottomBarItems(tabs, route, onSelect, 3), composer), composer, 0)
                }
            }
        }
        for (label in listOf("Home", "Search", "Offers", "Dashboard")) compose.onNodeWithText(label).assertExists()
        // The badge shows the count 3 passed to BottomBarItems.
        compose.onNodeWithText("3").assertExists()
        // Written before any click, so the image shows the Home tab selected.
        writePng("bottom-bar.png")
        compose.onNodeWithText("Dashboard").performClick()
        compose.onNodeWithText("Dashboard screen").assertExists()
        // Only the Dashboard click has happened at this point; the match relies on the same
        // destination instance.
        assertEquals(listOf<Destination>(DashboardDestination.instance), clicked)
        compose.onNodeWithText("Offers").performClick()
        // The route is the registered pattern, not a filled-in path.
        assertEquals("OffersHistory/{screenType}", navController.currentDestination?.route)
    }

    /**
     * Draws the window's decor view into a bitmap and saves it as a PNG under target; under native
     * graphics the pixels are real.
     */
    private fun writePng(name: String) {
        val view = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Drawing runs on the UI thread, where views must be touched.
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        File("target").mkdirs()
        // PNG is lossless, so the quality of 100 does not change the output.
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

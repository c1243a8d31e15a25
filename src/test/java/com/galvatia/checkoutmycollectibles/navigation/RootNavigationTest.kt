package com.galvatia.checkoutmycollectibles.navigation

import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.checkout.ui2.NavigationRouteHandler
import app.navigation.ScaffoldNavState
import app.navigation.routes.DashboardDestination
import app.navigation.routes.HomeDestination
import app.navigation.routes.SavedSearchDestination
import app.navigator.AppNavigator
import app.theme.ColorCopies
import com.galvatia.checkoutmycollectibles.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The root's tab navigation handler against a real nav host holding the tab routes (test screens show the names). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RootNavigationTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHost()).around(compose)

    @Test
    fun tabNavigationChangesTheCurrentRoute() {
        lateinit var navController: NavHostController
        lateinit var onNavigate: NavigationRouteHandler
        compose.setContent {
            navController = rememberNavController()
            val state = ScaffoldNavState(rememberScaffoldState(), navController, LocalContext.current.resources, false)
            onNavigate = NavigationRouteHandler(state, AppNavigator(navController), 1)
            ColorCopies.AppTheme(darkTheme = false) {
                NavHost(navController, HomeDestination.route) {
                    for (tab in listOf(HomeDestination.instance, DashboardDestination.instance, SavedSearchDestination.INSTANCE)) {
                        composable(tab.route) { Text(tab.name) }
                    }
                }
            }
        }
        compose.onNodeWithText("Home").assertExists()
        compose.runOnUiThread { onNavigate(DashboardDestination.instance) }
        compose.onNodeWithText("Dashboard").assertExists()
        assertEquals("Dashboard", navController.currentDestination?.route)
        compose.runOnUiThread { onNavigate(SavedSearchDestination.INSTANCE) }
        compose.waitForIdle()
        // Each tab replaces the one above the start destination.
        assertEquals(listOf("home", "saved-searches"), navController.currentBackStack.value.mapNotNull { it.destination.route })
    }
}

package com.galvatia.checkoutmycollectibles.home

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasText
import androidx.navigation.compose.rememberNavController
import app.ixmerix.ui.SearchScreen
import app.navigator.AppNavigator
import app.theme.ColorCopies
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import com.galvatia.checkoutmycollectibles.TestServer
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StubServer

/** The home screen as the nav host starts it: its view model from the app graph, its feed from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @After
    fun stop() = StubServer.shutdown()

    @Test
    fun listsTheSavedSearches() {
        TestServer.start()
        compose.setContent {
            ColorCopies.AppTheme(darkTheme = false) {
                SearchScreen(AppNavigator(rememberNavController()), {}, {}, currentComposer, 0)
            }
        }
        // The seeded saved searches are listed under the feed's heading by their search terms.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("rookie")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("rookie", useUnmergedTree = true).assertExists()
        compose.onAllNodes(hasText("Saved Searches"), useUnmergedTree = true).assertCountEquals(2)
    }
}

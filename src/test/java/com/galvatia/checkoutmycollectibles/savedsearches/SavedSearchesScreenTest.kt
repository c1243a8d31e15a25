/*
 * Runs the Saved Searches screen inside the full app at a fixed size and density, with the test
 * server rule outermost in the chain so it is up before the activity starts. openFromHome reaches
 * the screen by home's clickable button and waits for a known row. saved reads a search straight
 * from the server's store, so tests can check what the screen's actions stored. The tests cover
 * listing, renaming with the notification switch, deleting, running a search by tapping it, and
 * saving a new search from the search screen's drawer.
 */
package com.galvatia.checkoutmycollectibles.savedsearches

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.input.ImeAction
import com.galvatia.checkoutmycollectibles.MainActivity
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StubServer

/** The Saved Searches screen from the app's start (home's Saved Searches button) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SavedSearchesScreenTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestServer.rule()).around(compose)

    /**
     * Returns null once the server holds no search with that id; the delete test relies on this.
     */
    private fun saved(id: Int) = StubServer.store.savedSearches(null).savedSearches.firstOrNull { it.id == id }

    private fun openFromHome() {
        compose.awaitText("Saved Searches")
        // Requiring a click action picks the button out from any other node with the same text.
        compose.onNode(hasText("Saved Searches") and hasClickAction()).performClick()
        compose.awaitText("Numbered hockey")
    }

    @Test
    fun listsTheServersSavedSearchesWithTheirNewResultCounts() {
        openFromHome()
        compose.onNodeWithText("Football rookies").assertExists()
        // One football rookie listing came in since that search last ran.
        compose.awaitText("1")
    }

    @Test
    fun renameAndTheNotificationSwitchPersistThenDeleteRemovesIt() {
        openFromHome()
        // Numbered hockey is the second row: its options are the second options button.
        compose.onAllNodes(hasContentDescription("Options"))[1].performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Hockey numbers")
        compose.onNodeWithText("Rename").performClick()
        compose.onNode(isToggleable()).performClick()
        // Passes only when the server's copy has both the new title and notifications on.
        compose.waitUntil(10_000) { saved(58)?.let { it.title == "Hockey numbers" && it.shouldNotify } == true }
        compose.awaitText("Hockey numbers")
        compose.onNodeWithText("Delete").performClick()
        // Delete counts as done only when id 58 is gone from the server and no node still shows
        // the new title.
        compose.waitUntil(10_000) { saved(58) == null && compose.onAllNodes(hasText("Hockey numbers")).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aTappedSavedSearchRunsInSearch() {
        openFromHome()
        compose.onNodeWithText("Football rookies").performClick()
        // It has new results, so it runs by its id: the listing added since its last run.
        compose.awaitText("Rookie - Jerry Jeudy")
        // The tap ends on the search destination, whose route takes the search parameters as its
        // argument.
        assertEquals("search/{searchParameters}", compose.activity.newIntentHandler!!.navController.currentDestination?.route)
    }

    @Test
    fun theSearchScreensDrawerSavesTheSearchButNotWithoutATitle() {
        compose.onNodeWithText("Search").performClick()
        val field = compose.onNode(hasSetTextAction() and hasImeAction(ImeAction.Search))
        field.performTextInput("brady")
        field.performImeAction()
        compose.awaitText("Photo Variation - Tom Brady")
        compose.onNodeWithText("Saved").performClick()
        compose.awaitText("Football rookies")
        // The drawer's title field is told apart from the search field by lacking the Search IME
        // action.
        val title = compose.onNode(hasSetTextAction() and !hasImeAction(ImeAction.Search))
        // With an empty title the save is refused with an error. The same drawer then gets a
        // title, and the second save goes through.
        title.performTextReplacement("")
        compose.onNodeWithText("Save search").performClick()
        compose.awaitText("The search could not be saved.")
        title.performTextReplacement("Brady cards")
        compose.onNodeWithText("Save search").performClick()
        compose.awaitText("Search saved")
        // The drawer's list is loaded again with it; the server holds it with its term and notifications on.
        compose.awaitText("Brady cards")
        val saved = StubServer.store.savedSearches(null).savedSearches.single { it.title == "Brady cards" }
        assertEquals("brady" to true, saved.search to saved.shouldNotify)
    }
}

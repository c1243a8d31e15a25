package com.galvatia.checkoutmycollectibles.following

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.actions.ActionCallback
import app.ui.support.ComposeHelpers
import com.galvatia.checkoutmycollectibles.TestServer
import com.galvatia.checkoutmycollectibles.awaitText
import com.galvatia.checkoutmycollectibles.itemNotificationRule
import com.galvatia.checkoutmycollectibles.following.viewmodel.FollowingViewModel
import followingaction.FollowingAction
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Following a product from its item's detail (from the app's start by an `item` notification:
 * Ken Sample, product 33445566), then the following list's view model (L1, from the app graph; no
 * route leads to its screen): it lists the follow, a toggle of its notifications persists, unfollow
 * removes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FollowTest {
    private val server = TestServer.rule()
    private val compose = itemNotificationRule("77665547")

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(server).around(compose)

    @Test
    fun followingAProductListsItItsNotificationsToggleAndUnfollowRemovesIt() {
        compose.awaitText("Follow")
        compose.onNodeWithText("Follow").performScrollTo().performClick()
        compose.waitUntil(10_000) {
            runBlocking { TestServer.api().getFollows(mapOf("filter" to "All")) }.results.any { it.productId == 33445566 }
        }
        val following = ComposeHelpers.viewModelFactory(TestServer.app().component).create(FollowingViewModel::class.java)
        fun follow() = following.uiState.value.result?.results?.firstOrNull { it.productId == 33445566 }
        // The view model's requests end on the main looper, which the compose rule idles.
        fun awaitState(check: () -> Boolean) = compose.waitUntil(10_000) { compose.waitForIdle(); check() }
        awaitState { follow()?.notificationsActive == true }
        // The list's notification switch (ActionCallback kind 11, FollowToggled).
        ActionCallback(11, following)(follow()!!)
        awaitState { follow()?.notificationsActive == false }
        following.onEvent(FollowingAction.Unfollow(follow()!!))
        awaitState { following.uiState.value.result?.results?.let { it.isNotEmpty() && follow() == null } == true }
    }
}

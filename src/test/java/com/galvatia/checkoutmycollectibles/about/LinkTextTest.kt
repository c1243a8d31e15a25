package com.galvatia.checkoutmycollectibles.about

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import app.screens.RookieScreens
import app.theme.ColorCopies
import com.galvatia.checkoutmycollectibles.ComposeHostActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The link text (a disclaimer, the terms) shows its HTML as text and hands a click on a link to its handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LinkTextTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(ComposeHostActivity()).around(compose)

    @Test
    fun clickOnALinkHandsItsUrlToTheHandler() {
        val clicked = mutableListOf<String>()
        compose.setContent {
            ColorCopies.AppTheme(darkTheme = false) {
                RookieScreens.linkText(
                    "<a href=\"https://example.com/terms\">Terms and conditions</a>", null, 0L, 0L, 0L, 0, true,
                    { offset, text -> clicked += text.c(offset, offset, "URL").map { it.a } },
                    currentComposer, 0, 62,
                )
            }
        }
        // A click at the start of the link (Robolectric lays text out with its own glyph widths).
        compose.onNodeWithText("Terms and conditions").assertExists().performTouchInput { click(Offset(1f, centerY)) }
        compose.waitForIdle()
        assertEquals(listOf("https://example.com/terms"), clicked)
    }
}

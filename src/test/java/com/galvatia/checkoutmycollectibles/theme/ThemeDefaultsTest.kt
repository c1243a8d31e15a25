/*
 * Reads ThemeDefaults and ColorPalette directly, with no rendering. It checks the typography sizes
 * in heading order, the default font and line height, the two body styles' weights and line
 * heights, and two palette colours.
 */
package com.galvatia.checkoutmycollectibles.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.ThemeDefaults
import org.junit.Assert.assertEquals
import org.junit.Test

/** The app's typography and colour constants as the theme files build them. */
class ThemeDefaultsTest {
    @Test
    fun typographyTakesTheStylesInOrder() {
        val typography = ThemeDefaults.DEFAULT_THEME.typography
        // The sizes fall from 32 sp for h1 to 12 sp for subtitle1, in the listed order.
        assertEquals(listOf(32.sp, 28.sp, 24.sp, 20.sp, 18.sp, 16.sp, 12.sp), with(typography) {
            listOf(h1, h2, h3, h4, h5, h6, subtitle1).map { it.fontSize }
        })
        assertEquals(FontFamily.Default, typography.h1.fontFamily)
        assertEquals(TextUnit.Unspecified, typography.h1.lineHeight)
        // The two title styles: bold, with a line height 1.5 times their size.
        assertEquals(listOf(FontWeight.Bold to 24.sp, FontWeight.Bold to 21.sp),
            listOf(typography.body1, typography.body2).map { it.fontWeight to it.lineHeight })
    }

    @Test
    fun coloursAreTheirArgbValues() {
        // Color(ULong) takes a packed colour value while Color(Long) reads ARGB, so each palette
        // value, once packed, must equal the ARGB colour beside it.
        assertEquals(Color(0xFFFFFFFF), Color(ColorPalette.COLOR_I.toULong()))
        assertEquals(Color(0x261D74E9), Color(ColorPalette.COLOR_H.toULong()))
    }
}

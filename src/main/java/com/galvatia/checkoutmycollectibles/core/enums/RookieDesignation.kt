/*
 * Defines three rookie designations, each with the display label that RookieDesignationAdapter
 * reads and writes and a colour from the theme palette.
 */
package com.galvatia.checkoutmycollectibles.core.enums

import androidx.compose.ui.graphics.Color

import app.theme.RookieColors as ColorPalette

enum class RookieDesignation(val label: String, val color: Color) {
    RC("Rookie Card", ColorPalette.RookieCardColor),
    RY("Rookie Year", ColorPalette.RookieYearColor),
    PRC("Pre-Rookie Card", ColorPalette.PreRookieCardColor),
}

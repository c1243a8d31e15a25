package app.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The owner's item sheet's background (ModalSheetContent): the scheme's surface. */
val Colors.sheetBackground: Color get() = surface

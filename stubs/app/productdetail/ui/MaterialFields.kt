// Stands for getters and helpers of androidx.compose.material3 under their short names, as the item's actions
// (app/productdetail/ui/InventoryProductComposables.kt) call them: ColorScheme.b() error, e() onSurface, f() primary
// (as S.c0_2 has them), g() secondaryContainer (the actions' row, behind onSurface text) and j() surfaceVariant (as
// app/search/ui has it); Typography.b displayMedium, d headlineLarge, f headlineSmall, l bodySmall (by the order of
// the class's style fields, displayLarge .. labelSmall); TextFieldDefaults.f(...) colors(...) of a field with one
// container, text, cursor, indicator and prefix colour each; TextFieldColors.a(isError) the cursor colour as state.
package app.productdetail.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

fun ColorScheme.b(): Color = error

fun ColorScheme.e(): Color = onSurface

fun ColorScheme.f(): Color = primary

fun ColorScheme.g(): Color = secondaryContainer

fun ColorScheme.j(): Color = surfaceVariant

val Typography.b: TextStyle
    get() = displayMedium

val Typography.d: TextStyle
    get() = headlineLarge

val Typography.f: TextStyle
    get() = headlineSmall

val Typography.l: TextStyle
    get() = bodySmall

@Composable
fun TextFieldDefaults.f(
    containerColor: Color,
    textColor: Color,
    cursorColor: Color,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
    prefixColor: Color,
    placeholderColor: Color,
): TextFieldColors = colors(
    focusedTextColor = textColor,
    unfocusedTextColor = textColor,
    focusedContainerColor = containerColor,
    unfocusedContainerColor = containerColor,
    cursorColor = cursorColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
    focusedPrefixColor = prefixColor,
    unfocusedPrefixColor = prefixColor,
    focusedPlaceholderColor = placeholderColor,
    unfocusedPlaceholderColor = placeholderColor,
)

@Composable
fun TextFieldColors.a(isError: Boolean): State<Color> = rememberUpdatedState(if (isError) errorCursorColor else cursorColor)

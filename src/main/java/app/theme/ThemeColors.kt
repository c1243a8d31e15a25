package app.theme

import S.c0_2
import androidx.compose.runtime.Composer

/** Colours of the search screen's body (app.compose.SearchScreenContent), as the packed long of Color. */
object ThemeColors {
    /** The screen's background: the scheme's background. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun backgroundColor(scheme: c0_2, composer: Composer): Long = scheme.a()
}

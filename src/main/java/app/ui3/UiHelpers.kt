package app.ui3

import S.U3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/**
 * Small texts of the search screens.
 */
object UiHelpers {
    /**
     * A facet's value as text in the given style (a TextStyle), everything else at Text's
     * defaults.
     */
    @JvmStatic
    fun facetValueText(text: String, style: Any, composer: Composer, changed: Int) {
        U3_2.b(
            text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style as TextStyle, composer, changed and 0xe, 0, 65534
        )
    }
}

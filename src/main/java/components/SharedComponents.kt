package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign

/** Composables several screens share, as compiled callers call them. */
object SharedComponents {
    /**
     * A message in the middle of the screen (the offer detail's load failure, its missing offer) in the colour given
     * as a packed Color (0: the theme's text colour). defaults bit 0: no modifier given; bit 1: no colour given.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun MessageText(modifier: Modifier?, color: Long, text: String, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            Box((if (defaults and 1 == 0) modifier else null) ?: Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text,
                    Modifier.padding(dimensionResource(2131100140)),
                    color = if (defaults and 2 == 0 && color != 0L) Color(color.toULong()) else MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                )
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

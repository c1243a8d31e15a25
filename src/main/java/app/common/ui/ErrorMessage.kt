package app.common.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A screen's error text (errors.ErrorMessage) in the compiled form ScreenContentLambda calls it by: the modifier, the
 * colour, the message, then the composer, its changed flags and the defaults (bit 0 the modifier, bit 1 the colour).
 */
@Suppress("UNUSED_PARAMETER")
fun ErrorMessage(modifier: Modifier?, color: Long, message: String, composer: Composer, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = {
        errors.ErrorMessage(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 2 != 0) MaterialTheme.colorScheme.error else Color(color.toULong()),
            message,
        )
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

package Zb

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.RookieDesignation

/** The small badges of a listing, drawn on the composer of the compiled rows that call them. */
object Badges {
    /**
     * A rookie designation's badge: its label in white on its own colour, in the shape that [modifier] clips to.
     * A set bit 2 of defaults keeps the colour at the designation's own (else the packed [color] is used).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rookieBadge(rookie: RookieDesignation, modifier: Modifier, color: Long, composer: Y.m, changed: Int, defaults: Int) {
        val background = if (defaults and 4 != 0) rookie.color else Color(color.toULong())
        val body: @Composable () -> Unit = {
            Text(
                rookie.label, modifier.background(background).padding(horizontal = 4.dp),
                color = Color.White, style = MaterialTheme.typography.overline,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

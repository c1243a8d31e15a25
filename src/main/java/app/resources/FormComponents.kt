package app.resources

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** Form pieces of the search's suggestions, as SessionUiUtils calls them. */
object FormComponents {
    /**
     * A saved search's summary under its title: the label (bit 0 of defaults leaves it out), the sort and each filter
     * with its values ("Sport: Hockey, Baseball"), one line in [style]; nothing when all are empty.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun filterSummary(
        label: String?, sortText: String?, filters: Map<String, List<String>>, style: TextStyle, composer: Y.m, changed: Int,
        defaults: Int,
    ) {
        val parts = listOfNotNull(if (defaults and 1 != 0) null else label, sortText) +
            filters.filterValues { it.isNotEmpty() }.map { (key, values) -> "$key: ${values.joinToString(", ")}" }
        val body: @Composable () -> Unit = {
            if (parts.isNotEmpty()) Text(parts.joinToString(" · "), style = style, maxLines = 1)
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

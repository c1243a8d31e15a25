// Stands for androidx.compose.foundation.layout.SpacerKt under a shortened package (spacer: Spacer(modifier), as
// arrangement.Spacers).
package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = arrangement.Spacers.Spacer(composer, modifier)
}

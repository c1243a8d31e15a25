// Stands for resources as the credit row reads them, under a shortened package (string: stringResource(id), as
// lc.l_2.x; warningIcon: material's Icons.Filled.Warning).
package resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

object Res {
    @JvmStatic
    fun string(composer: Composer, id: Int): String = lc.l_2.x(composer, id)

    @JvmStatic
    fun warningIcon(): ImageVector = Icons.Filled.Warning
}

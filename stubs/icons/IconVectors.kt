// Stands for material icons' cached vectors under a shortened package (arrow: Icons.Filled.KeyboardArrowUp).
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.ui.graphics.vector.ImageVector

object IconVectors {
    @JvmStatic
    fun arrow(): ImageVector = Icons.Filled.KeyboardArrowUp
}

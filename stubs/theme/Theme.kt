// Stands for a material-icons getter under the project-looking name theme.Theme (getForwardIcon:
// Icons.AutoMirrored.Filled.ArrowForward), as app/productdetail/ui/ProductIconComposables.java reads it.
package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

object Theme {
    @JvmStatic
    val forwardIcon: ImageVector
        get() = Icons.AutoMirrored.Filled.ArrowForward
}

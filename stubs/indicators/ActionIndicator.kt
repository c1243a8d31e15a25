// Stands for a material icon under a project-looking name: the mark on an offer conversation's bubble (which icon
// the build held is not in the tree: Icons.AutoMirrored.Filled.KeyboardArrowRight, the offer detail's open arrow).
package indicators

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

val actionIndicator: ImageVector
    get() = Icons.AutoMirrored.Filled.KeyboardArrowRight

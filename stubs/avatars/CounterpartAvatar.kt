// Stands for a material icon under a project-looking name: the offer conversation's avatar of the other user
// (which icon the build held is not in the tree: Icons.Filled.AccountCircle).
package avatars

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.ui.graphics.vector.ImageVector

val counterpartAvatar: ImageVector
    get() = Icons.Filled.AccountCircle

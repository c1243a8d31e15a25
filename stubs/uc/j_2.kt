// Stands for androidx.compose.material.icons.filled.ShareKt under its short name (p: Icons.Filled.Share).
package uc

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

object j_2 {
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.Share
}

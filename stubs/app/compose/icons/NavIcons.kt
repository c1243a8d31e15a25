// Stands for androidx.compose.material.icons.filled.SearchKt under a project-looking name (searchIcon: Icons.Filled.Search).
package app.compose.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object NavIcons {
    fun searchIcon(): ImageVector = Icons.Filled.Search
}

// Stands for androidx.compose.material.icons.filled.AddKt under a project-looking name (addToOfferIcon: Icons.Filled.Add).
package app.search.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object SearchComposables {
    fun addToOfferIcon(): ImageVector = Icons.Filled.Add
}

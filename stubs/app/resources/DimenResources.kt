// Stands for androidx.compose.ui.res.dimensionResource under a project-looking name (dp: dimensionResource(id)).
package app.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

object DimenResources {
    @Composable
    fun dp(id: Int): Dp = dimensionResource(id)
}

/*
 * Draws one grid cell per provider: invoke looks up the provider at the cell's position and draws
 * its name, and a tap calls a GradingListContent built for that same position, provider list and
 * onAction.
 */
package grading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.action.SearchAction
import app.productdetail.ui.GradingListContent
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

/** One cell of GradingListContent's providers' grid: the provider's name; a tap picks it (GradingListContent kind 0). */
class GradingProviderGridItem(
    private val index: Int,
    private val providers: ArrayList<*>,
    private val onAction: (SearchAction) -> Unit,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, cell: Int, composer: Composer, changed: Int) {
        // cell must be a valid index into providers and its element a GradingProvider, or the
        // lookup or cast throws.
        val provider = providers[cell] as GradingProvider
        // A new handler is made on each invoke; the tap calls it with null.
        val onClick = GradingListContent(cell, providers as List<*>, onAction)
        val body: @Composable () -> Unit = {
            Text(provider.name, Modifier.clickable { onClick(null) }.padding(12.dp))
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

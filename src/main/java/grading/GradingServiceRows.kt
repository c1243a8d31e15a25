/*
 * Draws one service row per list index: the service's offering name and total fee, two spaces
 * apart, in padded text.
 */
package grading

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService

/** One row of GradingListContent's service list: the service's name and fee. [kind] tells the lists apart. */
class GradingServiceRows(private val services: List<*>, private val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // index must lie within services and its element be a GradingService, or this throws.
        val service = services[index] as GradingService
        val body: @Composable () -> Unit = {
            Text("${service.offeringName}  ${service.totalFee}", Modifier.padding(12.dp))
        }
        // The cast runs the composable lambda as a plain function with the caller's composer and
        // changed flags.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

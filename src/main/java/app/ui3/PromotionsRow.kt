package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.promotions.enums.PromotionType
import homeevents.PromotionClicked

/**
 * The home's promotion tiles (UiHelpersKt.showPromotionsRow).
 */
object PromotionsRow {
    /**
     * One tile a promotion type, each handing onEvent its PromotionClicked. All is left out: its
     * empty key makes a route (promotions/) that no destination matches.
     */
    @JvmStatic
    fun show(onEvent: Function1<*, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val send = onEvent as (Any?) -> Any?
        val body: @Composable () -> Unit = {
            LazyRow(Modifier.padding(horizontal = 8.dp)) {
                items(PromotionType.entries - PromotionType.All) { type ->
                    Button({ send(PromotionClicked(type)) }, Modifier.padding(horizontal = 4.dp)) { Text(stringResource(type.labelResource)) }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

package placeholders

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R

/** A lazy list's item for an empty list (kind 4: the auction list's tab, whose filter is the state, with no service). */
class PlaceholderContent(private val kind: Int, private val state: Any?) : Function3<Any?, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = { Text(stringResource(R.string.auction_no_services), Modifier.padding(16.dp)) }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
    }
}

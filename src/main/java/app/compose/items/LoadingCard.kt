package app.compose.items

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list status row's loading card (ItemContentLambda kinds 0, 5 and the last, while a list's
 * request is idle or in progress), run on the composer of the compiled code that calls it, with
 * its defaults mask, which the callers leave at 0.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun ItemComposable.PurchaseHistoryItemCard(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    val content: @Composable () -> Unit = { LoadingCard(modifier) }
    (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

/** A progress indicator centred in the space [modifier] gives it. */
@Composable
fun LoadingCard(modifier: Modifier) {
    Box(modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auction.ProductDetailState
import app.checkout.workflow.RetryState
import com.galvatia.checkoutmycollectibles.R

/**
 * A lazy list's item in place of a list that could not be had (kind 5: the auction list's services): the error and a
 * button that goes back (RetryState) to the callback.
 */
class RetryableContent(private val state: ProductDetailState, private val kind: Int, private val callback: (Any?) -> Any?) :
    Function3<Any?, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.inventory_error))
                TextButton({ callback(RetryState.INSTANCE) }) { Text(stringResource(R.string.inventory_back_step)) }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer as Composer), 0)
    }
}

package feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R
import events.RequestEvent
import lists.drawItem

/**
 * A lazy list's item in place of results that could not be had (kind 4: the search's, ProductDetailListContent2's
 * mode 2): the error and a retry that asks the callback for the search again (RequestEvent.Refresh).
 */
class ErrorContent(private val kind: Int, private val callback: (Any?) -> Unit) : Function3<Any?, Any?, Int, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Int) = drawItem(composer) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.search_error))
            TextButton({ callback(RequestEvent.Refresh) }) { Text(stringResource(R.string.retry)) }
        }
    }
}

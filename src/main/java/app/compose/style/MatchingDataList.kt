package app.compose.style

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auction.WorkflowState
import app.productdetail.ui.MatchingDataCallback
import com.galvatia.checkoutmycollectibles.R
import com.galvatia.checkoutmycollectibles.itemdetail.model.MatchingDataItem
import pricing.formatPrice

/**
 * The owner's item's market data (the items of the chosen grade and tab), as the compiled owner's item header calls
 * it, on its composer: the grade's name when [showGrade], then each item's owner and price (an item of another owner
 * alone in the list shows its price only); refresh asks for the data again (MatchingDataCallback's kind 6).
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showMatchingDataList(
    workflowState: WorkflowState, modifier: Modifier?, showGrade: Boolean, singleItemOfOtherOwner: Boolean,
    items: List<MatchingDataItem>, onAction: (Any?) -> Any?, gradeName: String?, composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Column(modifier ?: Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            if (showGrade && gradeName != null) Text(gradeName, style = MaterialTheme.typography.titleSmall)
            for (item in items) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    if (!singleItemOfOtherOwner) Text(item.owner.orEmpty())
                    Text(formatPrice(if (item.isOnSale) item.askingPrice else item.price, true))
                }
            }
            workflowState.selectedItem?.let { product ->
                TextButton(onClick = { MatchingDataCallback(product, onAction).invoke(null) }) {
                    Text(stringResource(R.string.matching_data_refresh))
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

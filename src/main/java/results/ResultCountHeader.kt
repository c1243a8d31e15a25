package results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.R

/** A list's count header, run on the composer of the compiled code that calls it. */
object ResultCountHeader {
    /**
     * The header with its defaults mask (bit 0: [modifier] defaults to the empty Modifier). [flag]'s
     * use is not in the tree; it is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun resultCount(modifier: Modifier?, totalRecords: Int, shown: Int, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            ResultCount(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, totalRecords, shown)
        }
        (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    /** How many of the list's [totalRecords] rows are loaded. */
    @Composable
    fun ResultCount(modifier: Modifier, totalRecords: Int, shown: Int) {
        Text(
            stringResource(R.string.result_count, shown, totalRecords),
            modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

// Stands for the short library name Ca.J_2 as the offer detail (ixmerix.ui.IxmeRixScreens) calls it: l is a
// pull-to-refresh box (material 3's PullToRefreshBox), B a font weight (FontWeight.Bold, the offer's name and
// amounts). l also has its compiled form (the Saved Searches screen's SearchStatusContent): the content a composable
// lambda, with the changed and default masks.
package Ca

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

object J_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun l(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
            content()
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun l(isRefreshing: Boolean, onRefresh: Function0<*>, modifier: Modifier, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { l(isRefreshing, { onRefresh() }, modifier) { (content as @Composable () -> Unit)() } }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }

    fun B(): FontWeight = FontWeight.Bold
}

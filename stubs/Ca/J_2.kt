// Stands for the short library name Ca.J_2 as the offer detail (ixmerix.ui.IxmeRixScreens) calls it: l is a
// pull-to-refresh box (material 3's PullToRefreshBox), B a font weight (FontWeight.Bold, the offer's name and
// amounts).
package Ca

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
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

    fun B(): FontWeight = FontWeight.Bold
}

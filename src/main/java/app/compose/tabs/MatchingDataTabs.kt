package app.compose.tabs

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The market data's two tabs (all the items, the user's own) as the compiled owner's item header calls them, run on
 * its composer: a tap sends the tab's index to [onSelect].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showMatchingDataTabs(
    modifier: Modifier?, firstLabel: String, secondLabel: String, selectedTab: Int, onSelect: (Any?) -> Any?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        TabRow(selectedTabIndex = selectedTab, modifier = modifier ?: Modifier) {
            listOf(firstLabel, secondLabel).forEachIndexed { index, label ->
                Tab(selected = index == selectedTab, onClick = { onSelect(index) }, text = { Text(label) })
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
}

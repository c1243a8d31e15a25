// Stands for androidx.compose.foundation.layout.ColumnScopeInstance under a shortened package (instance: INSTANCE,
// whose align is ColumnScope.align(modifier, alignment)).
package layout

import androidx.compose.foundation.layout.ColumnAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ColumnScopeInstance private constructor() {
    fun align(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = ColumnAlign.align(modifier, alignment)

    companion object {
        @JvmField
        val instance = ColumnScopeInstance()
    }
}

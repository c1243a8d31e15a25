package app.lists

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One row of GradeListBuilder's other list: the grade at the row's index as text. [kind] tells the lists apart. */
class ColumnItemContent(private val grades: List<*>, private val kind: Int) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(grades[index].toString(), Modifier.padding(8.dp)) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

// Stand-in for the short library name i6.m: Room's androidx.room.util.CursorUtil; q = getColumnIndexOrThrow.
// c: a project composable the build merged in (no file of the tree holds it), drawn plain: a button with its label.
package i6

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow

object m {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: androidx.compose.ui.Modifier, label: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.Button({ onClick() }, modifier) { androidx.compose.material3.Text(label) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

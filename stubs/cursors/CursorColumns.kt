// Stand-in for Room's androidx.room.util.CursorUtil under the name cursors.CursorColumns; indexOf =
// getColumnIndexOrThrow.
package cursors

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow

object CursorColumns {
    @JvmStatic
    fun indexOf(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)
}

// Stand-in for Room's androidx.room.util.CursorUtil under the name columns.CursorColumns.
package columns

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow

object CursorColumns {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)
}

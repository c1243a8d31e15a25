// Stand-in for the short library name i6.m: Room's androidx.room.util.CursorUtil; q = getColumnIndexOrThrow.
package i6

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow

object m {
    @JvmStatic
    fun q(cursor: Cursor, name: String): Int = columnIndexOrThrow(cursor, name)
}

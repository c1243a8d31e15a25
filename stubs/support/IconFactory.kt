// Stand-in for Room's androidx.room.util.DBUtil under the name support.IconFactory; query = query(db, query,
// false, null).
package support

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery

object IconFactory {
    @JvmStatic
    fun query(database: RoomDatabase, query: RoomSQLiteQuery): Cursor = dbQuery(database, query, false, null)
}

// Stand-in for the short library name k6.b: Room's androidx.room.util.DBUtil; J = query(db, query, false, null).
package k6

import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import android.database.Cursor
import k2.v_2

object b {
    @JvmStatic
    fun J(database: RoomDatabase, query: v_2): Cursor = dbQuery(database, query.query, false, null)
}

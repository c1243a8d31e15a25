// Stand-in for Room's androidx.room.util.DBUtil under the name util.IconFactory; query = query(db, query,
// false, null), the query handed over as queries.SqlQuery.
package util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import queries.SqlQuery

object IconFactory {
    @JvmStatic
    fun query(database: RoomDatabase, query: SqlQuery): Cursor = dbQuery(database, query.query, false, null)
}

// Stand-in for Room's androidx.room.RoomSQLiteQuery under the name queries.SqlQuery (held here: the real class is
// final); acquire takes the argument count first, bindLong the value first.
package queries

import androidx.room.RoomSQLiteQuery

class SqlQuery(@JvmField val query: RoomSQLiteQuery) {
    fun bindLong(value: Long, index: Int) = query.bindLong(index, value)

    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): SqlQuery = SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}

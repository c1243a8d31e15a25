// Stand-in for the short library name k2.v_2: Room's androidx.room.RoomSQLiteQuery (final, so held here);
// i = release.
package k2

import androidx.room.RoomSQLiteQuery

class v_2(@JvmField val query: RoomSQLiteQuery) {
    fun i() = query.release()
}

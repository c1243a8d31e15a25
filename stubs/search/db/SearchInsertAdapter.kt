// Stand-in for Room's androidx.room.EntityInsertionAdapter under the project-looking name
// search.db.SearchInsertAdapter; i = insertAndReturnId. k2.j_2 (the same class under its short name) extends it.
package search.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

abstract class SearchInsertAdapter<T>(database: RoomDatabase) : EntityInsertionAdapter<T>(database) {
    fun i(entity: T): Long = insertAndReturnId(entity)
}

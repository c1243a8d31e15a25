// Stand-in for the short library name k2.s: Room's androidx.room.RoomDatabase, under the short names of its
// transaction calls (c = beginTransaction, n = setTransactionSuccessful, j = endTransaction).
package k2

import androidx.room.RoomDatabase

abstract class s : RoomDatabase() {
    fun c() = beginTransaction()

    fun n() = setTransactionSuccessful()

    fun j() = endTransaction()
}

// Stand-in for room-ktx's androidx.room.withTransaction under the name transactions.withTransaction.
package transactions

import androidx.room.RoomDatabase
import androidx.room.withTransaction as roomWithTransaction

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R = roomWithTransaction(block)

package database

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Runs a DAO statement off the main thread, as Room's generated suspend functions do.
 */
object CardComposables {
    suspend fun <T> performQuery(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, false, callable)

    /**
     * Runs one statement that changes rows off the main thread, in a transaction whose end tells
     * the observers of the table (as Room's generated statements do); returns the rows changed.
     */
    suspend fun executeUpdate(database: RoomDatabase, sql: String): Int =
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(sql)
            database.beginTransaction()
            try {
                statement.executeUpdateDelete().also { database.setTransactionSuccessful() }
            } finally {
                try {
                    database.endTransaction()
                } finally {
                    statement.close()
                }
            }
        })
}

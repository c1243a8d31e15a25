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
}

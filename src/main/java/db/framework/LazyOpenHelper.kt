/*
 * Defers building the DatabaseHelper until the first writable database request, and keeps the
 * write-ahead logging choice in step whether it is set before or after that point. close and
 * setWriteAheadLoggingEnabled check isInitialized, so neither of them creates the helper.
 */
package db.framework

import android.content.Context
import callbacks.OpenCallback
import uc.ComposeHelpers
import sqlite.SearchUiState
import java.io.File

class LazyOpenHelper(
    val context: Context,
    val databaseName: String?,
    val callback: OpenCallback,
    val ownsDatabase: Boolean
) : SearchUiState {

    val helper: Lazy<DatabaseHelper> = ComposeHelpers.lazyOf {
        if (databaseName != null && ownsDatabase) {
            // Only a named database that this object owns goes under noBackupFilesDir by absolute
            // path; otherwise the name, which may be null, is passed to the helper unchanged.
            val file = File(context.noBackupFilesDir, databaseName)
            return@lazyOf DatabaseHelper(
                DatabaseHelper.Configuration(context, file.absolutePath, callback)
            ).also { it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled) }
        }

        DatabaseHelper(
            DatabaseHelper.Configuration(context, databaseName, callback)
        ).also { it.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled) }
    }

    var writeAheadLoggingEnabled: Boolean = false

    override fun writableDatabase(): FrameworkDatabase = helper.value.getDatabase(write = true)

    override fun close() {
        if (helper.isInitialized()) {
            helper.value.close()
        }
    }

    /**
     * A live helper gets the new setting at once, and the stored flag covers a helper built later
     * by the lazy block.
     */
    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (helper.isInitialized()) {
            helper.value.setWriteAheadLoggingEnabled(enabled)
        }
        writeAheadLoggingEnabled = enabled
    }

}

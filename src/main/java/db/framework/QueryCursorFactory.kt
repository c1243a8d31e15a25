/*
 * Builds the cursor for a framework query in one of two ways, chosen by kind. Kind 0 passes the
 * query, wrapped as a FrameworkStatement, to a QueryCallback and returns a plain SQLiteCursor; any
 * other kind lets a CursorBuilder make the cursor.
 */
package db.framework

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import cursors.CursorBuilder
import sqlite.QueryCallback

class QueryCursorFactory(val kind: Int, val target: Any) : SQLiteDatabase.CursorFactory {
    override fun newCursor(database: SQLiteDatabase?, masterQuery: SQLiteCursorDriver?, editTable: String?, query: SQLiteQuery?): Cursor {
        when (kind) {
            // Kind 0 hands the query to the callback before building a plain cursor.
            0 -> {
                val callback = target as QueryCallback
                // Requires a non-null query; a null one throws before the callback runs.
                callback.onQuery(FrameworkStatement(query!!))
                return SQLiteCursor(masterQuery, editTable, query)
            }

            else -> {
                // The target has to match the kind: a target that is not a CursorBuilder fails
                // this cast.
                val factory = target as CursorBuilder
                return factory.newCursor(
                    database,
                    masterQuery,
                    editTable,
                    query
                ) as Cursor
            }
        }
    }
}

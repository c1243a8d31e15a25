// Stand-in for the short library name sqlite.SqliteDatabase: androidx.sqlite's SupportSQLiteDatabase (not in the
// build).
package sqlite

interface SqliteDatabase

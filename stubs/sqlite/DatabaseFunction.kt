// Stand-in for the short library name sqlite.DatabaseFunction: a function of the database (Room's auto-closing
// helper runs them).
package sqlite

interface DatabaseFunction {
    fun invoke(database: SqliteDatabase): Any?
}

// Stand-in for the short library name k2.j_2: Room's androidx.room.EntityInsertionAdapter, whose
// createQuery / bind go by the short names c / g (the statement handed over as db.framework.i_2).
package k2

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import db.framework.i_2
import search.db.SearchInsertAdapter

abstract class j_2<T>(database: RoomDatabase) : SearchInsertAdapter<T>(database) {
    abstract fun c(): String

    abstract fun g(stmt: i_2, value: T)

    override fun createQuery(): String = c()

    override fun bind(statement: SupportSQLiteStatement, entity: T) = g(i_2(statement), entity)
}

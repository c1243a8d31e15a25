// Stand-in for the short library name db.framework.i_2: androidx.sqlite's SupportSQLiteStatement (held here);
// y = bindLong (value first), k = bindString, s = bindNull, d = executeUpdateDelete.
package db.framework

import androidx.sqlite.db.SupportSQLiteStatement

class i_2(@JvmField val statement: SupportSQLiteStatement) {
    fun y(value: Long, index: Int) = statement.bindLong(index, value)

    fun y(value: Int, index: Int) = statement.bindLong(index, value.toLong())

    fun k(index: Int, value: String) = statement.bindString(index, value)

    fun s(index: Int) = statement.bindNull(index)

    fun d(): Int = statement.executeUpdateDelete()
}

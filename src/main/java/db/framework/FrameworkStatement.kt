/*
 * Adapts an Android SQLiteProgram to BindableStatement by forwarding close and every bind call to
 * the delegate.
 */
package db.framework

import android.database.sqlite.SQLiteProgram
import sqlite.BindableStatement

open class FrameworkStatement(val delegate: SQLiteProgram) : BindableStatement {

    final override fun close() = delegate.close()

    final override fun bindNull(index: Int) = delegate.bindNull(index)

    final override fun bindDouble(index: Int, value: Double) = delegate.bindDouble(index, value)

    final override fun bindString(index: Int, value: String) = delegate.bindString(index, value)

    /**
     * Takes the value before the index, the reverse of the delegate's order, and swaps them when
     * forwarding; bindLong below does the same.
     */
    final override fun bindBlob(value: ByteArray, index: Int) = delegate.bindBlob(index, value)

    final override fun bindLong(value: Long, index: Int) = delegate.bindLong(index, value)

}

// Stand-in for the short library name com.braintreepayments.api.N0_2: Room's androidx.room.SharedSQLiteStatement;
// a = acquire, f = release (the statement handed over as db.framework.i_2).
package com.braintreepayments.api

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import db.framework.i_2

abstract class N0_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    fun a(): i_2 = i_2(acquire())

    fun f(statement: i_2) = release(statement.statement)
}

// Stand-in for the short library name k6.b: Room's androidx.room.util.DBUtil; J = query(db, query, false, null).
// G: painterResource(id), as the empty-state icon's compiled code calls it under the same short name.
package k6

import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import android.database.Cursor
import k2.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object b {
    @JvmStatic
    fun J(database: RoomDatabase, query: v_2): Cursor = dbQuery(database, query.query, false, null)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun G(id: Int, changed: Int, composer: Composer): Painter {
        val body: @androidx.compose.runtime.Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(Y.q_2.unwrap(composer), 0)
    }
}

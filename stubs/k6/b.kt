// Stand-in for the short library name k6.b: Room's androidx.room.util.DBUtil; J = query(db, query, false, null).
// G: painterResource(id), as the empty-state icon's compiled code calls it under the same short name.
// e: a project composable the build merged in (no file of the tree holds it), drawn plain: a titled card (the chosen
// grading provider's), its content under the title, a tap on it to onClick.
package k6

import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import android.database.Cursor
import k2.v_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

object b {
    @JvmStatic
    fun J(database: RoomDatabase, query: v_2): Cursor = dbQuery(database, query.query, false, null)

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun G(id: Int, changed: Int, composer: Composer): Painter {
        val body: @androidx.compose.runtime.Composable () -> Painter = { painterResource(id) }
        return (body as (Composer, Int) -> Painter).invoke(Y.q_2.unwrap(composer), 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        title: String, modifier: androidx.compose.ui.Modifier, content: Function2<*, *, *>, onClick: Function0<*>,
        flag: Boolean, extra: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.material3.OutlinedCard({ onClick() }, modifier) {
                androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                    androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                    (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

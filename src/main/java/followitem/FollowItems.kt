package followitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvatia.checkoutmycollectibles.following.model.Follow

/**
 * One row of the follow list (ComposeLambda's else branch draws it): the follow's name, which sends the follow to
 * onClick when tapped, and its notification switch, which sends the follow and the new value to onNotificationChange.
 */
object FollowItems {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun followItem(
        follow: Follow, name: String?, onClick: Function1<*, *>, onNotificationChange: Function3<*, *, *, *>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(name.orEmpty(), Modifier.weight(1f).clickable { (onClick as (Any?) -> Any?)(follow) })
                Switch(follow.notificationsActive, { (onNotificationChange as (Any?, Any?, Any?) -> Any?)(follow, it, null) })
            }
        }
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

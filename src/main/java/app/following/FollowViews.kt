package app.following

import S.x0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.galvatia.checkoutmycollectibles.following.model.Follow

/**
 * The rows of the follow list.
 */
object FollowViews {
    /**
     * One follow as a row that can be swiped away with dismissState: the row shows text, the
     * follow's label. The background that a swipe uncovers (SwipeComposables.DismissBackground,
     * from the follow's notificationsActive) is not in the tree, so none is drawn.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun followItem(follow: Follow, text: String, dismissState: x0_2, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            SwipeToDismiss(dismissState.state, background = {}) {
                Text(text, Modifier.fillMaxWidth())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
    }
}

// Stands for a class the build merged: androidx.compose.material.icons.filled.SearchKt (n: Icons.Filled.Search),
// androidx.navigation.NamedNavArgumentKt (q: navArgument(name, builder)) and kotlinx.coroutines.channels.ChannelsKt
// (z: trySendBlocking(element)).
package ya

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

object a {
    @JvmStatic
    fun n(): x0.e_2 = x0.e_2(Icons.Filled.Search)

    @JvmStatic
    fun q(name: String, builder: (NavArgumentBuilder) -> Unit): d2.e_2 = d2.e_2(navArgument(name, builder))

    @JvmStatic
    fun <E> z(channel: SendChannel<E>, element: E): Any = channel.trySendBlocking(element)
}

// Stands for a class the build merged: androidx.compose.material.icons.filled.SearchKt (n: Icons.Filled.Search),
// androidx.navigation.NamedNavArgumentKt (q: navArgument(name, builder)), kotlinx.coroutines.channels.ChannelsKt
// (z: trySendBlocking(element)) and androidx.lifecycle.viewmodel.compose.ViewModelKt (A: viewModel(modelClass, owner,
// key = null, factory, extras)).
package ya

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

object a {
    @JvmStatic
    fun n(): x0.e_2 = x0.e_2(Icons.Filled.Search)

    @JvmStatic
    fun q(name: String, builder: (NavArgumentBuilder) -> Any?): d2.e_2 = d2.e_2(navArgument(name) { builder(this) })

    @JvmStatic
    fun <E> z(channel: SendChannel<E>, element: E): Any = channel.trySendBlocking(element)

    /** Runs the real composable on the composer handed over (see BUILD-FACTS, "Compose from plain code"). */
    @JvmStatic
    fun <VM : ViewModel> A(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
        composer: Composer,
    ): VM {
        var model: VM? = null
        val body: @Composable () -> Unit = { model = viewModel(modelClass, owner, null, factory, extras) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(Y.q_2.unwrap(composer), 0)
        return model!!
    }
}

// Stands for hilt-navigation-compose's hiltViewModel() (HiltViewModelKt): the view model of the current store owner (a
// nav entry or the activity), made by the app graph's factory that stands for Hilt's generated ones
// (app.ui.support.ComposeHelpers.createViewModelFactory).
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.support.ComposeHelpers

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, factory = ComposeHelpers.createViewModelFactory(viewModelStoreOwner, currentComposer))

// Stands for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (a: its current value, read on the
// composer handed over).
package Z1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b {
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(Y.q_2.unwrap(composer), 6);
    }
}

// Stands for Compose material3's internal androidx.compose.material3.ModalBottomSheetDialogLayout.Api33Impl
// (maybeRegisterBackCallback(view, backCallback)), package-private in the library, so done here as it does:
// the callback goes on the view's window back dispatcher at overlay priority.
package app.back

import android.view.View
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object PredictiveBackApi {
    @JvmStatic
    fun register(backCallback: Any?, view: View) {
        if (backCallback != null) {
            view.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                backCallback as OnBackInvokedCallback,
            )
        }
    }
}

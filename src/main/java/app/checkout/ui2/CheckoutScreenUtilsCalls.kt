package app.checkout.ui2

import Z8.g_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.auth.AuthInterceptor
import app.navigation.ScaffoldNavState
import app.notifications.NotificationSource

/**
 * CheckoutScreenUtils.kt's declarations under the object name that compiled callers use: the root
 * screen, run on the composer they hand over, and the API scopes.
 */
object CheckoutScreenUtils {
    val API_SCOPES: Array<String>
        get() = app.checkout.ui2.API_SCOPES

    @Suppress("UNCHECKED_CAST")
    fun CheckoutScreen(
        navHostController: ScaffoldNavState,
        viewModel: NotificationSource,
        isAuthenticated: Boolean,
        scaffoldState: g_2,
        onLogin: AuthInterceptor,
        onCheckOut: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            app.checkout.ui2.CheckoutScreen(navHostController, viewModel, isAuthenticated, scaffoldState, onLogin, onCheckOut)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

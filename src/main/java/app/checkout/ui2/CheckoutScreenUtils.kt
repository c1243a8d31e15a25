/*
 * Renders the checkout navigation host inside the app theme with dark mode forced off. Every
 * argument goes to NavHostContent unchanged, and the file also publishes the auth scope list.
 */
package app.checkout.ui2

import Z8.g_2
import androidx.compose.runtime.Composable
import app.auth.AuthInterceptor
import app.navigation.ScaffoldNavState
import app.notifications.NotificationSource
import app.theme.ColorCopies

@Composable
fun CheckoutScreen(
    navHostController: ScaffoldNavState,
    viewModel: NotificationSource,
    isAuthenticated: Boolean,
    scaffoldState: g_2,
    onLogin: AuthInterceptor,
    onCheckOut: () -> Unit
) {
    ColorCopies.AppTheme(
        darkTheme = false
    ) {
        NavHostContent(
            scaffoldState = scaffoldState,
            navHostController = navHostController,
            isAuthenticated = isAuthenticated,
            onLogin = onLogin,
            onCheckOut = onCheckOut,
            parentViewModel = viewModel
        )
    }
}

/**
 * Exposed as a plain static field for Java callers; arrays stay mutable, so any holder of this
 * reference can change the entry.
 */
@JvmField
val API_SCOPES = arrayOf(
    "https://auth-tenant.example/YOUR_API_APP_ID/api_access"
)

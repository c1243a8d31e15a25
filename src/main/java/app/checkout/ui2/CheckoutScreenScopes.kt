package app.checkout.ui2

/**
 * CheckoutScreenUtils as the sign-in code reads it, an object: the API scopes a token is asked
 * for.
 */
object CheckoutScreenUtils {
    @JvmField
    val API_SCOPES = arrayOf(
        "https://auth-tenant.example/YOUR_API_APP_ID/api_access"
    )
}

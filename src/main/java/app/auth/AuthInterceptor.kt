package app.auth

import android.content.Context
import android.util.Log
import androidx.lifecycle.A_2
import app.account.AccountList
import com.galvatia.checkoutmycollectibles.R
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import dc.G_2
import dc.I_2
import dc.b
import dc.t_2
import java.time.Instant
import java.util.ArrayList
import java.util.Date
import ka.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the token, the accounts and the sign-in state in A_2 holders, and adds a Bearer header to
 * requests that lack one.
 */
class AuthInterceptor(context: Context) : b {
    val applicationHolder: A_2<IMultipleAccountPublicClientApplication?> = A_2(null)
    val accountHolder: A_2<AccountList?> = A_2(null)
    /**
     * An empty string, not null, means no token yet; callers test for length 0.
     */
    val accessTokenHolder: A_2<String?> = A_2("")
    val signedIn: A_2<Boolean> = A_2(false)
    val pendingCallbacks = ArrayList<Any>()
    val primaryPolicy: String = "AADB2C90118"
    val secondaryPolicy: String = "AADB2C90091"

    init {
        if (applicationHolder.d() == null) {
            PublicClientApplication.createMultipleAccountPublicClientApplication(
                context,
                R.raw.auth_config,
                object : IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
                    override fun onCreated(application: IMultipleAccountPublicClientApplication?) {
                        applicationHolder.i(application)
                    }

                    // On failure applicationHolder stays null, and loadAccounts then never calls
                    // its callback.
                    override fun onError(exception: MsalException?) {
                        Log.e("AuthInterceptor", "Unable to create Application $exception")
                    }
                }
            )
        }
    }

    /** Stores the new access token, marks the user as signed in and reloads the accounts (storing the user id). */
    fun onTokenObtained(result: IAuthenticationResult) {
        accessTokenHolder.i(result.accessToken)
        // Writes only when the value changes, so signedIn is not set to true a second time.
        if (signedIn.d() != true) {
            signedIn.i(true)
        }
        // The token is stored before the accounts reload, so getAccessToken can return it once the
        // list with the exp claim arrives.
        loadAccounts(AccountListHandler(this, 1))
    }

    override fun a(route: I_2?, response: G_2): M0.b? {
        val request = response.d
        // A request that already carries an Authorization header gets null instead of a rebuilt
        // request.
        if ((request.d as t_2).c("Authorization") != null) {
            return null
        }
        var token: String = getAccessToken()
        // Empty means no account, no exp claim, an expired claim or no stored token; the calling
        // thread blocks until the account reload calls back.
        if (token.length == 0) {
            runBlocking(Dispatchers.Main) {
                token = fetchAccessTokenSuspend()
            }
        }
        val builder = request.x()
        builder.s("Authorization", "Bearer $token")
        return M0.b(builder)
    }

    /**
     * Signs the device's account in again without a prompt (the account flow) and resumes with the
     * new access token, or with the stored one when that fails ("" without an account).
     */
    suspend fun fetchAccessTokenSuspend(): String = suspendCancellableCoroutine { continuation ->
        CoroutineScope(Dispatchers.Main).launch {
            flowCollectCoroutine(this@AuthInterceptor, continuation)
        }
    }

    /**
     * The account flow: Loading, then the outcome of signing the device's first account in again
     * without a prompt (Success, Error, or Cancelled when no account is signed in).
     */
    fun authFlow(): Flow<SignInCoroutine?> = callbackFlow {
        @Suppress("UNCHECKED_CAST")
        accountsFlowCoroutine(this@AuthInterceptor, this as ProducerScope<Any>)
    }

    /** Returns the stored access token while the first account's "exp" claim lies in the future, else "". */
    fun getAccessToken(): String {
        val state = accountHolder.d()
        var token = ""
        if (state != null) {
            val account = p_2.p0(state.accounts) as IAccount?
            val expiryTime = account?.claims?.get("exp") as Date?
            if (expiryTime != null && expiryTime.compareTo(Date.from(Instant.now())) > 0) {
                val storedToken = accessTokenHolder.d()
                if (storedToken != null) {
                    token = storedToken
                }
            }
        }
        return token
    }

    /** Signs in interactively; the auth states go to [scope] (the login view model's sign-in flow). */
    suspend fun startSignInWithGoogle(scope: ProducerScope<SignInCoroutine?>) {
        @Suppress("UNCHECKED_CAST")
        signInCoroutine(this, scope as ProducerScope<Any>)
    }

    fun loadAccounts(callback: (List<IAccount>) -> Unit) {
        val application = applicationHolder.d()
        // With no application, nothing is called back; getAccounts errors are only logged, and the
        // callback never runs.
        if (application != null) {
            application.getAccounts(AccountsLoadCallback(callback, this))
        }
    }

    companion object {
        /** A token request succeeded: the interceptor keeps its token and the accounts. */
        @JvmStatic
        fun onAuthenticated(request: AuthInterceptor, result: IAuthenticationResult) {
            request.onTokenObtained(result)
        }
    }
}

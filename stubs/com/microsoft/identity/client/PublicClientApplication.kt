// Stand-in for MSAL (com.microsoft.identity.client.PublicClientApplication), the sign-in service
// that can't be had here: a local client application holding the accounts signed in on this
// device in memory. It calls its listeners at once. An interactive request signs one local account
// in, with no key and no server: its "exp" claim lies an hour ahead and its access token is a
// random opaque string; a silent request gives a signed-in account a new token the same way;
// removing the account signs it out. A test may have the user cancel the next interactive request
// (cancelSignIn): B2C then answers with its cancel code, AADB2C90091.
package com.microsoft.identity.client

import android.content.Context
import java.net.URL
import java.util.Date
import com.microsoft.identity.client.exception.MsalException
import java.util.UUID
import org.json.JSONObject

class PublicClientApplication private constructor(
    private val configuration: PublicClientApplicationConfiguration,
) : IMultipleAccountPublicClientApplication {
    /** Accounts signed in on this device, newest first. */
    val accounts: MutableList<IAccount> = ArrayList()

    override fun getConfiguration(): PublicClientApplicationConfiguration = configuration

    override fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback) {
        callback.onTaskCompleted(accounts.toList())
    }

    /** The user cancels the next interactive request (set only by a test's own call). */
    var cancelSignIn = false

    override fun acquireToken(acquireTokenParameters: AcquireTokenParameters) {
        if (cancelSignIn) {
            cancelSignIn = false
            acquireTokenParameters.callback?.onError(
                MsalException("access_denied", "AADB2C90091: The user has cancelled entering self-asserted information.")
            )
            return
        }
        signInLocalAccount(acquireTokenParameters.callback)
    }

    override fun acquireTokenSilentAsync(acquireTokenSilentParameters: AcquireTokenSilentParameters) {
        val callback = acquireTokenSilentParameters.callback
        if (accounts.none { it.id == acquireTokenSilentParameters.account?.id }) {
            callback?.onError(MsalException("no_account_found", "The account is not signed in on this device."))
            return
        }
        signInLocalAccount(callback)
    }

    /** Signs the local account in (again) with a new token that expires in an hour. */
    private fun signInLocalAccount(callback: AuthenticationCallback?) {
        val account = LocalAccount(Date(System.currentTimeMillis() + 3_600_000))
        accounts.removeAll { it.id == account.id }
        accounts.add(0, account)
        callback?.onSuccess(LocalResult(UUID.randomUUID().toString(), account))
    }

    override fun removeAccount(account: IAccount): Boolean = accounts.removeAll { it.id == account.id }

    /** The one local account, its claims as a B2C token carries them. */
    private class LocalAccount(expiry: Date) : IAccount {
        override val id = "local-user"
        override val username = "collector"
        override val claims: Map<String, Any?> = mapOf("oid" to id, "name" to username, "exp" to expiry)
    }

    private class LocalResult(override val accessToken: String, override val account: IAccount) :
        IAuthenticationResult

    companion object {
        @JvmStatic
        fun createMultipleAccountPublicClientApplication(
            context: Context,
            configFileResourceId: Int,
            listener: IPublicClientApplication.IMultipleAccountApplicationCreatedListener
        ) {
            // The configuration file must exist, as with the real client; its default authority is kept.
            val config = context.resources.openRawResource(configFileResourceId).use {
                JSONObject(it.readBytes().decodeToString())
            }
            val authorities = config.getJSONArray("authorities")
            val authority = (0 until authorities.length()).map { authorities.getJSONObject(it) }
                .first { it.optBoolean("default") }
            listener.onCreated(
                PublicClientApplication(
                    PublicClientApplicationConfiguration(
                        PublicClientApplicationConfiguration.Authority(URL(authority.getString("authority_url")))
                    )
                )
            )
        }
    }
}

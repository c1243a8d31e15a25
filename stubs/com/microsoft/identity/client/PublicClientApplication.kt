// Stand-in for MSAL (com.microsoft.identity.client.PublicClientApplication), the sign-in service
// that can't be had here: a local client application holding the accounts signed in on this
// device in memory. It calls its listener at once.
package com.microsoft.identity.client

import android.content.Context

class PublicClientApplication private constructor() : IMultipleAccountPublicClientApplication {
    /** Accounts signed in on this device, newest first. */
    val accounts: MutableList<IAccount> = ArrayList()

    override fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback) {
        callback.onTaskCompleted(accounts.toList())
    }

    companion object {
        @JvmStatic
        fun createMultipleAccountPublicClientApplication(
            context: Context,
            configFileResourceId: Int,
            listener: IPublicClientApplication.IMultipleAccountApplicationCreatedListener
        ) {
            // The configuration file must exist, as with the real client.
            context.resources.openRawResource(configFileResourceId).close()
            listener.onCreated(PublicClientApplication())
        }
    }
}

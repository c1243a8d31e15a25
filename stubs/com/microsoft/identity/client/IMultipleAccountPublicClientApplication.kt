// Stand-in for MSAL (com.microsoft.identity.client.IMultipleAccountPublicClientApplication): the
// client application that knows the accounts signed in on this device.
package com.microsoft.identity.client

interface IMultipleAccountPublicClientApplication : IPublicClientApplication {
    fun getAccounts(callback: IPublicClientApplication.LoadAccountsCallback)
}

// Stand-in for MSAL (com.microsoft.identity.client.IPublicClientApplication): the callbacks the
// app hands to the client application.
package com.microsoft.identity.client

import com.microsoft.identity.client.exception.MsalException

interface IPublicClientApplication {
    interface IMultipleAccountApplicationCreatedListener {
        fun onCreated(application: IMultipleAccountPublicClientApplication?)
        fun onError(exception: MsalException?)
    }

    interface LoadAccountsCallback {
        fun onTaskCompleted(result: List<IAccount>)
        fun onError(exception: MsalException?)
    }
}

/*
 * Handles creation of the multiple-account sign-in client. It stores the client in the application
 * holder before loading accounts with type 1, so flows that read that holder can use it. Creation
 * errors are only logged.
 */
package app.auth

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.IPublicClientApplication
import android.util.Log
import com.microsoft.identity.client.exception.MsalException

class ApplicationCreatedListener(private val request: AuthInterceptor) :
    IPublicClientApplication.IMultipleAccountApplicationCreatedListener {
    override fun onCreated(authApplication: IMultipleAccountPublicClientApplication) {
        request.applicationHolder.h(authApplication)
        request.loadAccounts(AccountListHandler(request, 1))
    }

    override fun onError(error: MsalException) {
        Log.e("ApplicationCreatedListener", "Could not create the sign-in client", error)
    }
}

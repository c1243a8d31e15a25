// Stand-in for MSAL (com.microsoft.identity.client.IMultipleAccountPublicClientApplication): the
// client application that knows the accounts signed in on this device and signs one out.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    void getAccounts(IPublicClientApplication.LoadAccountsCallback callback);

    /** Signs the account out of this device; true when it was signed in. */
    boolean removeAccount(IAccount account) throws MsalException, InterruptedException;

    interface RemoveAccountCallback {
        void onRemoved();

        void onError(MsalException exception);
    }
}

// Stand-in for MSAL (com.microsoft.identity.client.IPublicClientApplication): the client
// application's configuration, interactive token request and the callbacks the app hands to it.
// Java, as in MSAL, so the app's overrides may take the callback arguments as nullable or not.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;
import java.util.List;

public interface IPublicClientApplication {
    PublicClientApplicationConfiguration getConfiguration();

    void acquireToken(AcquireTokenParameters acquireTokenParameters);

    void acquireTokenSilentAsync(AcquireTokenSilentParameters acquireTokenSilentParameters);

    interface IMultipleAccountApplicationCreatedListener {
        void onCreated(IMultipleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }

    interface LoadAccountsCallback {
        void onTaskCompleted(List<IAccount> result);

        void onError(MsalException exception);
    }
}

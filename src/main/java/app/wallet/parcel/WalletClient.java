/*
 * Adds nothing to ServiceClient: the constructor forwards context, activity, config, api and
 * settings unchanged to the superclass.
 */
package app.wallet.parcel;

import android.app.Activity;
import android.content.Context;

import client.ClientApi;
import client.ClientSettings;
import client.ServiceClient;

import clientconfig.ClientConfig;

public final class WalletClient extends ServiceClient {
    public WalletClient(Context context, Activity activity, ClientConfig config, ClientApi api, ClientSettings settings) {
        super(context, activity, config, api, settings);
    }
}

/*
 * Connects to the Google Play services client telemetry service. ServiceClient asks this class for
 * the minimum service version, the supported features, the service descriptor, the start action
 * and the request extras, and then hands the binder it obtains to createServiceInterface. The
 * options given to the constructor supply the api value sent in the extras.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectionListener;

import clientconfig.ClientConfig;

import clients.ServiceClient;
import clients.TelemetryOptions;

import features.ServiceFeature;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClient {
    /**
     * Read by getRequestExtras each time extras are built.
     */
    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions options, ConnectionListener connectedListener, ConnectionListener failedListener) {
        super(context, looper, 270, clientConfig, connectedListener, failedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final ServiceFeature[] getApiFeatures() {
        return TelemetryFeatures.all;
    }

    @Override
    public final String getServiceDescriptor() {
        // Has to match the descriptor literal used in createServiceInterface, since both name the
        // same remote interface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final Bundle getRequestExtras() {
        // The bundle is empty when options.api is null, and otherwise holds it under the key
        // "api".
        Bundle bundle = new Bundle();
        String api = this.options.api;
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        // Always true, so this client depends on Google Play services being present.
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields a null interface.
        if (binder == null) {
            return null;
        }
        // Reuse a local implementation when the binder lives in this process.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) localInterface;
        }
        // Otherwise wraps the remote binder in a new proxy that carries the same descriptor.
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}

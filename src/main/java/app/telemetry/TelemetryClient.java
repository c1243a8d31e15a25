/*
 * Client that sends telemetry payloads through an ApiDefinition built once when the class loads
 * and shared by every instance. sendTelemetry wraps the payload in a TelemetryCall and submits it,
 * returning the TaskResult that submit gives back.
 */
package app.telemetry;

import tasks.TaskResult;

import android.app.Activity;
import android.content.Context;

import apis.ApiDefinition;

import apiclient.ApiClient;
import apiclient.ApiSettings;
import apiclient.ClientOptions;

import calls.CallBuilder;

import callbacks.ClientCallbacks;

import clients.TelemetryPayload;

import factories.ClientFactory;

import features.ServiceFeature;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryClient extends ApiClient {
    public static final ApiDefinition API;

    static {
        ClientFactory factory = new ClientFactory(18);
        ClientCallbacks callbacks = new ClientCallbacks(3);
        // The API name string and the callbacks and factory given here are fixed for the whole
        // process.
        API = new ApiDefinition("ClientTelemetry.API", callbacks, factory);
    }

    public TelemetryClient(Context context, Activity activity, ApiDefinition api, ClientOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }

    public final TaskResult sendTelemetry(TelemetryPayload payload) {
        CallBuilder builder = new CallBuilder();
        builder.methodKey = 0;
        // The call requires the primary telemetry feature, and autoResolve is turned off.
        builder.features = new ServiceFeature[]{TelemetryFeatures.primary};
        builder.autoResolve = false;
        builder.operation = new TelemetryCall(payload);
        return submit(2, builder.build());
    }
}

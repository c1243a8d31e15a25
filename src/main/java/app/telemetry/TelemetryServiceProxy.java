/*
 * Proxy for the telemetry service binder; it passes the binder, descriptor and type to its
 * superclass unchanged.
 */
package app.telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.F_2;

public final class TelemetryServiceProxy extends F_2 {
    public TelemetryServiceProxy(IBinder binder, String descriptor, int type) {
        super(binder, descriptor, type);
    }
}

// Stand-in for the measurement SDK's client task, short name q0_2 (play-services-measurement is not served here);
// kind 3 registers an event listener with the service once there is one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

public final class q0_2 implements Runnable {
    private final m0_2 sdk;
    private final l0_2 listener;
    private final int kind;

    public q0_2(m0_2 sdk, l0_2 listener, int kind) {
        this.sdk = sdk;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3 || sdk.h == null) return;
        try {
            sdk.h.registerOnMeasurementEventListener(listener);
        } catch (RemoteException e) {
            Log.w(sdk.a_2, "Failed to register event listener", e);
        }
    }
}

// Stand-in for the measurement SDK's client, short name m0_2 (play-services-measurement is not served here): its log
// tag a_2, its registered listeners e (pairs of callback and binder), its service h once connected, and b, which runs
// a task on its own thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m0_2 {
    public interface Service {
        void registerOnMeasurementEventListener(l0_2 listener) throws RemoteException;
    }

    public final String a_2 = "FA";
    public final List<Object> e = new ArrayList<>();
    public Service h;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void b(Runnable task) {
        executor.execute(task);
    }
}

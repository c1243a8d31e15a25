// Stand-in for the measurement SDK's event listener binder, short name l0_2 (play-services-measurement is not served
// here): wraps the app's callback.
package com.google.android.gms.internal.measurement;

import analytics.EventCallback;

public final class l0_2 {
    public final EventCallback callback;

    public l0_2(EventCallback callback) {
        this.callback = callback;
    }
}

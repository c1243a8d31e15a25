/*
 * Turns an IBinder into a ReceiverService: a null binder gives null, a local object implementing
 * ReceiverService is returned directly, and anything else is wrapped in a RemoteReceiverProxy.
 */
package app.pellero.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder b) {
        if (b == null) {
            return null;
        }
        IInterface iin = b.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (iin == null || !(iin instanceof ReceiverService)) {
            RemoteReceiverProxy proxy = new RemoteReceiverProxy();
            proxy.remote = b;
            return proxy;
        }
        return (ReceiverService) iin;
    }
}

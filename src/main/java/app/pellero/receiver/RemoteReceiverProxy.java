/*
 * Client side of the receiver interface: sendBundle marshals one bundle into a fresh parcel,
 * transacts on the held binder and reads back an int.
 */
package app.pellero.receiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteReceiverProxy implements ReceiverService {
    /**
     * Assigned by ReceiverStub.asInterface after construction and must be set before sendBundle is
     * called.
     */
    public IBinder remote;

    public RemoteReceiverProxy() {
    }

    public IBinder asBinder() {
        return this.remote;
    }

    // Sends the bundle as transaction 1 and returns the int from the reply.
    public int sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token written here must match the descriptor that
            // ReceiverStub.asInterface queries.
            data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            // Rethrows an exception reported by the remote side before the int is read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}

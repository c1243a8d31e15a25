// Stand-in for Play services' generated parcel creators, short name app.wallet.parcel.ParcelCreator (not served
// here), one kind per wallet parcel. The app only writes these parcels, so reading one back is not supported.
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel in) {
        throw new UnsupportedOperationException("Reading wallet parcels of kind " + kind + " is not supported");
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new Object[size];
    }
}

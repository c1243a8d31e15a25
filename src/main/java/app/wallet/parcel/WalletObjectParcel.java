/*
 * Holds a version, a label and a CommonWalletObject, written as fields 1, 3 and 4 with no field 2;
 * the id given to the constructor is never stored on its own.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 12
public final class WalletObjectParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletObjectParcel> CREATOR = new ParcelCreator(12);
    public final String label;
    public final CommonWalletObject walletObject;
    public final int version;

    public WalletObjectParcel(int version, String id, String label, CommonWalletObject walletObject) {
        this.version = version;
        this.label = label;
        // Versions below 3 only carry an id, which is wrapped into a new wallet object.
        if (version < 3) {
            CommonWalletObject object = new CommonWalletObject();
            object.d = id;
            this.walletObject = object;
            return;
        }
        // From version 3 up the given object is kept as passed, which may be null, and the id
        // argument is dropped; e.g. version 2 wraps id, version 3 does not.
        this.walletObject = walletObject;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 3, this.label);
        ParcelWriter.writeParcelable(parcel, 4, this.walletObject, flags);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

/*
 * Immutable pair of a version int and a Bundle, written as fields 2 and 3; no field 1 is written.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedParcelCreator;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 29
public final class WalletBundleParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletBundleParcel> CREATOR = new IndexedParcelCreator(29);
    public final Bundle bundle;
    public final int version;

    /**
     * The first argument becomes version and the bundle is stored as given, without a copy.
     */
    public WalletBundleParcel(int i, Bundle bundle) {
        new Bundle();
        this.version = i;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        // version uses the fixed 4-byte int form, so its header size is 4.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBundle(parcel, 3, this.bundle);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

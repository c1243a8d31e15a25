/*
 * Wraps one list and writes it as field 1 of a SafeParcel object.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 1
public final class WalletListParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletListParcel> CREATOR = new ParcelCreator(1);
    public ArrayList items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        // Uses writeValueList, unlike the writeList calls used for lists in the other wallet
        // parcels here.
        ParcelWriter.writeValueList(parcel, 1, this.items);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

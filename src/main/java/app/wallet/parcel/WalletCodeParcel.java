/*
 * Mutable holder of an int code and a text string, written as fields 2 and 3 through the shared
 * beginObject and finishObject framing; field 1 is never written.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedParcelCreator;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 28
public final class WalletCodeParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletCodeParcel> CREATOR = new IndexedParcelCreator(28);
    public int code;
    public String text;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        ParcelWriter.writeString(parcel, 3, this.text);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

/*
 * Writes a code and a label as string fields 2 and 3 and a status int under field 4.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 8
public final class WalletStatusParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletStatusParcel> CREATOR = new ParcelCreator(8);
    public String code;
    public String label;
    public int status;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.label);
        int status = this.status;
        // Status values other than 1, 2 and 3 are written as 0.
        int written = status != 1 && status != 2 && status != 3 ? 0 : status;
        // The int uses a size-4 header before the value.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(written);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

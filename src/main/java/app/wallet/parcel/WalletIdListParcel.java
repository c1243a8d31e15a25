/*
 * Writes an id list as field 1, two booleans as ints 1 or 0 under 2 and 3, and a count under 4;
 * each int uses a size-4 header before the value.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 6
public final class WalletIdListParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletIdListParcel> CREATOR = new ParcelCreator(6);
    public int count;
    public boolean flagA;
    public boolean flagB;
    public ArrayList ids;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.ids);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flagA ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.flagB ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // count is written as stored; nothing here ties it to the size of ids.
        parcel.writeInt(this.count);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

/*
 * Mutable holder of an id list, title, description, tag list, enabled flag and note, written as
 * fields 2, 4, 5, 6, 7 and 8; ids 1 and 3 are not written.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 9
public final class WalletOfferParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletOfferParcel> CREATOR = new ParcelCreator(9);
    public boolean enabled;
    public ArrayList ids;
    public String note;
    public String title;
    public ArrayList tags;
    public String description;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeList(out, 2, ids);
        ParcelWriter.writeString(out, 4, title);
        ParcelWriter.writeString(out, 5, description);
        ParcelWriter.writeList(out, 6, tags);
        // enabled is sent as an int after a size-4 header, 1 for true and 0 for false.
        ParcelWriter.writeHeader(out, 7, 4);
        out.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeString(out, 8, note);
        ParcelWriter.finishObject(out, pos);
    }
}

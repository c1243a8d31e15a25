/*
 * Mutable holder of four booleans, four nested parcels, a message, a bundle, a byte payload and an
 * item list, written as fields 1 to 12 in id order rather than declaration order.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import creators.IndexedParcelCreator;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 27
public final class WalletFlagsParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletFlagsParcel> CREATOR = new IndexedParcelCreator(27);
    public Bundle extraData;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public WalletIdListParcel cardInfo;
    public WalletListParcel paymentMethod;
    public String message;
    public WalletPaymentParcel billing;
    public WalletBundleParcel shipping;
    public byte[] payload;
    public ArrayList items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // Each boolean becomes a size-4 header plus an int; e.g. flagOne true writes 1 under field
        // 1, false writes 0.
        parcel.writeInt(this.flagOne ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flagTwo ? 1 : 0);
        // Nested parcels sit at ids 3 (cardInfo), 5 (paymentMethod), 7 (shipping) and 8 (billing),
        // each given the caller's flags.
        ParcelWriter.writeParcelable(parcel, 3, this.cardInfo, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flagThree ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 5, this.paymentMethod, flags);
        ParcelWriter.writeList(parcel, 6, this.items);
        ParcelWriter.writeParcelable(parcel, 7, this.shipping, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.billing, flags);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // flagFour goes under id 9, between billing and message, not next to the other booleans.
        parcel.writeInt(this.flagFour ? 1 : 0);
        ParcelWriter.writeString(parcel, 10, this.message);
        ParcelWriter.writeBundle(parcel, 11, this.extraData);
        ParcelWriter.writeByteArray(parcel, 12, this.payload);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

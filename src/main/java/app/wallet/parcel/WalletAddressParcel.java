/*
 * Writes a contact name, phone and email as string fields 1 to 3, an address type as an int under
 * 4 and a UserAddress under 5.
 */
package app.wallet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 5
public final class WalletAddressParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletAddressParcel> CREATOR = new ParcelCreator(5);
    public UserAddress address;
    public int addressType;
    public String email;
    public String name;
    public String phone;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeString(parcel, 2, this.phone);
        ParcelWriter.writeString(parcel, 3, this.email);
        // An int field is a header with id 4 and size 4 followed by the raw int; the size must
        // match the four bytes writeInt adds.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.addressType);
        ParcelWriter.writeParcelable(parcel, 5, this.address, flags);
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

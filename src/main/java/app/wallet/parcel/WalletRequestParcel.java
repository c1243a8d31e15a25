/*
 * Mutable request holder whose fields are written as ids 1 to 8: merchant, priceInfo,
 * shippingAddress, options, token, extras, reference and metadata, so strings, nested parcels and
 * bundles interleave rather than following declaration order.
 */
package app.wallet.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identity.intents.model.UserAddress;

import creators.IndexedParcelCreator;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 26
public final class WalletRequestParcel extends SafeParcel {
    public static final Parcelable.Creator<WalletRequestParcel> CREATOR = new IndexedParcelCreator(26);
    public Bundle extras;
    public Bundle metadata;
    public String merchant;
    public WalletCodeParcel options;
    public WalletAddressParcel priceInfo;
    public UserAddress shippingAddress;
    public String token;
    public String reference;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.merchant);
        // priceInfo holds a WalletAddressParcel and options a WalletCodeParcel; both, like the
        // UserAddress, are written as nested parcelables with the caller's flags.
        ParcelWriter.writeParcelable(parcel, 2, this.priceInfo, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.shippingAddress, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.options, flags);
        ParcelWriter.writeString(parcel, 5, this.token);
        ParcelWriter.writeBundle(parcel, 6, this.extras);
        ParcelWriter.writeString(parcel, 7, this.reference);
        ParcelWriter.writeBundle(parcel, 8, this.metadata);
        // Closes the object using the start position from beginObject.
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

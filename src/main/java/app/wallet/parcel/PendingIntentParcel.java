/*
 * Writes one PendingIntent as field 1 of a SafeParcel object, passing the caller's flags on to the
 * nested write.
 */
package app.wallet.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcelbase.SafeParcel;

import parcelio.ParcelWriter;

// Kind: 13
public final class PendingIntentParcel extends SafeParcel {
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new ParcelCreator(13);
    public PendingIntent intent;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int tokenStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.intent, flags);
        // Closes the object at the position beginObject returned; the two calls must pair up.
        ParcelWriter.finishObject(parcel, tokenStart);
    }
}

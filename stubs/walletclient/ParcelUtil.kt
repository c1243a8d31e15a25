// Stand-in for the short library name walletclient.ParcelUtil: Play services' parcel helper (not served here):
// writes a marker 1 and the object, or 0 for null.
package walletclient

import android.os.Parcel
import android.os.Parcelable

object ParcelUtil {
    fun writeTyped(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}

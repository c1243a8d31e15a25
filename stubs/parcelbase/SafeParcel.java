// Stand-in for the short library name parcelbase.SafeParcel: Play services' AbstractSafeParcelable (not served here).
package parcelbase;

import android.os.Parcelable;

public abstract class SafeParcel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}

// Stand-in for the short library name cache.WeakBitmapEntry: an entry of Coil's weak memory cache (Coil's internals
// are not public), a weakly held bitmap with its extras.
package cache

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class WeakBitmapEntry(val bitmapRef: WeakReference<Bitmap>, val extras: Map<String, String?>)

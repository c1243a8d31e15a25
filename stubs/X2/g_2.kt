// Stands for Coil's coil.request.ImageRequest.Builder (coil 2.7.0) under its short name: c is the data (a URL), a()
// builds the request with the real builder.
package X2

import android.content.Context
import coil.request.ImageRequest

class g_2(private val context: Context) {
    @JvmField
    var c: Any? = null

    fun a(): ImageRequest = ImageRequest.Builder(context).data(c).build()
}

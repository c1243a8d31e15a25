/*
 * Runs one background job per instance, chosen by kind, when call is invoked. Kind 0 wraps a
 * ConfigStore's contents in a k2_2. Kind 1 initializes a ClientService's host, runs its checks and
 * throws. Kind 2 runs an UpdateDao statement and every other kind a ClearDao statement, each
 * inside a transaction. Kind 3 renders a View to a Base64 JPEG string.
 */
package app.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import app.dao.UpdateDao
import app.store.ClearDao
import com.galvatia.checkoutmycollectibles.core.data.ComcDatabase_Impl
import com.google.android.gms.internal.measurement.k2_2
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class CallableTask : Callable<Any?> {
    val kind: Int
    var payload: Any?

    constructor() {
        kind = 0
        payload = null
    }

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Only the service is kept; parcel and eId never reach call.
     */
    constructor(service: ClientService, parcel: ParcelData, eId: String?) {
        kind = 1
        payload = service
    }

    constructor(view: View) {
        kind = 3
        // Held weakly so the task does not keep the view alive; once the view is collected, call
        // returns an empty string.
        payload = WeakReference(view)
    }

    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val store = payload as ConfigStore
                k2_2(store.contents)
            }
            1 -> {
                val service = payload as ClientService
                service.host.initialize()
                val store = service.host.store
                ComponentChecks.requireInitialized(store)
                store.checkAccess()
                store.context as RuntimeContext
                // This branch never returns a value: it ends here unless one of the checks above
                // throws first.
                throw IllegalStateException("Unexpected call on client side")
            }
            2 -> {
                val dao = payload as UpdateDao
                val database: k2.s = dao.database as ComcDatabase_Impl
                val statement = dao.statement as I2.e_2
                val compiled: p2.i_2 = statement.a()
                val result: Int
                // Runs the shared statement inside a transaction and returns its result.
                try {
                    database.c()
                    // j runs in the inner finally even if d throws, and statement.f gets compiled
                    // back in the outer finally; n runs only when d succeeds.
                    try {
                        result = compiled.d()
                        database.n()
                    } finally {
                        database.j()
                    }
                } finally {
                    statement.f(compiled)
                }
                result
            }
            3 -> {
                val cap = (payload as WeakReference<View>).get()
                // Bitmap.createBitmap rejects a zero dimension, so such views also give an empty
                // string.
                if (cap == null || cap.width == 0 || cap.height == 0) {
                    ""
                } else {
                    // RGB_565 stores 2 bytes per pixel without alpha, so a 100 by 50 view needs
                    // 10,000 bytes before compression.
                    val bmp = Bitmap.createBitmap(cap.width, cap.height, Bitmap.Config.RGB_565)
                    val canvas = Canvas(bmp)
                    cap.draw(canvas)
                    val bos = ByteArrayOutputStream()
                    bmp.compress(Bitmap.CompressFormat.JPEG, 10, bos)
                    val bytes = bos.toByteArray()
                    Base64.encodeToString(bytes, Base64.NO_WRAP)
                }
            }
            else -> {
                val dao = payload as ClearDao
                val database: k2.s = dao.database as ComcDatabase_Impl
                val statement = dao.statement as I2.e_2
                val compiled: p2.i_2 = statement.a()
                val result: Int
                try {
                    database.c()
                    try {
                        result = compiled.d()
                        database.n()
                    } finally {
                        database.j()
                    }
                } finally {
                    statement.f(compiled)
                }
                result
            }
        }
    }
}

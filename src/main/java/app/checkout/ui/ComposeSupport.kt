/*
 * Provides a base for boundary navigation and a companion of static helpers. In the base, the four
 * overrides of U0.e_2 are answered from the two abstract lookups previous and next. The companion
 * holds three kinds of helper. Compose functions mostly build dirty flags, skip when E() allows,
 * reuse stored objects read with N() and stored with h0, and end by putting a restart object in
 * scope.d. Text-selection helpers include calcSpanRange, which builds on measureTextRange, and two
 * pointer loops that feed a click counter and observers. The rest are conversions, tracing, stream
 * reading, header merging and byte decoding; the only mutable companion state is the two
 * reflection caches used by isTraceEnabled.
 */
package app.checkout.ui

import A.Y_2
import A.i0_2
import A.j0_2
import A.k0_2
import A.w_2
import B8.u0_2
import D0.G_2
import D0.q_2
import D0.s
import D0.x_2
import F.a0_2
import H9.t_2
import K0.f1_2
import N.d0_2
import N.o0_2
import N.q0_2
import S.U3_2
import S.V3
import S.W3_2
import S.X0_2
import S.e0_2
import S.i1_2
import S.p2_2
import S.q2_2
import S.s0_2
import S0.D_2
import S0.H_2
import T4.B0_2
import T4.C0_2
import T4.D0_2
import T4.E0_2
import T4.F0_2
import T4.G0
import T4.O_2
import T4.x0_2
import V4.A0_2
import V4.P_2
import V4.Q_2
import V4.T
import V4.U
import V4.w0_2
import W3.y_2
import Y.F_2
import Y.S_2
import Y.b0_2
import Y.l_2
import Z5.C_2
import Z5.v_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.fragment.app.X_2
import androidx.fragment.app.z0_2
import app.copier.M_2
import cb.n_2
import com.braintreepayments.api.I_2
import com.galvatia.checkoutmycollectibles.core.enums.ImageSizes
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.AuctionService
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import k0.p_2
import r0.L_2
import uc.j_2
import wa.k_2

abstract class ComposeSupport : U0.e_2 {

    /**
     * Returns the boundary before offset, or -1 when there is none. e checks for exactly -1 to
     * detect a missing boundary, so an implementation must use -1 and not some other negative
     * value in that case.
     */
    abstract fun previous(offset: Int): Int

    /**
     * Returns the boundary after offset, or -1 when there is none. f relies on -1 in the same way
     * e does.
     */
    abstract fun next(offset: Int): Int

    /**
     * a and b forward directly, so they report every boundary, including the outermost ones that e
     * and f filter out.
     */
    override fun a(offset: Int): Int = next(offset)

    override fun b(offset: Int): Int = previous(offset)

    /**
     * Returns the previous boundary only when a further boundary exists before it. With boundaries
     * at 0, 5 and 10, e(7) finds 5 and previous(5) is 0, so 5 is returned. If previous(0) returns
     * -1, then e(3) finds 0 and returns -1. A -1 from the first lookup is returned at once, so
     * previous is never called with -1.
     */
    override fun e(offset: Int): Int {
        val boundary = previous(offset)
        if (boundary == -1) return -1
        return if (previous(boundary) == -1) -1 else boundary
    }

    /**
     * Mirror of e in the forward direction. With boundaries at 0, 5 and 10, f(3) finds 5 and
     * next(5) is 10, so 5 is returned. If next(10) returns -1, then f(7) finds 10 and returns -1.
     */
    override fun f(offset: Int): Int {
        val boundary = next(offset)
        if (boundary == -1) return -1
        return if (next(boundary) == -1) -1 else boundary
    }

    companion object {
        const val NONE = 0

        /**
         * Caches the long read from the static field TRACE_TAG_APP on android.os.Trace.
         * isTraceEnabled reads it by reflection on SDK versions below 29, and it stays 0 until
         * that read first succeeds.
         */
        @JvmField
        var traceTagApp: Long = 0L

        /**
         * Caches the reflective handle to Trace.isTagEnabled(long). A null value makes
         * isTraceEnabled repeat the field and method lookups, so a failed getMethod leads to
         * another attempt on the next call.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        /**
         * PainterImage wraps the caller's modifier, with semantics added, in this before the
         * painter drawing is applied. The fixed arguments go to androidx.compose.ui.graphics.a.b
         * unchanged on every call.
         */
        @JvmStatic
        fun clipWithRect(modifier: p_2): p_2 =
            androidx.compose.ui.graphics.a.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)

        /**
         * Returns a java.lang.reflect.Proxy that implements only annotationClass and is created in
         * that class's loader, so every interface call on it is routed to the handler from Ga.b.
         * The handler receives the class, the raw values map, the methods list and two objects
         * from j_2.s: one built from the values map alone and one from the class together with the
         * values. Both are created anew on each call, so no two proxies share them.
         */
        @JvmStatic
        fun createAnnotationProxy(annotationClass: Class<*>, values: Map<*, *>?, methods: List<*>): Any {
            val valuesLazy = j_2.s(A.a(14, values))
            val classValuesLazy = j_2.s(Y_2(annotationClass, 5, values))
            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf<Class<*>>(annotationClass),
                Ga.b(annotationClass, values, classValuesLazy, valuesLazy, methods)
            )
        }

        /**
         * Builds the result from the signature's two string parts. For an ib.e_2, d and e are
         * joined directly; for an ib.d_2, "#" goes between them. So d = "name" and e = "desc" give
         * "namedesc" and "name#desc" respectively. Any other l6.i_2 subtype throws t_2(0).
         */
        @JvmStatic
        fun memberSignature(signature: l6.i_2): n_2 = when (signature) {
            is ib.e_2 -> n_2(signature.d + signature.e)
            is ib.d_2 -> n_2(signature.d + "#" + signature.e)
            else -> throw t_2(0)
        }

        /**
         * The message is built with the value's string form, so a null value yields text that
         * begins "null cannot be saved".
         */
        @JvmStatic
        fun cannotSaveMessage(value: Any?): String =
            "$value cannot be saved using the current SaveableStateRegistry. " +
                "The default implementation only supports types which can be stored inside the Bundle. " +
                "Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

        // Returns the line under the position, or -1 when the position lies outside the text with the touch slop.
        @JvmStatic
        fun findIndexAtOffset(layout: S0.m, position: Long, viewConfiguration: f1_2?): Int {
            // With no view configuration the slop is zero, so the position must lie within the
            // exact bounds, edges included.
            val tolerance = if (viewConfiguration != null) viewConfiguration.f() else 0.0f
            // The line is chosen from the q0.c_2.f coordinate alone, so the checks below decide
            // whether the position is really near that line.
            val line = layout.c(q0.c_2.f(position))
            // The position is accepted only if its q0.c_2.f coordinate lies between layout.d(line)
            // - tolerance and layout.b(line) + tolerance, and its q0.c_2.e coordinate lies between
            // -tolerance and layout.d + tolerance, all ends inclusive. Example: with tolerance 8
            // and layout.d(line) = 100, a coordinate of 93 passes, while 91 fails and the method
            // returns -1.
            if (!(q0.c_2.f(position) < layout.d(line) - tolerance) &&
                !(q0.c_2.f(position) > layout.b(line) + tolerance) &&
                !(q0.c_2.e(position) < -tolerance) &&
                !(q0.c_2.e(position) > layout.d + tolerance)
            ) {
                return line
            }
            return -1
        }

        /**
         * Builds a status-304 result from the network headers, filling in headers from the cache
         * entry on request.B where the network did not send them.
         */
        @JvmStatic
        fun buildNotModifiedResponse(request: e3.e_2, networkTimeMs: Long, responseHeaders: List<*>): I_2 {
            // Without a cache entry, the result carries a null body and only the network headers.
            val entry = request.B ?: return I_2(304, null, true, networkTimeMs, responseHeaders)
            // Names are compared without regard to case, so a network header "ETag" hides a cached
            // "etag". Network headers always win over cached ones.
            val headerNames = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
            if (!responseHeaders.isEmpty()) {
                for (header in responseHeaders) {
                    headerNames.add((header as d3.e_2).a)
                }
            }
            // The network headers come first and stay as given, including any duplicates among
            // them. A cached header is appended only when its name is not already present.
            val combinedHeaders = ArrayList<Any?>(responseHeaders)
            val cachedHeaders = entry.h
            // The list in entry.h is preferred, and the map in entry.g is read only when h is
            // null, so the two are never combined. A non-null but empty h adds nothing, even when
            // g has entries.
            if (cachedHeaders != null) {
                if (!cachedHeaders.isEmpty()) {
                    for (header in cachedHeaders as List<*>) {
                        val cachedHeader = header as d3.e_2
                        if (!headerNames.contains(cachedHeader.a)) {
                            combinedHeaders.add(cachedHeader)
                        }
                    }
                }
            } else if (!entry.g.isEmpty()) {
                // Each map entry becomes a new d3.e_2(name, value). Example: network headers
                // [Date] and a cached map {date, Etag} add only Etag, because date matches Date.
                for (mapEntry in (entry.g as Map<*, *>).entries) {
                    if (!headerNames.contains(mapEntry.key as String)) {
                        combinedHeaders.add(d3.e_2(mapEntry.key as String, mapEntry.value as String))
                    }
                }
            }
            // The body comes from entry.a; networkTimeMs and the flag true are passed just as in
            // the no-entry case.
            return I_2(304, entry.a, true, networkTimeMs, combinedHeaders)
        }

        /**
         * Returns H_2.b when state.d() or state.c() is null. Otherwise the result comes from the
         * multi-paragraph's f, which receives rect.h applied to coordinates.u(0L), the granularity
         * and the D_2.b inclusion value.
         */
        @JvmStatic
        fun measureTextRange(state: d0_2, rect: q0.d_2, granularity: Int): Long {
            val layoutResult = state.d()
            val multiParagraph = if (layoutResult != null) layoutResult.a.b_2 else null
            val coordinates = state.c()
            val inclusion = D_2.b
            return if (multiParagraph != null && coordinates != null) {
                multiParagraph.f(rect.h(coordinates.u(0L)), granularity, inclusion)
            } else {
                H_2.b
            }
        }

        /**
         * Wraps the name in backticks so the identifier is quoted in SQL. Example: tableName
         * "orders" with triggerType "INSERT" gives
         * `room_table_modification_trigger_orders_INSERT`, backticks included.
         */
        @JvmStatic
        fun createTriggerName(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_${tableName}_${triggerType}`"

        /**
         * Copies the stream into an output sized by contentLength until read returns -1. The
         * finally block runs both before the bytes are returned and when reading throws. It closes
         * the input, hands the 1024-byte buffer back with pool.b and closes the output.
         * toByteArray is called before those steps run.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readStreamFully(stream: InputStream, contentLength: Int, pool: e3.a): ByteArray {
            val output = e3.g_2(pool, contentLength)
            var buffer: ByteArray? = null
            try {
                buffer = pool.a(1024)
                while (true) {
                    // A read of 0 bytes writes nothing and the loop goes on; only -1 ends it.
                    val read = stream.read(buffer)
                    if (read == -1) {
                        return output.toByteArray()
                    }
                    output.write(buffer, 0, read)
                }
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    // A failure to close is only logged, so it neither replaces the returned bytes
                    // nor hides an exception already thrown from the try block.
                    d3.o_2.d("Error occurred when closing InputStream")
                }
                pool.b(buffer)
                output.close()
            }
        }

        /**
         * Adds one to the stored integer: 0 gives 1 and 1 gives 2. Any other value throws
         * IllegalArgumentException with a message built from the value.
         */
        @JvmStatic
        fun intToBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException(Q6.c_2.f(value, "Could not convert ", " to BackoffPolicy"))
        }

        /**
         * Maps 0 to 4 onto 1 to 5. Negative values, values above 5, and 5 itself on older SDK
         * versions all throw.
         */
        @JvmStatic
        fun intToNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            else -> {
                // Example: value 5 throws on SDK 29 and returns 6 on SDK 30. Value 7 throws on
                // every version.
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw IllegalArgumentException(Q6.c_2.f(value, "Could not convert ", " to NetworkType"))
                }
                6
            }
        }

        /**
         * Same scheme with two accepted values: 0 gives 1 and 1 gives 2. Anything else throws.
         */
        @JvmStatic
        fun intToOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException(Q6.c_2.f(value, "Could not convert ", " to OutOfQuotaPolicy"))
        }

        /**
         * Accepts 0 to 5 and returns each value plus one, so 3 gives 4. A value of 6 or any
         * negative value throws.
         */
        @JvmStatic
        fun intToState(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException(Q6.c_2.f(value, "Could not convert ", " to State"))
        }

        /**
         * On SDK 29 and later the answer comes from s2.a.a(). On older versions Trace.isTagEnabled
         * is looked up by reflection instead of being called directly. The tag and the method are
         * cached in the companion fields, so the lookup repeats only until it first succeeds.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            if (Build.VERSION.SDK_INT >= 29) {
                return s2.a.a()
            }
            var enabled: Boolean
            try {
                // traceTagApp is assigned before getMethod runs. If getMethod throws, the tag is
                // already cached but the method stays null, so both lookups run again on the next
                // call.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                enabled = isTagEnabledMethod!!.invoke(null, traceTagApp) as Boolean
            } catch (e: Exception) {
                // A failure thrown inside isTagEnabled itself is propagated: a RuntimeException
                // cause is rethrown as is, and any other cause is wrapped. Only failures of the
                // lookup or the call mechanics, such as a missing field or method, are logged and
                // reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                enabled = false
            }
            return enabled
        }

        /**
         * Returns true only when q_2.e(change.i, 2) holds for every change in event.a, stopping at
         * the first that fails. An event with no changes returns true.
         */
        @JvmStatic
        fun allItemsHaveFlag(event: D0.i_2): Boolean {
            val changes = event.a as List<*>
            val size = changes.size
            for (index in 0 until size) {
                if (!q_2.e((changes[index] as s).i, 2)) {
                    return false
                }
            }
            return true
        }

        /**
         * Returns true when Character.getType puts the code point in one of the seven listed
         * general categories. All other categories, letters and digits among them, give false.
         */
        @JvmStatic
        fun isPunctuationCodePoint(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Character.isWhitespace returns false for the no-break space, so that one code point is
         * added explicitly. Other no-break spaces are not added.
         */
        @JvmStatic
        fun isWhitespace(codePoint: Int): Boolean =
            Character.isWhitespace(codePoint) ||
                codePoint == 0x00A0 // NBSP

        /**
         * Returns true only for code points that pass isWhitespace, whose general category is
         * neither 13 nor 14, and that are not code point 10. Example: a plain space and 0x00A0
         * return true, while code point 10 returns false even though isWhitespace accepts it.
         */
        @JvmStatic
        fun isWhitespaceNotLineBreak(codePoint: Int): Boolean {
            if (isWhitespace(codePoint)) {
                val type = Character.getType(codePoint)
                if (type != 14 && type != 13 && codePoint != 10) {
                    return true
                }
            }
            return false
        }

        /**
         * Builds and keeps an L6.a permission object, registers a launcher through the activity
         * result registry, and returns the object. The string
         * "android.permission.POST_NOTIFICATIONS" serves only as the value checked with g before
         * the first slot. Each Y call here is closed by a matching r(false) in nested order, with
         * the last two closing the first two. Any added step must keep that pairing.
         */
        @JvmStatic
        fun rememberNotificationPermission(composer: Y.m): L6.a {
            val composerImpl = composer as Y.q_2
            composerImpl.Y(923020361)
            val onResult = L6.b.d
            composerImpl.Y(1424240517)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context
            composerImpl.Y(1157296644)
            val permissionChanged = composerImpl.g("android.permission.POST_NOTIFICATIONS")
            var permissionState = composerImpl.N()
            val empty = l_2.a
            // Starting from the local context, each ContextWrapper's baseContext is followed until
            // an Activity is found. Reaching a context that is not a ContextWrapper throws. This
            // order works because Activity is itself a ContextWrapper. L6.a receives both the
            // original context and the Activity found.
            if (permissionChanged || permissionState === empty) {
                var current: Context = context
                while (true) {
                    if (current !is ContextWrapper) {
                        throw IllegalStateException("Permissions should be called in the context of an Activity")
                    }
                    if (current is Activity) {
                        permissionState = L6.a(context, current)
                        composerImpl.h0(permissionState)
                        break
                    }
                    current = current.baseContext
                }
            }
            composerImpl.r(false)
            val permission = permissionState as L6.a
            Zb.a.g(permission, null, composerImpl, 0)
            val contract = X_2(3)
            composerImpl.Y(511388516)
            val callbackChanged = composerImpl.g(permission) or composerImpl.g(onResult)
            var callback = composerImpl.N()
            // The w_2(permission, 20, onResult) object is rebuilt only when g returns true for the
            // permission object or for onResult, or when the slot still holds l_2.a.
            if (callbackChanged || callback === empty) {
                callback = w_2(permission, 20, onResult)
                composerImpl.h0(callback)
            }
            composerImpl.r(false)
            val onPermissionResult = callback as k_2
            composerImpl.Y(-1408504823)
            Y.d_2.R(contract, composerImpl)
            val currentOnResult = Y.d_2.R(onPermissionResult, composerImpl)
            // The registration key is the String that rememberSaveableValue returns for an empty
            // inputs array and the initializer g.b.e.
            val key = rememberSaveableValue(arrayOf<Any?>(), null, null, g.b.e, composerImpl, 3072, 6) as String
            composerImpl.Y(1418020823)
            // When g.f_2.a supplies no owner, the context chain is searched for the first i.h_2.
            // Unlike the Activity search above, running out of wrappers here yields null rather
            // than throwing. The exception comes only after both lookups fail.
            var registryOwner = composerImpl.l(g.f_2.a) as i.h_2?
            if (registryOwner == null) {
                // Fall back to the first context that provides an activity result registry.
                var found: Context? = null
                var current: Context? = composerImpl.l(AndroidCompositionLocals_androidKt.b_2) as Context
                while (current is ContextWrapper) {
                    if (current is i.h_2) {
                        found = current
                        break
                    }
                    current = current.baseContext
                }
                registryOwner = found as i.h_2?
            }
            composerImpl.r(false)
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry = registryOwner.activityResultRegistry
            composerImpl.Y(-1672765924)
            var holderObject = composerImpl.N()
            // The g.a holder and the g.h_2 launcher that wraps it are each created only when their
            // slot holds l_2.a and are never rebuilt. The launcher returned through Y.d_2.c
            // therefore stays the same object even when register below is rebuilt.
            if (holderObject === empty) {
                holderObject = g.a()
                composerImpl.h0(holderObject)
            }
            val launcherHolder = holderObject as g.a
            composerImpl.r(false)
            composerImpl.Y(-1672765850)
            var launcherObject = composerImpl.N()
            if (launcherObject === empty) {
                launcherObject = g.h_2(launcherHolder)
                composerImpl.h0(launcherObject)
            }
            val launcher = launcherObject as g.h_2
            composerImpl.r(false)
            composerImpl.Y(-1672765582)
            // Registration is rebuilt when g returns true for any of holder, registry, key,
            // contract or the result callback. q0_2 receives all five together with the constant
            // 4.
            val registerChanged = composerImpl.g(launcherHolder) or composerImpl.g(registry) or composerImpl.g(key) or
                composerImpl.g(contract) or composerImpl.g(currentOnResult)
            var registerObject = composerImpl.N()
            if (registerChanged || registerObject === empty) {
                registerObject = q0_2(launcherHolder, registry, key, contract, currentOnResult, 4)
                composerImpl.h0(registerObject)
            }
            val register = registerObject as k_2
            composerImpl.r(false)
            // F_2 wrapping register is rebuilt only for changes to key, registry or contract, not
            // to the callback or holder. A new callback alone therefore leaves the stored F_2 in
            // place.
            val registryChanged = composerImpl.g(registry)
            val effectChanged = composerImpl.g(key) or registryChanged or composerImpl.g(contract)
            var effect = composerImpl.N()
            if (effectChanged || effect === empty) {
                effect = F_2(register)
                composerImpl.h0(effect)
            }
            composerImpl.r(false)
            // The w_2(permission, 19, launcher) object passed here is built anew each time this
            // code runs rather than stored.
            Y.d_2.c(permission, launcher, w_2(permission, 19, launcher), composerImpl)
            composerImpl.r(false)
            composerImpl.r(false)
            return permission
        }

        /**
         * The value first goes through z.i_2.d, and a result from 0 to 5 is returned unchanged.
         * Any other result throws, with a message built by u3.m.s from the original value.
         */
        @JvmStatic
        fun typeToInt(value: Int): Int = when (z.i_2.d(value)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw IllegalArgumentException("Could not convert " + u3.m.s(value) + " to int")
        }

        /**
         * Draws painter through androidx.compose.ui.draw.a.d inside one layout node whose measure
         * policy is i0_2.a_2. Bits 8, 0x10, 0x20 and 0x40 of defaults mark alignment,
         * contentScale, alpha and colorFilter as omitted. Their fallbacks are k0.b.p, H0.i_2.b,
         * 1.0f and null, applied only on the branch that is not skipped.
         */
        @JvmStatic
        fun PainterImage(
            painter: w0.c_2,
            contentDescription: String?,
            modifier: p_2,
            alignment: k0.c_2?,
            contentScale: H0.j_2?,
            alpha: Float,
            colorFilter: r0.l_2?,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(1142754848)
            // Each parameter owns a field of bits in dirty. When changed leaves that field zero,
            // the result of i or g on the argument selects one of two values for it. Example: with
            // changed = 0 and i(painter) true, dirty becomes 4; if g(contentDescription) is then
            // false, 16 is added, giving 20.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(painter)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.g(contentDescription)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var finalAlignment = alignment
            // An omitted parameter sets both bits of its field, such as 0xc00 for alignment, so
            // its argument is never passed to g.
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.g(alignment)) 2048 else 1024)
            }
            val scaleDefault = defaults and 0x10
            var finalScale = contentScale
            if (scaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.g(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var finalAlpha = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.d(alpha)) 131072 else 65536)
            }
            val filterDefault = defaults and 0x40
            var finalFilter = colorFilter
            if (filterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.g(colorFilter)) 1048576 else 524288)
            }
            // The mask keeps bits 0, 1, 4, 7, 10, 13, 16 and 19. Skipping needs exactly bits 1
            // through 19 of that set with bit 0 clear, and E() returning true. If every i, g and d
            // check returns false, the fields add up to 2 + 16 + 128 + 1024 + 8192 + 65536 +
            // 524288 = 599186, which is that pattern. On the skip path the final values stay equal
            // to the raw arguments.
            if ((0x92493 and dirty) == 599186 && composerImpl.E()) {
                composerImpl.R()
            } else {
                if (alignmentDefault != 0) {
                    finalAlignment = k0.b.p
                }
                if (scaleDefault != 0) {
                    finalScale = H0.i_2.b
                }
                if (alphaDefault != 0) {
                    finalAlpha = 1.0f
                }
                if (filterDefault != 0) {
                    finalFilter = null
                }
                // Semantics are added only for a non-null contentDescription. The stored k0_2
                // block is rebuilt when the description's field in dirty equals 32 or the slot
                // holds l_2.a. The else branch still pairs X with r(false), using a different key.
                var semantics: p_2 = k0.m.a
                if (contentDescription != null) {
                    composerImpl.X(1040258775)
                    val descriptionChanged = (dirty and 0x70) == 32
                    var semanticsBlock = composerImpl.N()
                    if (descriptionChanged || semanticsBlock === l_2.a) {
                        semanticsBlock = k0_2(contentDescription, 0)
                        composerImpl.h0(semanticsBlock)
                    }
                    semantics = Q0.k_2.a(semantics, false, semanticsBlock as k_2)
                    composerImpl.r(false)
                } else {
                    composerImpl.X(1040398089)
                    composerImpl.r(false)
                }
                // modifier.l(semantics) is built first and wrapped by clipWithRect, then passed
                // together with the painter and the final alignment, scale, alpha and filter.
                val painted = androidx.compose.ui.draw.a.d(
                    clipWithRect(modifier.l(semantics)), painter, finalAlignment, finalScale, finalAlpha, finalFilter, 2
                )
                val measurePolicy = i0_2.a_2
                val hash = composerImpl.P
                val materialized = k0.a.d(composerImpl, painted)
                val localMap = composerImpl.n()
                val factory = J0.i_2.b
                // Node setup follows a fixed order. b0 comes first, then m(factory) when O is true
                // or k0 otherwise. The measure policy, locals and materialized modifier are then
                // set through Y.d_2.V, and the hash is written only when O is true or the stored
                // value differs from P. r(true) ends the sequence begun by b0.
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, measurePolicy, J0.i_2.f)
                Y.d_2.V(composerImpl, localMap, J0.i_2.e)
                Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                composerImpl.r(true)
            }
            // j0_2 receives the final values together with the original changed and defaults, so
            // whatever runs it later starts from the same flags and default bits.
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = j0_2(
                    painter, contentDescription, modifier, finalAlignment, finalScale, finalAlpha, finalFilter, changed,
                    defaults
                )
            }
        }

        /**
         * Builds a box filling the available space from c_2.c, with a column placed at k0.b.k
         * holding two i1_2.a entries, and an image aligned at k0.b.p. state.b chooses both the
         * label resource and whether the image size gets the "-back" form.
         */
        @JvmStatic
        fun ZoomImageContent(
            state: Y4.a,
            onClose: wa.a?,
            onFlip: wa.a?,
            composer: Y.m,
            changed: Int,
            defaults: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-1050734453)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
            // Bits 2 and 4 of defaults mark onClose and onFlip as omitted. Each omitted lambda is
            // replaced by its own E4.f_2(17) object, created once and stored in a separate slot.
            val closeDefault = defaults and 2
            var close = onClose
            if (closeDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(onClose)) 32 else 16)
            }
            val flipDefault = defaults and 4
            var flip = onFlip
            if (flipDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(onFlip)) 256 else 128)
            }
            // Skips only when dirty masked with 0x93 equals 146, that is 2 + 16 + 128, and E()
            // returns true.
            if ((dirty and 0x93) == 146 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val empty = l_2.a
                if (closeDefault != 0) {
                    composerImpl.X(683738828)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = E4.f_2(17)
                        composerImpl.h0(noOp)
                    }
                    close = noOp as wa.a
                    composerImpl.r(false)
                }
                if (flipDefault != 0) {
                    composerImpl.X(683739788)
                    var noOp = composerImpl.N()
                    if (noOp === empty) {
                        noOp = E4.f_2(17)
                        composerImpl.h0(noOp)
                    }
                    flip = noOp as wa.a
                    composerImpl.r(false)
                }
                val modifierCompanion = k0.m.a
                val fillMax = androidx.compose.foundation.layout.c_2.c
                val center = k0.b.p
                val boxPolicy = F.s.e(center, false)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, fillMax)
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                val setPolicy = J0.i_2.f
                Y.d_2.V(composerImpl, boxPolicy, setPolicy)
                val setLocals = J0.i_2.e
                Y.d_2.V(composerImpl, localMap, setLocals)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                val setModifier = J0.i_2.c
                Y.d_2.V(composerImpl, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b.a
                val showingFront = state.b
                val label: String
                if (showingFront) {
                    composerImpl.X(831141232)
                    label = lc.l_2.w(2131689811, arrayOf<Any?>(""), composerImpl)
                    composerImpl.r(false)
                } else {
                    composerImpl.X(831283057)
                    label = lc.l_2.w(2131689555, arrayOf<Any?>(""), composerImpl)
                    composerImpl.r(false)
                }
                val arrangement = F.l_2.b
                val columnModifier = boxScope.a(modifierCompanion, k0.b.k)
                val columnPolicy = a0_2.a(arrangement, k0.b.y, composerImpl, 6)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = k0.a.d(composerImpl, columnModifier)
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, columnPolicy, setPolicy)
                Y.d_2.V(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.N() != columnHash) {
                    u3.m.p(columnHash, composerImpl, columnHash, setHash)
                }
                Y.d_2.V(composerImpl, columnMaterialized, setModifier)
                // The flag argument moves each lambda's field down to the first position. (dirty
                // shr 3) and 0xe turns onClose's 0x20 into 4, and (dirty shr 6) and 0xe does the
                // same for onFlip's field at 0x180. 0x6000 is added to both.
                i1_2.a(close, null, false, null, X4.b.a_2, composerImpl, ((dirty shr 3) and 0xe) or 0x6000, 14)
                i1_2.a(
                    flip, null, false, null, g0.b.c(-1080310354, X4.c_2(label, 0), composerImpl), composerImpl,
                    ((dirty shr 6) and 0xe) or 0x6000, 14
                )
                composerImpl.r(true)
                // The URL resource is filled with two arguments, the size and state.a. The size is
                // ImageSizes.ZOOM.size when state.b is true, or j1.a.g applied to it with "-back"
                // otherwise.
                val imageUrl = lc.l_2.w(
                    2131689846,
                    arrayOf<Any?>(
                        if (showingFront) ImageSizes.ZOOM.size else j1.a.g(ImageSizes.ZOOM.size, "-back"),
                        state.a
                    ),
                    composerImpl
                )
                val imageModifier = boxScope.a(
                    androidx.compose.foundation.layout.a.j(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        l6.i_2.B(composerImpl, 2131100141)
                    ),
                    center
                )
                val padding = l6.i_2.B(composerImpl, 2131100141)
                // close is passed to the image too. (dirty shl 6) and 0x1c00 moves onClose's field
                // from 0x30 to 0xc00, so 0x20 becomes 0x800 there.
                lc.d_2.f(
                    imageUrl, label, imageModifier, close, null, false, state.c, false, padding, composerImpl,
                    (dirty shl 6) and 0x1c00, 176
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // close and flip hold the stored E4.f_2 objects only when the body ran with the
                // matching defaults bits set; otherwise they are the raw arguments.
                scope.d = P5.g_2(state, close, flip, changed, defaults, 1)
            }
        }

        /**
         * Calls X0_2.b with two g0.b.c lambdas built around viewState and triggerEvent, then
         * passes the sheet state's c() and a back action to lc.l_2.a. The sheet state comes from a
         * confirm callback that wraps onDismiss, and onDismiss depends on the saveable
         * sheetVisible value and on triggerEvent.
         */
        @JvmStatic
        fun SearchResultsScreen(viewState: b6.b, triggerEvent: k_2, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(2097383899)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(triggerEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val filters = Y.d_2.w(viewState.u, composerImpl, 0).value as ArrayList<*>
                val scopeHolder = composerImpl.N()
                val empty = l_2.a
                // A scope already in the slot is reused, and only an empty slot goes through
                // z0_2.l. The d field of the result is the value handed to the sheet lambda and to
                // the back action.
                val coroutineScope = ((if (scopeHolder === empty) z0_2.l(Y.d_2.A(composerImpl), composerImpl) else scopeHolder) as Y.y_2).d
                composerImpl.X(1146588151)
                var queryObject = composerImpl.N()
                if (queryObject === empty) {
                    // The holder starts as "" with policy S_2.q and is never rebuilt, so its value
                    // persists across recompositions. It is shared with the second lambda given to
                    // X0_2.b.
                    queryObject = Y.d_2.N("", S_2.q)
                    composerImpl.h0(queryObject)
                }
                val query = queryObject as Y.X_2
                composerImpl.r(false)
                composerImpl.X(1146591216)
                var sheetInitObject = composerImpl.N()
                if (sheetInitObject === empty) {
                    sheetInitObject = E4.f_2(29)
                    composerImpl.h0(sheetInitObject)
                }
                val sheetInit = sheetInitObject as wa.a
                composerImpl.r(false)
                val sheetVisible = rememberSaveableValue(arrayOf<Any?>(), null, null, sheetInit, composerImpl, 3072, 6) as Y.X_2
                composerImpl.X(1146593040)
                // onDismiss is rebuilt when g returns true for sheetVisible or when triggerEvent's
                // field in dirty equals 32.
                val dismissChanged = composerImpl.g(sheetVisible) or ((dirty and 0x70) == 32)
                var dismissObject = composerImpl.N()
                if (dismissChanged || dismissObject === empty) {
                    dismissObject = O4.r_2(6, sheetVisible, triggerEvent)
                    composerImpl.h0(dismissObject)
                }
                val onDismiss = dismissObject as wa.a
                composerImpl.r(false)
                composerImpl.X(1146599616)
                val confirmChanged = composerImpl.g(onDismiss)
                var confirmObject = composerImpl.N()
                if (confirmChanged || confirmObject === empty) {
                    confirmObject = C5.e_2(onDismiss, 7)
                    composerImpl.h0(confirmObject)
                }
                val confirmValueChange = confirmObject as k_2
                composerImpl.r(false)
                // confirmValueChange must exist before X0_2.f builds the sheet state, and onBack
                // further down needs that state, so this order cannot be swapped.
                val sheetState = X0_2.f(confirmValueChange, composerImpl, 0)
                val visible = sheetState.c()
                val shape = f4.b.b(composerImpl.l(q2_2.a) as p2_2, composerImpl)
                X0_2.b(
                    g0.b.c(851149214, Z5.z_2(viewState, triggerEvent, onDismiss, coroutineScope, sheetState, sheetVisible), composerImpl),
                    null, sheetState, visible, shape, 0.0f, 0L, 0L, 0L,
                    g0.b.c(-115967803, l5.k_2(viewState, triggerEvent, filters, query), composerImpl),
                    composerImpl, 805306374, 482
                )
                // c() is read again after X0_2.b, so lc.l_2.a gets the value as it stands after
                // that call, not the one passed into it.
                val visibleNow = sheetState.c()
                composerImpl.X(1146817312)
                val backChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState)
                var backObject = composerImpl.N()
                if (backChanged || backObject === empty) {
                    backObject = v_2(coroutineScope, sheetState, 2)
                    composerImpl.h0(backObject)
                }
                val onBack = backObject as wa.a
                composerImpl.r(false)
                lc.l_2.a(visibleNow, onBack, composerImpl, 0, 0)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C_2(viewState, triggerEvent, changed, 1)
            }
        }

        /**
         * Skips when bit 0 of changed is clear and E() returns true. OR with 6 always sets bit 1,
         * so masking with 3 gives 2 or 3. Example: changed = 0 gives 6 and then 2, a skip
         * candidate; changed = 1 gives 7 and then 3, which never skips.
         */
        @JvmStatic
        fun HintText(modifier: p_2?, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-881090851)
            val finalModifier: p_2?
            if (((changed or 6) and 3) == 2 && composerImpl.E()) {
                composerImpl.R()
                finalModifier = modifier
            } else {
                val modifierCompanion = k0.m.a
                val text = lc.l_2.x(composerImpl, 2131689975)
                // The style is built from the i entry of the V3 read from W3_2.b, with 3 passed in
                // one position and the remaining arguments left at the values shown.
                val style = S0.I_2.a(
                    (composerImpl.l(W3_2.b) as V3).i, 0L, 0L, null, null, 0L, null, 3, 0L, null, null, 0, 16744447
                )
                U3_2.b(
                    text,
                    androidx.compose.foundation.layout.a.f(
                        androidx.compose.foundation.layout.a.j(modifierCompanion, l6.i_2.B(composerImpl, 2131100140)),
                        2
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composerImpl, 0, 0, 65532
                )
                // The restart object receives modifierCompanion when the body ran and the caller's
                // modifier when it was skipped.
                finalModifier = modifierCompanion
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = C5.g_2(finalModifier, changed, 1)
            }
        }

        /**
         * Lays out options in a grid from H.b() with spacing taken from a dimension resource. The
         * item content D0_2 captures selectedIndex, options and radioButtonClicked.
         */
        @JvmStatic
        fun RadioButtonGroup(
            modifier: p_2?,
            options: ArrayList<*>,
            selectedIndex: Int,
            radioButtonClicked: k_2,
            composer: Y.m,
            changed: Int
        ) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-803316735)
            // OR with 6 sets both bits of the first field, so modifier is never passed to g.
            // Skipping needs bit 0 of changed clear and bits 4, 7, 10 and 13 set: 2 + 16 + 128 +
            // 1024 + 8192 = 9362 under mask 0x2493.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.e(2)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.i(options)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.e(selectedIndex)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composerImpl.i(radioButtonClicked)) 16384 else 8192)
            }
            val finalModifier: p_2?
            if ((dirty and 0x2493) == 9362 && composerImpl.E()) {
                composerImpl.R()
                finalModifier = modifier
            } else {
                val modifierCompanion = k0.m.a
                val gridCells = H.b()
                val spacing = F.l_2.g(l6.i_2.B(composerImpl, 2131100140))
                composerImpl.X(878735792)
                // The content lambda is rebuilt when selectedIndex's field equals 2048, when
                // i(options) returns true, or when radioButtonClicked's field equals 16384.
                val contentChanged = ((dirty and 0x1c00) == 2048) or composerImpl.i(options) or ((0xe000 and dirty) == 16384)
                var contentObject = composerImpl.N()
                if (contentChanged || contentObject === l_2.a) {
                    contentObject = D0_2(selectedIndex, options, radioButtonClicked)
                    composerImpl.h0(contentObject)
                }
                val gridContent = contentObject as k_2
                composerImpl.r(false)
                // (dirty shl 3) and 0x70 moves the first field, always 6 here, up to 0x30.
                com.launchdarkly.sdk.android.D_2.b(
                    gridCells, modifierCompanion, null, null, false, spacing, null, null, false, gridContent,
                    composerImpl, (dirty shl 3) and 0x70, 476
                )
                finalModifier = modifierCompanion
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = P5.g_2(finalModifier, options, selectedIndex, radioButtonClicked, changed)
            }
        }

        /**
         * Builds a full-width padded row with F.l_2.g spacing and k0.b.C alignment. The row holds
         * a title text, an s0_2.i element that receives onClick, and a subtitle text.
         */
        @JvmStatic
        fun InfoHeaderRow(onClick: wa.a, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(-229017030)
            val dirty = if ((changed and 6) == 0) (if (composerImpl.i(onClick)) 4 else 2) or changed else changed
            // Skips when dirty's low two bits are exactly 2 and E() returns true, so onClick's
            // field alone decides.
            if ((dirty and 3) == 2 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val rowModifier = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c_2.d(k0.m.a, 1.0f),
                    l6.i_2.B(composerImpl, 2131100140)
                )
                val rowPolicy = F.z_2.a(F.l_2.g(l6.i_2.B(composerImpl, 2131100155)), k0.b.C, composerImpl, 48)
                val hash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = k0.a.d(composerImpl, rowModifier)
                val factory = J0.i_2.b
                composerImpl.b0()
                if (composerImpl.O) {
                    composerImpl.m(factory)
                } else {
                    composerImpl.k0()
                }
                Y.d_2.V(composerImpl, rowPolicy, J0.i_2.f)
                Y.d_2.V(composerImpl, localMap, J0.i_2.e)
                val setHash = J0.i_2.i
                if (composerImpl.O || composerImpl.N() != hash) {
                    u3.m.p(hash, composerImpl, hash, setHash)
                }
                Y.d_2.V(composerImpl, materialized, J0.i_2.c)
                val title = lc.l_2.x(composerImpl, 2131690126)
                val typography = W3_2.b
                val titleStyle = S0.I_2.a(
                    (composerImpl.l(typography) as V3).e, 0L, 0L, X0.k_2.p, null, 0L, null, 0, 0L, null, null, 0, 16777211
                )
                val colors = e0_2.a
                U3_2.b(
                    title, null, (composerImpl.l(colors) as S.c0_2).f(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
                )
                // (dirty and 0xe) passes onClick's field through in the same position, combined
                // with 0x30000000.
                s0_2.i(
                    onClick, null, null, u0_2.d(2, (composerImpl.l(colors) as S.c0_2).g()), null, T4.s.a, composerImpl,
                    (dirty and 0xe) or 0x30000000, 446
                )
                val subtitle = lc.l_2.x(composerImpl, 2131690124)
                val subtitleStyle = (composerImpl.l(typography) as V3).l
                U3_2.b(
                    subtitle, null, f4.c_2.f(composerImpl.l(colors) as S.c0_2, composerImpl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530
                )
                composerImpl.r(true)
            }
            val scope = composerImpl.v()
            if (scope != null) {
                scope.d = x0_2(changed, 2, onClick)
            }
        }

        /**
         * Chooses among three displays by viewState.e and viewState.d. A list is shown when items
         * exist. ka.H_2.d is shown while the request is IN_PROGRESS with no items. A message from
         * a string resource is shown in every other empty case, IDLE included.
         */
        @JvmStatic
        fun SearchResultsContent(viewState: b6.b, triggerEvent: k_2, composer: Y.m, changed: Int) {
            val composerImpl = composer as Y.q_2
            composerImpl.Z(799245593)
            var dirty = if ((changed and 6) == 0) (if (composerImpl.i(viewState)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.i(triggerEvent)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composerImpl.E()) {
                composerImpl.R()
            } else {
                val isEmpty = (viewState.e as Collection<*>).isEmpty()
                val progress = viewState.d
                if (!isEmpty) {
                    composerImpl.X(1031516306)
                    val saver = G.C_2.w
                    composerImpl.X(587464359)
                    var listInitObject = composerImpl.N()
                    val empty = l_2.a
                    if (listInitObject === empty) {
                        listInitObject = l5.h_2(0)
                        composerImpl.h0(listInitObject)
                    }
                    val listInit = listInitObject as wa.a
                    composerImpl.r(false)
                    // The list state comes from rememberSaveableValue with saver G.C_2.w and
                    // initializer l5.h_2(0). The initializer is created once and stored.
                    val listState = rememberSaveableValue(arrayOf<Any?>(), saver, null, listInit, composerImpl, 3072, 4) as G.C_2
                    composerImpl.X(587466227)
                    // p7.a.e is called only when progress is not IDLE and the total in viewState.j
                    // is positive, with its third argument capped at the total. Example: j = 45
                    // with endRow = 20 gives 20, while endRow = 60 gives 45.
                    if (progress != RequestProgress.IDLE) {
                        val total = viewState.j
                        if (total > 0) {
                            p7.a.e(null, total, Integer.min(total, viewState.a.endRow), false, composerImpl, 0, 9)
                        }
                    }
                    composerImpl.r(false)
                    val centerHorizontally = k0.b.C
                    val spacing = F.l_2.g(l6.i_2.B(composerImpl, 2131100155))
                    composerImpl.X(587488139)
                    // The list content is rebuilt when i(viewState) returns true or triggerEvent's
                    // field equals 32. triggerBits is reused for the load-more check below.
                    val stateChanged = composerImpl.i(viewState)
                    val triggerBits = dirty and 0x70
                    val contentChanged = stateChanged or (triggerBits == 32)
                    var contentObject = composerImpl.N()
                    if (contentChanged || contentObject === empty) {
                        contentObject = Z5.a(viewState, triggerEvent, 4)
                        composerImpl.h0(contentObject)
                    }
                    val listContent = contentObject as k_2
                    composerImpl.r(false)
                    r6.t_2.b(null, listState, null, false, spacing, centerHorizontally, null, false, listContent, composerImpl, 196608, 205)
                    val items = viewState.e
                    // More pages are available while fewer items are loaded than the reported total.
                    if (!(items as Collection<*>).isEmpty() && items.size < viewState.j) {
                        // Example: 20 items against j = 45 register the call, while 45 of 45 do
                        // not. i6.m.b receives the list state, 1 and the stored k5.q_2(11,
                        // triggerEvent), which is rebuilt only when triggerEvent's field equals
                        // 32.
                        composerImpl.X(587523800)
                        val loadMoreChanged = triggerBits == 32
                        var loadMoreObject = composerImpl.N()
                        if (loadMoreChanged || loadMoreObject === empty) {
                            loadMoreObject = k5.q_2(11, triggerEvent)
                            composerImpl.h0(loadMoreObject)
                        }
                        val onLoadMore = loadMoreObject as wa.a
                        composerImpl.r(false)
                        i6.m.b(listState, 1, onLoadMore, composerImpl, 48, 0)
                    }
                    composerImpl.r(false)
                } else {
                    composerImpl.X(1033465245)
                    // Only IN_PROGRESS leads to ka.H_2.d; IDLE and every other progress value fall
                    // through to the message.
                    if (progress == RequestProgress.IN_PROGRESS) {
                        composerImpl.X(1033527431)
                        ka.H_2.d(null, composerImpl, 0, 1)
                        composerImpl.r(false)
                    } else {
                        composerImpl.X(1033576535)
                        val message = lc.l_2.x(composerImpl, 2131689974)
                        g8.b.a(null, (composerImpl.l(e0_2.a) as S.c0_2).f(), message, composerImpl, 0, 1)
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                }
            }
            val scope = composerImpl.v()
            if (scope != null) {
                // SearchResultsScreen and this function both restart through C_2 with the same
                // arguments, told apart by the last value: 1 there and 2 here.
                scope.d = C_2(viewState, triggerEvent, changed, 2)
            }
        }

        // Waits until an event arrives in which every change passes the check.
        @JvmStatic
        suspend fun awaitAllChanges(scope: G_2): D0.i_2 {
            // Each pass waits through scope.b with D0.j_2.Main. An event with an empty change list
            // passes at once, because allMatch stays true.
            var event = scope.b(D0.j_2.Main) as D0.i_2
            while (true) {
                val changes = event.a as List<*>
                val size = changes.size
                var allMatch = true
                for (index in 0 until size) {
                    if (!q_2.a(changes[index] as s)) {
                        allMatch = false
                        break
                    }
                }
                if (allMatch) {
                    return event
                }
                event = scope.b(D0.j_2.Main) as D0.i_2
            }
        }

        /**
         * Measures both rectangles with measureTextRange and returns H_2.b if H_2.b(range) holds
         * for either result. The start comes from the upper 32 bits of the first range and the end
         * from the lower 32 bits of the second, packed again by lc.d_2.e. Example: a start range
         * holding 5 and 9 and an end range holding 12 and 20 give the pair 5 and 20.
         */
        @JvmStatic
        fun calcSpanRange(state: d0_2, startRect: q0.d_2, endRect: q0.d_2, granularity: Int): Long {
            val startRange = measureTextRange(state, startRect, granularity)
            if (H_2.b(startRange)) {
                return H_2.b
            }
            val endRange = measureTextRange(state, endRect, granularity)
            if (H_2.b(endRange)) {
                return H_2.b
            }
            val start = (startRange shr 32).toInt()
            val min = Math.min(start, start)
            val end = (endRange and 0xffffffffL).toInt()
            return lc.d_2.e(min, Math.max(end, end))
        }

        /**
         * Compares values from layout.a on either side of offset. Inside a line it compares
         * a(offset) with a(offset - 1). At the line's start h(line), or at d(line, false), it
         * compares a(offset) with i(offset) instead, so offset - 1 is never read across that edge.
         */
        @JvmStatic
        fun isWordBoundary(layout: S0.F_2, offset: Int): Boolean {
            val line = layout.e(offset)
            return if (offset != layout.h(line) && offset != layout.d(line, false)) {
                layout.a(offset) != layout.a(offset - 1)
            } else {
                layout.i(offset) != layout.a(offset)
            }
        }

        /**
         * Counts clicks and chooses one of R.o_2.d, e or f from the count. If manager allows it,
         * the selection starts at the press, and the drag is then followed with an R.s observer.
         */
        @JvmStatic
        suspend fun mouseSelection(scope: G_2, observer: Ac.a, clickCounter: x_2, down: D0.i_2) {
            // clickCounter carries the previous press in d and the running count in b_2 between
            // calls.
            val previousDown = clickCounter.d as s?
            val firstChange = (down.a as List<*>)[0] as s
            // Count consecutive clicks that land close together within the timeout.
            if (previousDown != null) {
                val elapsed = firstChange.b - previousDown.b
                val viewConfiguration = clickCounter.c as f1_2
                // A press counts as a repeat only if it comes within viewConfiguration.b() of the
                // previous one and lies closer than the slop. The slop is scaled by C.I_2.a_2 when
                // q_2.e(previousDown.i, 2) holds. Any miss resets the count to 1, not 0.
                if (elapsed < viewConfiguration.b()) {
                    val slop = if (q_2.e(previousDown.i, 2)) viewConfiguration.d() * C.I_2.a_2 else viewConfiguration.d()
                    if (q0.c_2.d(q0.c_2.h(previousDown.c, firstChange.c)) < slop) {
                        clickCounter.b_2++
                    } else {
                        clickCounter.b_2 = 1
                    }
                } else {
                    clickCounter.b_2 = 1
                }
            } else {
                clickCounter.b_2 = 1
            }
            // The press is stored before the start checks, so even a press that starts nothing
            // counts toward the next one.
            clickCounter.d = firstChange
            val downChange = (down.a as List<*>)[0] as s
            val clicks = clickCounter.b_2
            // One click gives R.o_2.d, two give R.o_2.e, and three or more give R.o_2.f. A fourth
            // quick click keeps f because the count goes on growing.
            val adjustment = if (clicks != 1) (if (clicks != 2) R.o_2.f else R.o_2.e) else R.o_2.d
            val position = downChange.c
            val manager = observer.d as R.M_2
            val started: Boolean
            // The selection starts only when manager.h() is true, manager.j().a.d has non-zero
            // length, and manager.d and its d() are both non-null. Otherwise the method returns
            // before any drag tracking.
            if (manager.h() && manager.j().a.d.length != 0 && manager.d != null && manager.d.d() != null) {
                val focusRequester = manager.i
                if (focusRequester != null) {
                    focusRequester.b()
                }
                // The press position goes into manager.l and q is reset to -1 before f(true) and
                // observer.v run; observer.v receives that stored position.
                manager.l = position
                manager.q = -1
                manager.f(true)
                observer.v(manager.j(), manager.l, true, adjustment)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            val dragObserver = R.s(observer, 0, adjustment)
            // a() is called only when C.I_2.c returns true, and then only on each change in the
            // current event that passes q_2.b. A false result leaves them untouched.
            val ended = C.I_2.c(scope, downChange.a, dragObserver) as Boolean
            if (ended) {
                val changes = scope.p.H.a as List<*>
                val size = changes.size
                for (index in 0 until size) {
                    val change = changes[index] as s
                    if (q_2.b(change)) {
                        change.a()
                    }
                }
            }
        }

        /**
         * Unlike mouseSelection, nothing is started at the press itself. The observer is first
         * called only after C.I_2.b yields a change whose position lies closer to the press than
         * the slop.
         */
        @JvmStatic
        suspend fun touchSelection(scope: G_2, observer: o0_2, down: D0.i_2) {
            try {
                val downChange = ka.p_2.n0(down.a as List<*>) as s
                val dragStart = C.I_2.b(scope, downChange.a) as s?
                if (dragStart == null) {
                    return
                }
                val position = dragStart.c
                val viewConfiguration = scope.g()
                // The slop is scaled by C.I_2.a_2 when q_2.e(downChange.i, 2) holds, the same rule
                // mouseSelection applies to the previous press.
                val slop = if (q_2.e(downChange.i, 2)) viewConfiguration.d() * C.I_2.a_2 else viewConfiguration.d()
                if (!(q0.c_2.d(q0.c_2.h(downChange.c, position)) < slop)) {
                    // Returning here calls neither a() nor onCancel on the observer, just as when
                    // no drag start is found.
                    return
                }
                observer.c(position)
                val ended = C.I_2.c(scope, dragStart.a, N.i0_2(observer, 1)) as Boolean
                if (ended) {
                    val changes = scope.p.H.a as List<*>
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index] as s
                        if (q_2.b(change)) {
                            change.a()
                        }
                    }
                    observer.a()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                // Cancellation from any suspending call above, including one made before
                // observer.c, first reaches onCancel and is then rethrown, so the calling
                // coroutine still ends as cancelled.
                observer.onCancel()
                throw e
            }
        }

        /**
         * Trace.beginSection rejects section names longer than 127 characters, so a longer label
         * is cut to its first 127; a 200-character label is traced by its first 127.
         */
        @JvmStatic
        fun beginTrace(label: String) {
            Trace.beginSection(if (label.length > 127) label.substring(0, 127) else label)
        }

        /**
         * Reads an int count followed by that many pairs of a UTF string and a boolean, and turns
         * each pair into z2.c_2(flag, Uri). Null bytes give an empty list, and a count of 0 or
         * less adds nothing.
         */
        @JvmStatic
        fun deserializeUriList(bytes: ByteArray?): z2.d_2 {
            val uriList = z2.d_2()
            if (bytes == null) {
                return uriList
            }
            val byteStream = ByteArrayInputStream(bytes)
            var objectStream: ObjectInputStream? = null
            try {
                objectStream = ObjectInputStream(byteStream)
                var count = objectStream.readInt()
                while (count > 0) {
                    val uri = Uri.parse(objectStream.readUTF())
                    val isTriggeredForDescendants = objectStream.readBoolean()
                    uriList.a.add(z2.c_2(isTriggeredForDescendants, uri))
                    count--
                }
            } catch (e: IOException) {
                // A read failure is printed and the entries read so far are kept, so truncated
                // data yields a partial list rather than an exception. If the ObjectInputStream
                // constructor itself fails, objectStream stays null and only byteStream is closed.
                e.printStackTrace()
            } finally {
                if (objectStream != null) {
                    try {
                        objectStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                try {
                    byteStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return uriList
        }
    }
}
